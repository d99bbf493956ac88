/*
 * Fills each community row from a CommunityAddBean, putting communityName into the first text view
 * and communityDes into the second. Safe calls make a null holder a no-op.
 */
package com.cyletia.nanjingwisdom.core.view.community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.core.data.projo.CommunityAddBean

class CommunityAddAdapter(layoutResId: Int, bs: ArrayList<CommunityAddBean>?) : BaseQuickAdapter<CommunityAddBean, BaseViewHolder>(layoutResId, bs) {
    override fun convert(helper: BaseViewHolder?, item: CommunityAddBean?) {
        helper?.setText(R.id.community_add_tv1,item?.communityName)
        helper?.setText(R.id.community_add_tv2,item?.communityDes)

    }
}
