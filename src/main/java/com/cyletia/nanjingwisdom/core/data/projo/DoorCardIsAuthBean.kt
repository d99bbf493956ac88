/*
 * Pairs a DoorCardIsAuthBeanData payload with an integer code; both fields are non-null.
 */
package com.cyletia.nanjingwisdom.core.data.projo

data class DoorCardIsAuthBean(
    val data: DoorCardIsAuthBeanData,
    val code: Int
)
