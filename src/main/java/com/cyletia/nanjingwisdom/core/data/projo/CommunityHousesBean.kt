/*
 * Pairs an integer status code with a mutable list of house records.
 */
package com.cyletia.nanjingwisdom.core.data.projo

data class CommunityHousesBean(
    val data: MutableList<CommunityHousesData>,
    val code: Int
)
