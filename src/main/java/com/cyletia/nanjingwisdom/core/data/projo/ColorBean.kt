/*
 * Holds a selectable colour; both fields count in equals and hashCode, so toggling isSelect
 * changes its hash.
 */
package com.cyletia.nanjingwisdom.core.data.projo

data class ColorBean(
    var color: String,
    var isSelect: Boolean

)
