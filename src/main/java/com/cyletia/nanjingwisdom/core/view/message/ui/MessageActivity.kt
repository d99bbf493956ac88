/*
 * Shows the message_activity layout through the base class; initViews adds nothing of its own.
 */
package com.cyletia.nanjingwisdom.core.view.message.ui

import android.os.Bundle

import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.BaseActivity

class MessageActivity : BaseActivity(){


    override fun getLayoutId(): Int = R.layout.message_activity
    override fun initViews(savedInstanceState: Bundle?) {
    }
}
