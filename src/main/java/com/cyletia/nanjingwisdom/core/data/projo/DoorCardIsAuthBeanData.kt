package com.cyletia.nanjingwisdom.core.data.projo

/**
 * 是否是当前用户授权的智能门禁
 */
data class DoorCardIsAuthBeanData(
    val address: String,
    val age: Int,
    val attribute: String,
    val birthday: String,
    val createBy: Int,
    val createTime: String,
    val ethnic: String,
    val idcard: String,
    val isDeleted: Int,
    val modifyBy: Int,
    val modifyNum: Int,
    val modifyTime: String,
    val name: String,
    val password: String,
    val phone: String,
    val realName: String,
    val rowId: Int,
    val sex: String,
    val status: String,
    val verifyFlag: String
)
