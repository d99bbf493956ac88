/*
 * One message record; the adapter above reads only title, content and createTime, and the other
 * fields are carried unread.
 */
package com.cyletia.nanjingwisdom.core.view.message.bean

data class MessageDetailsData(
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
