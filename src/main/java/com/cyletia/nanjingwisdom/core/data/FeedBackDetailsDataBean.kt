/*
 * Holds a feedback-details payload together with an integer code and message.
 */
package com.cyletia.nanjingwisdom.core.data

data class FeedBackDetailsDataBean(
    val data: FeedBackDetailsDataBeanData,
    val code: Int,
    val msg: String
)
