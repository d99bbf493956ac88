package com.cyletia.nanjingwisdom.utli

object ButtonUtils {
    private const val MIN_CLICK_DELAY_TIME = 1000L
    private var lastClickTime = 0L

    /**
     * True when this click came within a second of the last one, so it should be ignored.
     */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        val fast = now - lastClickTime < MIN_CLICK_DELAY_TIME
        if (!fast) lastClickTime = now
        return fast
    }
}
