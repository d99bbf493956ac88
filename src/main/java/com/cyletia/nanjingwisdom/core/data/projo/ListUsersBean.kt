/*
 * Holds a status code and an optional list of user records tied to a house. Both classes are
 * Serializable, so the whole response, list included, can pass through Java serialization when the
 * list itself is serializable.
 */
package com.cyletia.nanjingwisdom.core.data.projo

import java.io.Serializable

class ListUsersBean : Serializable {
    var code = 0

    var data: List<DataBean>? = null

    class DataBean : Serializable {
        var houseId = 0
        var realName: String? = null
        var phone: String? = null
        var number: String? = null
        var relationType: String? = null
        var cityName: String? = null
        var districtName: String? = null
        var communityName: String? = null
        var buildName: String? = null
        var callLevel: String? = null
        var headPhoto: String? = null
        var sex: String? = null
        var isAdmin = 0
        var rowId = 0
        /**
         * startTime, endTime and idcard start as empty strings while the other strings start as
         * null, so checks must handle both.
         */
        var startTime: String? = ""
        var endTime: String? = ""

        var isboole : Boolean?=false

        var provinceName: String? = null
        var unitName: String? = null
        var houseCredentials: String? = null
        var floorName: String? = null
        var isVideoCall: String? = null

        var name : String ?= null
        var idcard : String?=""
    }
}
