package com.cyletia.nanjingwisdom.core.data.projo

data class CommunityCareBean(
    val data: List<CommunityCareData>,
    val code: Int
)
