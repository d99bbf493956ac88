/*
 * Bundles a read-only list of DoorCardCardsBeanData entries with a message and integer code.
 */
package com.cyletia.nanjingwisdom.core.data.projo

data class DoorCardCardsBean(
    val data: List<DoorCardCardsBeanData>,
    val msg: String,
    val code: Int
)
