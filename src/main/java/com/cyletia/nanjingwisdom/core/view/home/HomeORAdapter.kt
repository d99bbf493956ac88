/*
 * Binds each AddhomeBean.DataBean to a row that shows its full address and a pass_icon marker.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.core.data.projo.AddhomeBean

class HomeORAdapter(layoutResId: Int, data: List<AddhomeBean.DataBean>?) :
    BaseQuickAdapter<AddhomeBean.DataBean, BaseViewHolder>(layoutResId, data) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: AddhomeBean.DataBean?) {
        // String templates print null fields as "null". For example, community A, building 3, unit
        // 2 and number 501 give "A3栋2单元501室".
        helper?.setText(R.id.mycommunity_name,"${item?.communityName}${item?.buildName}栋${item?.unitName}单元${item?.number}室")
        // pass_icon shows only when isboolea is exactly true. Both branches set it because
        // recycled rows keep their previous visibility.
        if (item?.isboolea==true){
            helper?.setVisible(R.id.pass_icon,true)
        }else{
            helper?.setVisible(R.id.pass_icon,false)
        }
    }

}
