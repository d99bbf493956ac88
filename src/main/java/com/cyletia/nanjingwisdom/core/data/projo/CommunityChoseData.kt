/*
 * Holds one community record, giving its province, city and district each as an id, a code and a
 * name.
 */
package com.cyletia.nanjingwisdom.core.data.projo

/**
 * Times stay plain strings; nothing here parses or checks them.
 */
data class CommunityChoseData(
    val cityCode: String,
    val cityId: Int,
    val cityName: String,
    val code: String,
    val createBy: Int,
    val createTime: String,
    val districtCode: String,
    val districtId: Int,
    val districtName: String,
    val isDeleted: Int,
    val modifyBy: Int,
    val modifyNum: Int,
    val modifyTime: String,
    val name: String,
    val photo: String,
    val provinceCode: String,
    val provinceId: Int,
    val provinceName: String,
    val rowId: Int,
    val status: String,
    val type: String
)
