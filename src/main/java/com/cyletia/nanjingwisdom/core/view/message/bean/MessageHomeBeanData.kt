/*
 * One message-home entry holding a type, an unreadNum count and a nested MsgPushLog, alongside
 * creation and modification fields.
 */
package com.cyletia.nanjingwisdom.core.view.message.bean

data class MessageHomeBeanData(
    val createBy: Int,
    val createTime: String,
    val isDeleted: Int,
    val modifyBy: Int,
    val modifyNum: Int,
    val modifyTime: String,
    val msgPushLog: MsgPushLog,
    val rowId: Int,
    val type: String,
    val unreadNum: Int,
    val userId: Int
)
