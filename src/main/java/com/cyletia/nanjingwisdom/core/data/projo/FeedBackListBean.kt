/*
 * Immutable holder of an integer code and a list of FeedBackListBeanData entries.
 */
package com.cyletia.nanjingwisdom.core.data.projo

data class FeedBackListBean(
    val data: List<FeedBackListBeanData>,
    val code: Int
)
