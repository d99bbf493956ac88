/*
 * Describes one community unit entry by a name and an integer row id.
 */
package com.cyletia.nanjingwisdom.core.data.projo

data class CommunityUnitsData(
    val name: String,
    val rowId: Int
)
