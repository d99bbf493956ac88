/*
 * Immutable holder of an integer code and a list of FeedBacksBeanData entries.
 */
package com.cyletia.nanjingwisdom.core.data.projo

data class FeedBacksBean(
    val data: List<FeedBacksBeanData>,
    val code: Int,
)
