/*
 * Shows the about screen with the installed version name, a back button and a call row.
 * getLayoutId supplies the layout, and initViews then looks up views in it, so every id used must
 * exist in that layout. All clicks go to the single onClick handler, which branches on the view
 * id.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.BaseActivity
import com.lorvinix.util.AppUtils

class AboutUsActivity : BaseActivity(),View.OnClickListener {

    override fun initViews(savedInstanceState: Bundle?) {
        val tvVersionName = findViewById<TextView>(R.id.tv_version_num)
        // The fixed text is followed by the version name that AppUtils reads for this app.
        tvVersionName.text = "当前为最新版本 "+AppUtils.getVersionName(this)
        findViewById<ImageView>(R.id.titlt_back).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.about_us_agreement).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.about_us_call).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
         when(v?.id){
             R.id.titlt_back->{
                 onBackPressed()
             }
             R.id.about_us_call->{
                 callUs()
             }
         }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
     * user, so no call permission is involved.
     */
    private fun callUs() {

        val intent = Intent("android.intent.action.DIAL")
        intent.data = Uri.parse("tel:400-555-0100")
        startActivity(intent)
    }

    override fun getLayoutId(): Int {
        return  R.layout.about_us
    }
}
