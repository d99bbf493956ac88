/*
 * Immutable data class for one door-card user record, with ids and flags as Int and times, phone,
 * names and photo as strings.
 */
package com.cyletia.nanjingwisdom.core.data.projo

data class DoorCardUserCardsData(
    val callLevel: Int,
    val cardId: Int,
    val cardNo: String,
    val endTime: String,
    val expdate: String,
    val houseId: Int,
    val isAdmin: Int,
    val isVideoCall: Int,
    val phone: String,
    val realName: String,
    val relationType: String,
    val sex: String,
    val headPhoto: String,
    val userId: Int
)
