/*
 * Mutable code, message and data holder; only data may be null.
 */
package com.cyletia.nanjingwisdom.core.data.projo

class MagBean {
    var code: Int = 0
    var msg: String = ""
    var data: String? = null
}
