package com.cyletia.nanjingwisdom.core.data

//详情
data class FeedBackDetailsBeanData(
    val answerDesc: String,
    val answerId: Int,
    val answerTime: String,
    val appType: String,
    val appVersion: String,
    val classCode: String,
    val clientOs: String,
    val clientType: String,
    val createBy: Int,
    val createTime: String,
    val feedbackTime: String,
    val isDeleted: Int,
    val linkPhone: String,
    val modifyBy: Int,
    val modifyNum: Int,
    val modifyTime: String,
    val questionDesc: String,
    val resolution: String,
    val rowId: Int,
    val status: String,
    val typeCode: String,
    val typeName: String,
    val userId: Int
)
