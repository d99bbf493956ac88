/*
 * Holds a response's status code and its list of FeedBackDetailsBeanData entries.
 */
package com.cyletia.nanjingwisdom.core.data

data class FeedBackDetailsBean(
    val `data`: List<FeedBackDetailsBeanData>,
    val code: Int
)
