package com.lorvinix.util

import java.security.MessageDigest

object MD5Utils {
    /**
     * MD5 of the UTF-8 bytes, as 32 lower-case hex digits.
     */
    @JvmStatic
    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it.toInt() and 0xff) }
}
