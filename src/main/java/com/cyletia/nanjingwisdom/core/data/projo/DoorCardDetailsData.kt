/*
 * Immutable door-card record; as a data class it gets generated equals, hashCode, toString and
 * copy.
 */
package com.cyletia.nanjingwisdom.core.data.projo

data class DoorCardDetailsData(
    val cardNo: String,
    val expdate: String,
    val owerName: String,
    val owerPhone: String,
    val relationType: String,
    val rowId: Int,
    val sex: String,
    val userId: Int
)
