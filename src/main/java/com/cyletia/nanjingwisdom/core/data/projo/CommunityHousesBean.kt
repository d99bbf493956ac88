package com.cyletia.nanjingwisdom.core.data.projo

/**
 * Same shape as CommunityFloorBean, but the list holds CommunityHousesData entries.
 */
data class CommunityHousesBean(
    val data: List<CommunityHousesData>,
    val code: Int
)
