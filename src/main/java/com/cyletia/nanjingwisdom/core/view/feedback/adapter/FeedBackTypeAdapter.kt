/*
 * Binds each feedback type to a radio-style row: the name goes to the label, and the check image
 * is visible only while the item's isCheck flag is true, so the list redraws selection from the
 * data on every bind.
 */
package com.cyletia.nanjingwisdom.core.view.feedback.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.core.data.projo.FeedBackListBeanData

/**数据适配器*/
class FeedBackTypeAdapter(
    layoutResId: Int,
    list: List<FeedBackListBeanData>?
) : BaseQuickAdapter<FeedBackListBeanData, BaseViewHolder>(layoutResId, list) {


    override fun convert(helper: BaseViewHolder?, item: FeedBackListBeanData?) {
        helper?.setText(R.id.feedback_radio_tv,item?.name)
        // The !! operator throws a NullPointerException when the item or its isCheck flag is null,
        // so neither may be null.
        if (item?.isCheck!!) {
            helper?.setVisible(R.id.feedback_radio_iv, true)
        }else{
            helper?.setVisible(R.id.feedback_radio_iv, false)
        }
    }

}
