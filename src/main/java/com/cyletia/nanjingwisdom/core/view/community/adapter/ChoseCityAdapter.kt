/*
 * Binds each ChoseCityData row to one text view, showing the cnName when it has one and the
 * provinceName otherwise.
 */
package com.cyletia.nanjingwisdom.core.view.community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.core.data.projo.ChoseCityData

class ChoseCityAdapter(layoutResId: Int, bs: MutableList<ChoseCityData>?) : BaseQuickAdapter<ChoseCityData, BaseViewHolder>(layoutResId, bs) {
    override fun convert(helper: BaseViewHolder?, item: ChoseCityData?) {
        // A null item also counts as empty here, so it takes the provinceName branch.
        if (item?.cnName.isNullOrEmpty()){

            helper?.setText(R.id.chose_city_item_tv,item?.provinceName)

        }else{
            helper?.setText(R.id.chose_city_item_tv,item?.cnName)

        }
    }
}
