/*
 * Immutable record of one card, with building, unit, house and owner details plus start and end
 * date strings; Kotlin generates equals, hashCode, copy and toString from all nineteen properties.
 */
package com.cyletia.nanjingwisdom.core.data.projo

data class DoorCardCardsBeanDataCard(
    val buildId: String,
    val buildName: String,
    val cardId: Int,
    val cardNo: String,
    val communityId: Int,
    val communityName: String,
    val expdate: String,
    val flag: String,
    val houseId: Int,
    val isAdmin: Int,
    val number: String,
    val owerName: String,
    val owerPhone: String,
    val relationType: String,
    val sex: String,
    val startdate: String,
    val unitId: String,
    val unitName: String,
    val userId: Int
)
