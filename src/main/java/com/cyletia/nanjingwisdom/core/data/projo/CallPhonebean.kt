package com.cyletia.nanjingwisdom.core.data.projo

/**
 * Answer of editing the open phone; data is true when the change was saved.
 */
data class CallPhonebean(
    val data: Boolean,
    val code: Int,
    val msg: String?
)
