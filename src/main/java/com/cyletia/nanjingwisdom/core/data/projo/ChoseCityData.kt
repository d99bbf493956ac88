/*
 * Describes one city; only cnName may be null, so display code must handle a missing name.
 */
package com.cyletia.nanjingwisdom.core.data.projo

data class ChoseCityData(
    val cnName: String?,
    val provinceName: String,
    val code: String,
    val rowId: Int
)
