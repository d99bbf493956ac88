/*
 * Binds only the name field of each CommunityFloorData into community_floor_item_tv. The layout id
 * and list pass straight through to BaseQuickAdapter, which creates the rows.
 */
package com.cyletia.nanjingwisdom.core.view.community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.core.data.projo.CommunityFloorData

//楼栋
class CommunityFloorAdapter(layoutResId: Int, bs: MutableList<CommunityFloorData>?) : BaseQuickAdapter<CommunityFloorData, BaseViewHolder>(layoutResId, bs) {
    override fun convert(helper: BaseViewHolder?, item: CommunityFloorData?) {
        helper?.setText(R.id.community_floor_item_tv,item?.name)

    }
}
