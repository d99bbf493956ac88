/*
 * Immutable record of sixteen non-null properties; forced and encrypt are held as Strings, while
 * ids and counters are Ints.
 */
package com.cyletia.nanjingwisdom.core.data.projo

data class VersionBeanData(
    val changeLog: String,
    val clientOs: String,
    val createBy: Int,
    val createTime: String,
    val encrypt: String,
    val forced: String,
    val isDeleted: Int,
    val modifyBy: Int,
    val modifyNum: Int,
    val modifyTime: String,
    val remark: String,
    val rowId: Int,
    val sequence: Int,
    val type: String,
    val version: String,
    val versionUrl: String
)
