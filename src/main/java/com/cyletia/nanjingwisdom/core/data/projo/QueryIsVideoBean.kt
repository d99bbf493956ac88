/*
 * Immutable response pairing a non-null string payload with a numeric code.
 */
package com.cyletia.nanjingwisdom.core.data.projo

data class QueryIsVideoBean(
    val data: String,
    val code:Int
)
