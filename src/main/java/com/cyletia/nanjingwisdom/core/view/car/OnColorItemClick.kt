/*
 * Callback that gives a clicked item's position to its listener.
 */
package com.cyletia.nanjingwisdom.core.view.car

interface OnColorItemClick {
    fun onClick(position: Int)
}
