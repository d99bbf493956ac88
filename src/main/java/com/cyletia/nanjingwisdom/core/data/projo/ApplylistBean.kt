/*
 * Mutable holder for a response with a code, a type and a list of records; all properties default
 * to zero or null.
 */
package com.cyletia.nanjingwisdom.core.data.projo

class ApplylistBean {

    var code: Int = 0
    var type: String? = null
    /**
     * Null until assigned, so callers must handle a missing list.
     */
    var data: List<DataBean>? = null

    class DataBean {

        /**
         * Stored as an Int, not a Boolean, so any integer may arrive.
         */
        var isAdmin: Int = 0
        var cityName: String? = null
        var districtName: String? = null
        var rowId: Int = 0
        var townName: String? = null
        var villageName: String? = null
        var communityName: String? = null
        var phone: String? = null
        var number: String? = null
        var unitName: String? = null
        var realName: String? = null
        var floorName: String? = null
        var buildName: String? = null
        var idcard: String? = null
        var status: String? = null
        var provinceName: String? = null
        var relationType: String? = null
        var houseCredentials: String?=null

    }
}
