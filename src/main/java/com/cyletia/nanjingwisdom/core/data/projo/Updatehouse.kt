package com.cyletia.nanjingwisdom.core.data.projo

/**
 * Answer of updateHouseTag; msg may be null, and data is left untyped because no caller reads it.
 */
data class Updatehouse(
    val data: Any?,
    val code: Int,
    val msg: String?
)
