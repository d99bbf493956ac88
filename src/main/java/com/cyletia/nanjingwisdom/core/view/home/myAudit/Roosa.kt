/*
 * Callback that passes a type string and an item position to its implementer.
 */
package com.cyletia.nanjingwisdom.core.view.home.myAudit

interface Roosa {
    fun settype(type:String,oldPosition:Int)
}
