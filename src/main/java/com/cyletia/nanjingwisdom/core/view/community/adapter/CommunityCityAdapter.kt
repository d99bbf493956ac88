/*
 * Binds strings the same way as CommunityChoseCityAdapter and into the same view id, but accepts
 * any read-only List rather than requiring an ArrayList.
 */
package com.cyletia.nanjingwisdom.core.view.community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.R

class CommunityCityAdapter(layoutResId: Int, bs: List<String>?) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, bs) {
    override fun convert(helper: BaseViewHolder?, item: String?) {
        helper?.setText(R.id.community_chose_city_item_tv, item)
    }
}
