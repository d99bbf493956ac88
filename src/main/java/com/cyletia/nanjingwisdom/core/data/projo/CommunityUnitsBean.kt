/*
 * Bundles a mutable list of community unit entries with an integer code.
 */
package com.cyletia.nanjingwisdom.core.data.projo

data class CommunityUnitsBean(
    val data: MutableList<CommunityUnitsData>,
    val code: Int
)
