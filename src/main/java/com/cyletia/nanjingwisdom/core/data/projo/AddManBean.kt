/*
 * Immutable response: code, message and string payload, all three required.
 */
package com.cyletia.nanjingwisdom.core.data.projo

data class AddManBean(
    val data: String,
    val code: Int,
    val msg: String
)
