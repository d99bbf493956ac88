/*
 * List adapter for the ticket shop home rows, taking plain strings as items; its convert body is
 * empty, so each row shows only its item layout.
 */
package com.cyletia.nanjingwisdom.core.view.ticket.adapter

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class TicketShopHomeAdapter(layoutResId: Int, bs: MutableList<String>?, activity: FragmentActivity) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, bs) {
    /**
     * The hosting FragmentActivity, kept as a Context.
     */
    var context: Context = activity
    override fun convert(helper: BaseViewHolder?, item: String?) {

    }
}
