/*
 * Holds one house record: its building, unit, floor and community ids and names, plus audit
 * timestamps and counters.
 */
package com.cyletia.nanjingwisdom.core.data.projo

/**
 * Data class equality compares all twenty-one fields, and code here is a String.
 */
data class CommunityHousesData(
    val buildingId: Int,
    val buildingName: String,
    val callMode: String,
    val code: String,
    val communityId: Int,
    val communityName: String,
    val createBy: Int,
    val createTime: String,
    val floorId: Int,
    val floorName: String,
    val isDeleted: Int,
    val modifyBy: Int,
    val modifyNum: Int,
    val modifyTime: String,
    val number: String,
    val openPhone: String,
    val roomNum: Int,
    val rowId: Int,
    val status: String,
    val unitId: Int,
    val unitName: String
)
