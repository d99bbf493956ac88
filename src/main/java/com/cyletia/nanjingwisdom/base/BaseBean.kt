/*
 * Holds a response code and message; AbsRepository posts a default one, with code 0, for logon
 * failure.
 */
package com.cyletia.nanjingwisdom.base

data class BaseBean(
        var code: Int = 0,
        var msg: String? = null
)
