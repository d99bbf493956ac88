/*
 * Mutable holder pairing a response code with a nullable list of entries carrying province, city
 * and district ids, codes and names.
 */
package com.cyletia.nanjingwisdom.core.data.projo

class CommunityName {
    var code = 0
    /**
     * Stays null until assigned, so readers must handle a missing list.
     */
    var data: List<DataBean>? = null

    /**
     * As a plain class, it compares by identity, not by field values.
     */
    class DataBean {
        var cityCode: String? = null
        var cityId = 0
        var cityName: String? = null
        var code: String? = null
        var createBy = 0
        var createTime: String? = null
        var dataType: String? = null
        var districtCode: String? = null
        var districtId = 0
        var districtName: String? = null
        var isDeleted = 0
        var modifyBy = 0
        var modifyNum = 0
        var modifyTime: String? = null
        var name: String? = null
        var provinceCode: String? = null
        var provinceId = 0
        var provinceName: String? = null
        var rowId = 0
        var status: String? = null
        var type: String? = null

    }
}
