/*
 * Each CommunityHousesData row shows its number field in community_door_item_tv, the same view id
 * that CommunityChoseAdapter fills with names. A null holder makes the call a no-op.
 */
package com.cyletia.nanjingwisdom.core.view.community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.core.data.projo.CommunityHousesData

//门号
class CommunityDoorAdapter(layoutResId: Int, bs: MutableList<CommunityHousesData>?) : BaseQuickAdapter<CommunityHousesData, BaseViewHolder>(layoutResId, bs) {
    override fun convert(helper: BaseViewHolder?, item: CommunityHousesData?) {
        helper?.setText(R.id.community_door_item_tv,item?.number)
    }
}
