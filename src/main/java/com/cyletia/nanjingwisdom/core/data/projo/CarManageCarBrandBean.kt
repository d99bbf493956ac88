/*
 * Pairs a list of brand entries with an integer code and a message string.
 */
package com.cyletia.nanjingwisdom.core.data.projo

data class CarManageCarBrandBean(
    val data: List<CarManageCarBrandBeanData>,
    val code: Int,
    val msg: String
)
