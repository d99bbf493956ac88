/*
 * Immutable value record of seventeen non-null properties for one car entry, pairing brand, model
 * and series each with a numeric id.
 */
package com.cyletia.nanjingwisdom.core.data.projo

data class UserCarBeanData(
    val brand: String,
    val brandId: Int,
    val color: String,
    val createBy: Int,
    val createTime: String,
    val isDeleted: Int,
    val model: String,
    val modelId: Int,
    val modifyBy: Int,
    val modifyNum: Int,
    val modifyTime: String,
    val plateNumber: String,
    val rowId: Int,
    val series: String,
    val seriesId: Int,
    val status: String,
    val userId: Int
)
