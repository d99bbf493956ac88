/*
 * Shows the qualification-verification screen. Back closes it, and the customer-service button
 * opens the phone dialer with a preset number.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView

import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.BaseActivity
import kotlinx.android.synthetic.main.real_name_acitvty.*

class RealNameActivty : BaseActivity() {
    override fun initViews(savedInstanceState: Bundle?) {
        titlt_back.setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.title_text).text = "资质认证"
        findViewById<TextView>(R.id.call_customer).setOnClickListener {

            var intent = Intent()
            // The DIAL action only opens the dialer with the number filled in and places no call,
            // so no call permission is needed.
            intent.action = "android.intent.action.DIAL"
            intent.data = Uri.parse("tel:000-00000000")
            startActivity(intent)
        }



    }

    override fun getLayoutId(): Int {
        return R.layout.real_name_acitvty
    }

}
