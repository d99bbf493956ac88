/*
 * Shows the name of each CommunityChoseData item in community_door_item_tv, the same view id that
 * CommunityDoorAdapter writes door numbers into.
 */
package com.cyletia.nanjingwisdom.core.view.community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.core.data.projo.CommunityChoseData

//小区
class CommunityChoseAdapter(layoutResId: Int, bs: MutableList<CommunityChoseData>?) : BaseQuickAdapter<CommunityChoseData, BaseViewHolder>(layoutResId, bs) {
    override fun convert(helper: BaseViewHolder?, item: CommunityChoseData?) {
        helper?.setText(R.id.community_door_item_tv,item?.name)
    }
}
