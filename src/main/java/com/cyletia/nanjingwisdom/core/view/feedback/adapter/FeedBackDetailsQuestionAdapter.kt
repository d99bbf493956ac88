/*
 * Shows each string of the list as one row's radio label text; a null holder skips the row and a
 * null string is passed to setText unchanged.
 */
package com.cyletia.nanjingwisdom.core.view.feedback.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.R

class FeedBackDetailsQuestionAdapter(layoutResId: Int, list: List<String>?) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, list){
    override fun convert(helper: BaseViewHolder?, item: String?) {
        helper?.setText(R.id.feedback_radio_tv,item)

    }
}
