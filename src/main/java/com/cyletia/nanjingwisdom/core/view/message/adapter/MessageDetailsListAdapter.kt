/*
 * Binds a list of message details: BaseQuickAdapter holds the layout and data list, then calls
 * convert once per row to fill that row from one MessageDetailsData.
 */
package com.cyletia.nanjingwisdom.core.view.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.core.view.message.bean.MessageDetailsData

/*
消息详情
 */
class MessageDetailsListAdapter(layoutResId: Int, data: List<MessageDetailsData>?) : BaseQuickAdapter<MessageDetailsData, BaseViewHolder>(layoutResId, data) {
    /**
     * Copies title, content and createTime into three text views; a null helper sets nothing,
     * while a null item passes null text to each setText.
     */
    override fun convert(helper: BaseViewHolder?, item: MessageDetailsData?) {
        //消息主题
        helper?.setText(R.id.message_details_item1_title,item?.title)
        //详情消息内容
        helper?.setText(R.id.message_details_item1_content,item?.content)
        //时间显示
        helper?.setText(R.id.message_details_item1_times,item?.createTime)
    }
}
