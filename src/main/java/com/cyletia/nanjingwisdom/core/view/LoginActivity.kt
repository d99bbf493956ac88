/*
 * Login screen that checks five runtime permissions through EasyPermissions each time it resumes
 * and asks for the missing ones at most once per instance, tracked by permissionsRequested.
 * checkPerm reads context, which initViews assigns, so initViews must run before the first
 * onResume. When a result comes back with code LOGIN_REQUEST_CODE and no data intent, the screen
 * closes.
 */
package com.cyletia.nanjingwisdom.core.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.BaseActivity

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class LoginActivity : BaseActivity() {

    companion object {
        const val LOGIN_REQUEST_CODE = 1004
        private const val CHECK_PERMISSIONS_NUM = 123
        private val TAG = LoginActivity::class.java.simpleName
    }

    private lateinit var context: Context

    private var permissionsRequested = false

    /**
     * hasPermissions is true only when all five are granted, and requestPermissions asks for all
     * five together.
     */
    private val permissions = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    override fun initViews(savedInstanceState: Bundle?) {
        context = this
    }

    override fun getLayoutId() = R.layout.login_activty

    override fun onResume() {
        super.onResume()
        // Permissions are requested once per screen instance, so returning from the system dialog
        // does not prompt again.
        if (!permissionsRequested) {
            checkPerm()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result code equal to 1004 with a null intent closes the screen. Any other result
        // leaves it open.
        if (resultCode == LOGIN_REQUEST_CODE && data == null) {
            finish()
        }
    }

    /**
     * Ties this method to request code 123, the same code passed to requestPermissions below.
     */
    @AfterPermissionGranted(CHECK_PERMISSIONS_NUM)
    private fun checkPerm() {
        if (!EasyPermissions.hasPermissions(context, *permissions)) {
            // Set only when something is missing. If every permission is already granted, the flag
            // stays false and each later onResume checks again.
            permissionsRequested = true
            EasyPermissions.requestPermissions(this, "申请权限", CHECK_PERMISSIONS_NUM, *permissions)
        }
    }

}
