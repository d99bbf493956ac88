/*
 * Declares a one-method callback interface that passes a ParkingOrder to its implementer.
 */
package com.cyletia.nanjingwisdom.core.view.home

import com.cyletia.nanjingwisdom.core.data.ParkingOrder

interface Getparking {
    fun getparkking(parkingOrder: ParkingOrder)
}
