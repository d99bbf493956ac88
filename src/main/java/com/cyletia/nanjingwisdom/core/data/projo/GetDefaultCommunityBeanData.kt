/*
 * Identifies one community by id and name, with isDefault kept as a String.
 */
package com.cyletia.nanjingwisdom.core.data.projo

data class GetDefaultCommunityBeanData(
        val communityId: Int,
        val isDefault: String,
        val name: String
)
