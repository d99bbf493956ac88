/*
 * Immutable record of a pushed message; read and deletion flags are Int values and all timestamps
 * stay unparsed Strings.
 */
package com.cyletia.nanjingwisdom.core.view.message.bean

data class MsgPushLog(
    val content: String,
    val createBy: Int,
    val createTime: String,
    val isDeleted: Int,
    val isRead: Int,
    val modifyBy: Int,
    val modifyNum: Int,
    val modifyTime: String,
    val pushTime: String,
    val rowId: Int,
    val title: String,
    val type: String,
    val userId: Int
)
