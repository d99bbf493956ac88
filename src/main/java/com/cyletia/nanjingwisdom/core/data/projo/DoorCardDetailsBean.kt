/*
 * Immutable response value wrapping a DoorCardDetailsData payload with an integer code.
 */
package com.cyletia.nanjingwisdom.core.data.projo

data class DoorCardDetailsBean(
    val `data`: DoorCardDetailsData,
    val code: Int
)
