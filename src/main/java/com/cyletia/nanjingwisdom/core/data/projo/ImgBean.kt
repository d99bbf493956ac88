/*
 * Holds a status code, a message and an optional list of titled pictures; msg starts empty, not
 * null.
 */
package com.cyletia.nanjingwisdom.core.data.projo

class ImgBean {
    var code = 0
    var msg = ""
    var data: List<DataBean>? = null

    class DataBean {
        var title: String? = null
        var pic: String? = null
        var isDrill = 0
        var drillKill = 0
    }
}
