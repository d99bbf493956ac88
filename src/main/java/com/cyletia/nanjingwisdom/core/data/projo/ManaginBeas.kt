/*
 * Mutable holder of a code, a module-internal message and a nullable list of nested DataBean
 * records, each gathering location and person fields for one entry.
 */
package com.cyletia.nanjingwisdom.core.data.projo

class ManaginBeas {

    var code: Int = 0
    internal var msg: String? = null
    var data: List<DataBean>? = null

    class DataBean {

        var applyTime: String? = null
        var buildName: String? = null
        var cityName: String? = null
        var communityName: String? = null
        var dataType: String? = null
        var districtName: String? = null
        var houseId: Int = 0
        var isAdmin: Int = 0
        var number: String? = null
        var provinceName: String? = null
        var realName: String? = null
        var relationType: String? = null
        var rowId: Int = 0
        var status: String? = null
        var unitName: String? = null
        /**
         * Unlike the other Int fields, tag starts at 1 rather than 0, and buildingName starts
         * empty rather than null.
         */
        var tag: Int = 1
        var buildingName: String? = ""
    }
}
