/*
 * Ticket shop screen that gives BaseActivity the ticket_shop_activity layout; its initViews adds
 * no setup of its own.
 */
package com.cyletia.nanjingwisdom.core.view.ticket.ui

import android.os.Bundle

import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.BaseActivity

class TicketShopActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.ticket_shop_activity
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }
}
