/*
 * Wraps a list of DoorCardUserCardsData together with a numeric code and a message.
 */
package com.cyletia.nanjingwisdom.core.data.projo

data class DoorCardUserCardsBean(
    val data: List<DoorCardUserCardsData>,
    val code: Int,
    val msg: String
)
