/*
 * Displays a plain list of strings, one per row, writing each string unchanged into
 * community_chose_city_item_tv.
 */
package com.cyletia.nanjingwisdom.core.view.community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.R

class CommunityChoseCityAdapter(layoutResId: Int, bs: ArrayList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, bs) {

    override fun convert(helper: BaseViewHolder?, item: String?) {
        helper?.setText(R.id.community_chose_city_item_tv,item)
    }
}
