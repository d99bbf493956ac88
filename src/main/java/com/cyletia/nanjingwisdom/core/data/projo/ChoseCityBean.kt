/*
 * Pairs a mutable city list, which can be edited in place, with a code and a message.
 */
package com.cyletia.nanjingwisdom.core.data.projo

data class ChoseCityBean(
    val data: MutableList<ChoseCityData>,
    val code: Int,
    val msg: String
)
