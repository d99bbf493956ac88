package com.cyletia.nanjingwisdom.utli

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtil {
    /**
     * The current time in the given pattern; with none, yyyyMMddHHmmss (used in file names).
     */
    @JvmStatic
    @JvmOverloads
    fun getNowTime(pattern: String? = null): String =
        SimpleDateFormat(pattern ?: "yyyyMMddHHmmss", Locale.getDefault()).format(Date())
}
