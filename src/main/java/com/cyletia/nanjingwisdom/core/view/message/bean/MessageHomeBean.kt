/*
 * Wrapper pairing a list of message-home entries with a status code.
 */
package com.cyletia.nanjingwisdom.core.view.message.bean

data class MessageHomeBean(
    val data: List<MessageHomeBeanData>,
    val code: Int
)
