package com.cyletia.nanjingwisdom.utli

import com.lorvinix.util.MD5Utils

object Md5Utils {
    /**
     * The password digest sent to the server: the same MD5 as the request signature.
     */
    @JvmStatic
    fun MD5(text: String): String = MD5Utils.md5(text)
}
