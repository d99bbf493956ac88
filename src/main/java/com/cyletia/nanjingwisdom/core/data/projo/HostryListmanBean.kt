/*
 * Holds one response: a status code and an optional list of person records, each tying a person to
 * a place by names and to start, end, entry and quit times. Every field starts as null or 0, and
 * times stay as unparsed strings.
 */
package com.cyletia.nanjingwisdom.core.data.projo

class HostryListmanBean {

    var code = 0
    var data: List<DataBean>? = null

    class DataBean {
        var phone: String? = null
        var realName: String? = null
        var number: String? = null
        var entryTime: String? = null
        var quitTime: String? = null
        var unitName: String? = null
        var communityName: String? = null
        var endTime: String? = null
        var cityName: String? = null
        var buildName: String? = null
        var provinceName: String? = null
        var districtName: String? = null
        var sex: String? = null
        var relationType: String? = null
        var startTime: String? = null
    }
}
