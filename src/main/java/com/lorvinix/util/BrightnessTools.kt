package com.lorvinix.util

import android.app.Activity
import android.provider.Settings
import android.view.WindowManager

/**
 * Screen brightness on the 0..255 scale of Settings.System.SCREEN_BRIGHTNESS.
 */
object BrightnessTools {

    /**
     * The brightness the activity's window shows: its own override when one is set, otherwise
     * the system setting (255 when that cannot be read).
     */
    @JvmStatic
    fun getScreenBrightness(activity: Activity): Int {
        val windowBrightness = activity.window.attributes.screenBrightness
        if (windowBrightness >= 0f) {
            return Math.round(windowBrightness * 255f)
        }
        return try {
            Settings.System.getInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS)
        } catch (e: Settings.SettingNotFoundException) {
            255
        }
    }

    /**
     * Sets the brightness of this activity's window only (no system permission needed); values
     * outside 0..255 are clamped.
     */
    @JvmStatic
    fun setBrightness(activity: Activity, brightness: Int) {
        val value = brightness.coerceIn(0, 255)
        val window = activity.window
        val params: WindowManager.LayoutParams = window.attributes
        params.screenBrightness = value / 255f
        window.attributes = params
    }
}
