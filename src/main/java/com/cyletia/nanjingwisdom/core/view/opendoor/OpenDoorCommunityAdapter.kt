/*
 * Binds each community entry to one row, showing only its communityName; the rows come from the
 * list handed over by OpenDoorChangeCommunityActivity.
 */
package com.cyletia.nanjingwisdom.core.view.opendoor

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.core.data.projo.ChangeOpenListData

class OpenDoorCommunityAdapter(layoutResId: Int, bs: MutableList<ChangeOpenListData>?): BaseQuickAdapter<ChangeOpenListData, BaseViewHolder>(layoutResId, bs) {
    override fun convert(helper: BaseViewHolder?, item: ChangeOpenListData?) {
        helper?.setText(R.id.feedback_radio_tv,item?.communityName)
    }

}
