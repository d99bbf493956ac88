/*
 * User info screen. On setup it requests the camera permission through the base class's checkPerm.
 * If the user refuses, it shows a toast and closes; otherwise it only shows the user_info_activity
 * layout.
 */
package com.cyletia.nanjingwisdom.core.view.userinfo

import android.Manifest
import android.content.Context
import android.os.Bundle

import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.BaseActivity
import com.lorvinix.util.ToastUtils

class UserInfoActivity : BaseActivity() {
    private lateinit var context: Context
    /**
     * The camera is the only permission requested; the array is spread into checkPerm's vararg.
     */
    private val permissions: Array<String> = arrayOf(
            Manifest.permission.CAMERA)
    override fun initViews(savedInstanceState: Bundle?) {
        context = this
        // Only a refusal acts. The toast asks for the required permissions and finish closes the
        // screen; a grant leaves the screen as it is.
        checkPerm(object : OnRequestPermissionsListener {
            override fun onRequestResult(confirm: Boolean, vararg perms: String) {
                if (!confirm) {

                    ToastUtils.showToast(context, "请给予应用应有的权限")
                    finish()
                }
            }

        }, "申请权限", *permissions)

    }

    override fun getLayoutId(): Int {
        return R.layout.user_info_activity
    }


}
