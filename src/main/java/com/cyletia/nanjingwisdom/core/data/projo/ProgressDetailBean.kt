package com.cyletia.nanjingwisdom.core.data.projo

/**
 * data is declared non-null and starts as an empty DataBean, so readers use it without null
 * checks; its String fields may still be null.
 */
class ProgressDetailBean {

    var code: Int = 0
    var msg: String? = null
    var data: DataBean = DataBean()

    class DataBean {
        var rowId: Int = 0
        var houseId: Int = 0
        var provinceName: String? = null
        var cityName: String? = null
        var districtName: String? = null
        var communityName: String? = null
        var buildingName: String? = null
        var unitName: String? = null
        var number: String? = null
        var realName: String? = null
        var phone: String? = null
        var idcard: String? = null
        var sex: String? = null
        var birthday: String? = null
        /**
         * relationType, startTime and endTime are rewritten by the audit screen before it submits.
         */
        var relationType: String? = null
        var startTime: String? = null
        var endTime: String? = null
        /**
         * Null when no credentials image was uploaded.
         */
        var houseCredentials: String? = null
    }
}
