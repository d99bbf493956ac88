/*
 * Describes one brand by its image file name, initial, name and integer row id.
 */
package com.cyletia.nanjingwisdom.core.data.projo

data class CarManageCarBrandBeanData(
    val imageFilename: String,
    val initial: String,
    val name: String,
    val rowId: Int
)
