/*
 * Immutable reply pairing a status code with a boolean result.
 */
package com.cyletia.nanjingwisdom.core.data.projo

data class InsertFeedbackBean(val data: Boolean,val code:Int)
