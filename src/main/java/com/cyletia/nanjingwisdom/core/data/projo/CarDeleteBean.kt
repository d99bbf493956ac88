/*
 * Immutable response with a non-null Boolean payload; all fields required.
 */
package com.cyletia.nanjingwisdom.core.data.projo

data class CarDeleteBean(
    val data: Boolean,
    val code: Int,
    val msg: String
)
