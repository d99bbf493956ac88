/*
 * Pairs a mutable list of care entries with an integer code, and has no message field.
 */
package com.cyletia.nanjingwisdom.core.data.projo

data class CommunityCareBean(
    val data: MutableList<CommunityCareData>,
    val code: Int
)
