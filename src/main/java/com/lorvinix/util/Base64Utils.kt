package com.lorvinix.util

import android.util.Base64

object Base64Utils {
    /**
     * Base64 text of the bytes, on one line.
     */
    fun encode(data: ByteArray): String = Base64.encodeToString(data, Base64.NO_WRAP)

    /**
     * The bytes of Base64 text; line breaks and other white space are skipped.
     */
    fun decode(data: CharArray): ByteArray = Base64.decode(String(data), Base64.DEFAULT)
}
