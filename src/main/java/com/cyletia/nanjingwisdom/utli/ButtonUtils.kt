package com.cyletia.nanjingwisdom.utli

object ButtonUtils {
    private const val MIN_CLICK_DELAY_TIME = 1000L
    private var lastClickTime = 0L

    /**
     * True when at least a second has passed since the last accepted click, so this one may act;
     * false for a quick repeat, which callers ignore.
     */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        val accepted = now - lastClickTime >= MIN_CLICK_DELAY_TIME
        if (accepted) lastClickTime = now
        return accepted
    }
}
