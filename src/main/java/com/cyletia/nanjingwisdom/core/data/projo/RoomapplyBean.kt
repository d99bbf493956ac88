/*
 * Serializable response holding a nullable list of room-application records; each record holds
 * applicant identity, contact and address text, relation and status, a time span and a tag.
 */
package com.cyletia.nanjingwisdom.core.data.projo

import java.io.Serializable

/**
 * Implements Serializable so the whole response, including its list, can go through Java
 * serialization; every type it holds must stay serializable too.
 */
class RoomapplyBean : Serializable {
    var code: Int = 0
    var data: List<DataBean>? = null

    /**
     * Is serializable on its own, so a single record can be passed without its enclosing response.
     */
    class DataBean : Serializable {
        var applyTime: String? = null
        var buildingName: String? = null
        var cityName: String? = null
        var communityName: String? = null
        var dataType: String? = null// homeresidence-家庭住户   homestay-家庭暂住对象
        var districtName: String? = null
        var headPhoto: String? = null
        var idcard: String? = null
        var inviteName: String? = null
        var isAdmin: Int = 0
        var number: String? = null
        var phone: String? = null
        var provinceName: String? = null
        var realName: String? = null
        var relationType: String? = null
        var rowId: Int = 0
        var sex: String? = null
        var status: String? = null
        var unitName: String? = null
        /**
         * Unlike most text fields here, the start and end times begin as empty strings rather than
         * null.
         */
        var startTime: String? = ""
        var endTime: String? = ""
        var buildName: String? = "12"
        var tag: Int? = 0//未选中
        var birthday: String? = null//出生年月日
    }
}
