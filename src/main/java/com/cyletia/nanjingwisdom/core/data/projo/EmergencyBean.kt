/*
 * Mutable wrapper pairing an integer code with an optional nested DataBean.
 */
package com.cyletia.nanjingwisdom.core.data.projo

class EmergencyBean {
    var code = 0
    var data: DataBean? = null

    class DataBean {
        var openPhone: String? = ""
    }
}
