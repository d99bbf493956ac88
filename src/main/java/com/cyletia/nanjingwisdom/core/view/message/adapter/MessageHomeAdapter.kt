package com.cyletia.nanjingwisdom.core.view.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.core.view.message.bean.MessageHomeBeanData

class MessageHomeAdapter(layoutResId: Int, data: MutableList<MessageHomeBeanData>?) : BaseQuickAdapter<MessageHomeBeanData, BaseViewHolder>(layoutResId, data) {
    /**
     * A null msgPushLog leaves all three texts null and, since null == 0 is false, takes the
     * hidden branch.
     */
    override fun convert(helper: BaseViewHolder?, item: MessageHomeBeanData?) {
        val msgPushLog = item?.msgPushLog
        helper?.setText(R.id.message_home_title,msgPushLog?.title)
        helper?.setText(R.id.message_home_des,msgPushLog?.content)
        helper?.setText(R.id.message_home_data,msgPushLog?.createTime)

        //modifyNum为0时显示标记
        if (msgPushLog?.modifyNum==0){
            helper?.setVisible(R.id.message_home_number,true)
        }else{
            //隐藏标记并写入modifyNum
            helper?.setVisible(R.id.message_home_number,false)
            // The count is written only while the marker is hidden; a shown marker keeps whatever
            // text the view already had.
            helper?.setText(R.id.message_home_number,"${msgPushLog?.modifyNum}")
        }

    }
}
