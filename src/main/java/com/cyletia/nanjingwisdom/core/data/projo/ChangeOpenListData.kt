/*
 * Ties a community and a house id to a tag; homestays is untyped, so readers must cast its
 * elements.
 */
package com.cyletia.nanjingwisdom.core.data.projo

data class ChangeOpenListData(
    val communityId: Int,
    val communityName: String,
    val homestays: List<Any>,
    val houseId: Int,
    val tag: String
)
