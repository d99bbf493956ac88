package com.lorvinix.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.WindowManager

/**
 * Facts about the app and the device, sent along with logins.
 */
object AppUtils {
    @JvmStatic
    fun getVersionName(context: Context): String? =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName

    @JvmStatic
    @Suppress("DEPRECATION")
    fun getAppVersionCode(context: Context): Int =
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode

    @JvmStatic
    fun getSystemModel(): String = Build.MODEL

    /**
     * The screen size in pixels as "width*height".
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getDisplay(context: Context): String {
        val metrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(metrics)
        return "${metrics.widthPixels}*${metrics.heightPixels}"
    }

    @JvmStatic
    @SuppressLint("HardwareIds")
    @Suppress("DEPRECATION")
    fun getMacAddress(context: Context): String? {
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        return wifi?.connectionInfo?.macAddress ?: "02:00:00:00:00:00"
    }

    /**
     * The device id, or "" when the phone-state permission is not granted or there is none.
     */
    @JvmStatic
    @SuppressLint("MissingPermission", "HardwareIds")
    @Suppress("DEPRECATION")
    fun getIMEI(context: Context): String = try {
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).deviceId ?: ""
    } catch (e: SecurityException) {
        ""
    }
}
