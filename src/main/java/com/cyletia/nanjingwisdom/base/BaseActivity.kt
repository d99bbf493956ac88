/*
 * Common activity base that sets the layout, applies a light status bar and routes
 * runtime-permission results to one listener. onCreate calls getLayoutId before initViews, so
 * subclasses can look up views there. checkPerm stores the listener that the granted and denied
 * callbacks from EasyPermissions later report to.
 */
package com.cyletia.nanjingwisdom.base

import android.content.Intent
import android.os.Bundle

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

import com.githang.statusbar.StatusBarCompat
import com.cyletia.nanjingwisdom.core.view.LoginActivity
import com.lorvinix.util.ToastUtils

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

abstract class BaseActivity : AppCompatActivity(), EasyPermissions.PermissionCallbacks {

    private lateinit var listener: OnRequestPermissionsListener

    interface OnRequestPermissionsListener {
        fun onRequestResult(confirm: Boolean, vararg perms: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        // An instance launched only to bring an existing task forward finishes at once and skips
        // all setup.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        initStatusBar()
        setContentView(getLayoutId())
        StatusBarCompat.setTranslucent(window, false)
        StatusBarCompat.setLightStatusBar(window, true)
        initViews(savedInstanceState)
        initToolBar()
    }

    private fun initStatusBar() {

    }

    private fun initToolBar() {

    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initViews(savedInstanceState: Bundle?)


    companion object {
        const val CHECK_PERMISSIONS_NUM = 0
    }

    @AfterPermissionGranted(CHECK_PERMISSIONS_NUM)
    fun checkPerm(mListener: OnRequestPermissionsListener, rationale: String, vararg perms: String) {
        listener = mListener
        // When every permission is already held, the listener receives true at once and no dialog
        // appears.
        if (!EasyPermissions.hasPermissions(this, *perms)) {
            EasyPermissions.requestPermissions(this, rationale, CHECK_PERMISSIONS_NUM, *perms)
        } else {
            listener.onRequestResult(true, *perms)
        }
    }


    fun backLogin() {
        ToastUtils.showToast(this, "登录失效")
        // Opens LoginActivity on top; this activity is not finished.
        startActivity(Intent(this, LoginActivity::class.java))
    }


    /**
     * Both callbacks need checkPerm to have run first, since listener is lateinit.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        listener.onRequestResult(true, *perms.toTypedArray())
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        listener.onRequestResult(false, *perms.toTypedArray())
    }
}
