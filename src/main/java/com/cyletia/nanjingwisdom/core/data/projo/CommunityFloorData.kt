/*
 * Holds one floor entry's name and its integer rowId.
 */
package com.cyletia.nanjingwisdom.core.data.projo

data class CommunityFloorData(
    val name: String,
    val rowId: Int
)
