package com.cyletia.nanjingwisdom.core.data.projo

/**
 * Only isDefault can be reassigned after construction; isDefault and isFocus are flags held as
 * strings.
 */
data class CommunityCareData(
    //当前市编码
    val cityId: Int,
    //小区编号
    val code: String,
    //小区id
    val communityId: Int,
    //当前县区编号
    val districtId: Int,
    //关注数量
    val focusNum: Int,
    //是否默认社区
    var isDefault: String,
    //是否已关注
    val isFocus: String,
    //小区名称
    val name: String,
    //当前省编号
    val provinceId: Int,
    val rowId: Int)
