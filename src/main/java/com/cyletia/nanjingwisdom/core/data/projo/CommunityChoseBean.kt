/*
 * Holds a mutable list of community records with a code and message.
 */
package com.cyletia.nanjingwisdom.core.data.projo

data class CommunityChoseBean(
    val data: MutableList<CommunityChoseData>,
    val code: Int,
    var msg: String
)
