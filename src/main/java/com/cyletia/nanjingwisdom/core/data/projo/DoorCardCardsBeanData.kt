/*
 * Immutable data class pairing one community's id and name with its list of cards.
 */
package com.cyletia.nanjingwisdom.core.data.projo

data class DoorCardCardsBeanData(
    val cardList: List<DoorCardCardsBeanDataCard>,
    val communityId: Int,
    val communityName: String
)
