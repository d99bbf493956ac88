/*
 * Declares a single callback that receives two integer positions.
 */
package com.cyletia.nanjingwisdom.core.view.home

interface Hostay {
    fun getbean(position: Int, newposition: Int)
}
