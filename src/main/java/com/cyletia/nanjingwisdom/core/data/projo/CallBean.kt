package com.cyletia.nanjingwisdom.core.data.projo

/**
 * Device (emergency) password answer; data is the password text and is non-null, msg may be null.
 */
data class CallBean(
    val data: String,
    val code: Int,
    val msg: String?
)
