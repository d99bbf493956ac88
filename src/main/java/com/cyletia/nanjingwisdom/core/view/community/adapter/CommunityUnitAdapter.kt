/*
 * Each CommunityUnitsData row shows its name in community_unit_item_tv. Safe calls turn a null
 * holder into a no-op, and a null item passes null as the text.
 */
package com.cyletia.nanjingwisdom.core.view.community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.core.data.projo.CommunityUnitsData

//单元
class CommunityUnitAdapter(layoutResId: Int, bs: MutableList<CommunityUnitsData>?) : BaseQuickAdapter<CommunityUnitsData, BaseViewHolder>(layoutResId, bs) {
    override fun convert(helper: BaseViewHolder?, item: CommunityUnitsData?) {
        helper?.setText(R.id.community_unit_item_tv,item?.name)
    }
}
