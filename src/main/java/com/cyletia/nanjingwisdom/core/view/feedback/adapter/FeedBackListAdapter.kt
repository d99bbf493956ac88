/*
 * Lists feedback entries by writing each item's name into the row's text view; a null item or a
 * null name passes null to setText, and a null holder skips the row.
 */
package com.cyletia.nanjingwisdom.core.view.feedback.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.core.data.projo.FeedBackListBeanData

class FeedBackListAdapter(layoutResId: Int, datas: MutableList<FeedBackListBeanData>?) : BaseQuickAdapter<FeedBackListBeanData, BaseViewHolder>(layoutResId, datas) {

    override fun convert(helper: BaseViewHolder?, item: FeedBackListBeanData?) {
        helper?.setText(R.id.feedback_item_tv, item?.name)
    }

}
