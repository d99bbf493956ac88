/*
 * Holds one user's record as read-only properties; being a data class, it gets value-based equals,
 * hashCode, copy and toString over every constructor property.
 */
package com.cyletia.nanjingwisdom.core.data.projo

/**
 * commId is the only property that may be null; every other property must be given a non-null
 * value at construction.
 */
data class UserBeanData(
    val age: Int,
    val attribute: String,
    val createBy: Int,
    val createTime: Long,
    val idcard: String,
    val isPush: Int,
    val isVideoCall: Int,
    val modifyBy: Int,
    val modifyTime: Long,
    val verifyFlag: String,
    val name: String,
    val nickname: String,
    val phone: String,
    val realName: String,
    val rowId: Int,
    val sex: String,
    val status: String,
    val idcardFront: String,
    val token: String,
    val commId: String?,
    val commName: String,
    val headPhoto: String
)
