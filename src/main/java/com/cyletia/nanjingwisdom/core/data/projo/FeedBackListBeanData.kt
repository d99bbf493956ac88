/*
 * Element type of FeedBackListBean.data; every field is a val except isCheck, and changing isCheck
 * also changes equals and hashCode.
 */
package com.cyletia.nanjingwisdom.core.data.projo

data class FeedBackListBeanData(
    val code: String,
    val createBy: Int,
    val isDeleted: Int,
    val level: Int,
    val modifyBy: Int,
    val modifyNum: Int,
    val name: String,
    val pid: Int,
    val rowId: Int,
    val status: String,
    var isCheck: Boolean,
)
