/*
 * Shows the cached front image of the ID card under a fixed title, with a back button that returns
 * to the previous screen.
 */
package com.cyletia.nanjingwisdom.core.view.userinfo

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cyletia.nanjingwisdom.App
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.BaseFragment
import com.cyletia.nanjingwisdom.core.view.environment.EnvironmentConstant
import com.lorvinix.util.ImageUtils
import com.lorvinix.util.SPUtils

class UserInfoIdFragment:BaseFragment() {
    override fun getLayoutResId(): Int {
        return R.layout.user_info_id_fragment
    }

    override fun initView(view: View?, state: Bundle?) {
        val authPhoto = SPUtils.get(App.content, "SP_ID_CARD_FRONT", "") as String
        // The image URL is the OSS endpoint plus the object key cached as SP_ID_CARD_FRONT; with
        // no key cached, it is the bare endpoint.
        val authPhotoUrl = EnvironmentConstant.OSS_ENDPOINTL + authPhoto
        val tvTitle=view?.findViewById<TextView>(R.id.title_text)
        val iv=view?.findViewById<ImageView>(R.id.user_info_id_iv)
        val ivBack=view?.findViewById<ImageView>(R.id.titlt_back)
        tvTitle?.text="身份证信息"
        // The views are looked up from a nullable root, so the image load and the back handler
        // each run only when their view is found.
        if (iv != null) {
            ImageUtils.loadImage(activity!!, iv, authPhotoUrl)
        }
        if (ivBack != null) {
            ivBack.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                   activity?.onBackPressed()
                }
            })
        }
    }
}
