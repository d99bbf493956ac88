/*
 * Pairs a status code with a mutable list of floor entries.
 */
package com.cyletia.nanjingwisdom.core.data.projo

data class CommunityFloorBean(
    val data: MutableList<CommunityFloorData>,
    val code: Int
)
