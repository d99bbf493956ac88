/*
 * Binds each Door to one list row as a single house label built from its name, building, unit and
 * number.
 */
package com.cyletia.nanjingwisdom.core.view.opendoor

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.core.data.projo.Door

class OpenDoorAdapter(layoutResId: Int, bs: List<Door>?):
        BaseQuickAdapter<Door, BaseViewHolder>(layoutResId, bs) {
    override fun convert(helper: BaseViewHolder?, item: Door?) {
            // A null item or field shows up as the text "null" within the label.
            helper?.setText(R.id.open_door_item_house,"${item?.name}${item?.buildName}栋${item?.unitName}单元${item?.number}" )
    }

}
