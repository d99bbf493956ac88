/*
 * Carries one door-card record as plain immutable values, with its date fields kept as strings
 * rather than parsed types.
 */
package com.cyletia.nanjingwisdom.core.data.projo

/**
 * Data-class equality and copy cover all eighteen constructor fields, none of them nullable.
 */
data class DoorCardScanData(
    val buildName: String,
    val cardNo: String,
    val communityName: String,
    val expdate: String,
    val houseId: Int,
    val number: String,
    val owerName: String,
    val owerPhone: String,
    val phone: String,
    val realName: String,
    val relationType: String,
    val rowId: Int,
    val sex: String,
    val isWarrant: String,
    val startdate: String,
    val unitName: String,
    val flag: Int,
    val userId: Int
)
