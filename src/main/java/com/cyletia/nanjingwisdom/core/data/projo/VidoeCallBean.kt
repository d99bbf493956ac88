package com.cyletia.nanjingwisdom.core.data.projo

/**
 * Answer of saving the video-call member; only code is read, so data stays untyped.
 */
data class VidoeCallBean(
    val data: Any?,
    val code: Int,
    val msg: String?
)
