/*
 * Describes a door as one flat record, with province, city, district, community, unit and room
 * given as ids and mostly names, plus status and type strings.
 */
package com.cyletia.nanjingwisdom.core.data.projo

/**
 * Every property is var, so equality and hash codes follow current values.
 */
data class Door (
    var connectStatus: String,
    var name: String,
    var type: String,
    var buildName: String,
    var cityId: Int,
    var cityName: String,
    var communityId: Int,
    var communityName: String,
    var dataType: String,
    var districtId: Int,
    var districtName: String,
    var roomId: Int,
    var number: String,
    var openPhone: String,
    var provinceId: Int,
    var provinceName: String,
    var relationType: String,
    var rowId: Int,
    var unitId: Int,
    var unitName: String,
    var userHouseId: Int
)
