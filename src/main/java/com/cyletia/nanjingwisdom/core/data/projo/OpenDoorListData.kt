/*
 * Immutable record of a house location with a list of Door entries; province, city, district,
 * community and unit each carry an id and a name, while build has only a name, and no property may
 * be null.
 */
package com.cyletia.nanjingwisdom.core.data.projo

data class OpenDoorListData(
    val buildName: String,
    val cityId: Int,
    val cityName: String,
    val communityId: Int,
    val communityName: String,
    val dataType: String,
    val districtId: Int,
    val districtName: String,
    val doorList: List<Door>,
    val number: String,
    val openPhone: String,
    val provinceId: Int,
    val provinceName: String,
    val relationType: String,
    val rowId: Int,
    val unitId: Int,
    val unitName: String,
    val userHouseId: Int
)
