/*
 * Hosts the door card screen by inflating the doorcard_home layout; its view setup hook does
 * nothing further.
 */
package com.cyletia.nanjingwisdom.core.view.doorcard.ui

import android.os.Bundle

import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.BaseActivity

class DoorCardActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.doorcard_home
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }
}
