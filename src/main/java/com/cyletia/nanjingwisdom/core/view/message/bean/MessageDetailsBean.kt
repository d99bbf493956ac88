/*
 * Wrapper pairing a list of message details with a status code.
 */
package com.cyletia.nanjingwisdom.core.view.message.bean

data class MessageDetailsBean(
    val data: List<MessageDetailsData>,
    val code: Int
)
