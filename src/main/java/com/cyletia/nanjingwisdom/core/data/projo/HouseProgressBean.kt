/*
 * Holds a status code and an optional list of progress records, each carrying status, finish time,
 * person and building names as nullable strings.
 */
package com.cyletia.nanjingwisdom.core.data.projo

class HouseProgressBean {
    var code = 0

    var data: List<DataBean>? = null

    class DataBean {
        var finishTime: String? = null
        var status: String? = null
        var realName: String? = null
        var number: String? = null
        var relationType: String? = null
        var communityName: String? = null
        var unitName: String? = null
        var dataType: String? = null
        var buildingName: String? = null
    }
}
