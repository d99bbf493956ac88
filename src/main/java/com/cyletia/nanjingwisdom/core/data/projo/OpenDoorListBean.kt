package com.cyletia.nanjingwisdom.core.data.projo

/**
 * Immutable record pairing a non-null OpenDoorListData list with code and message.
 */
data class OpenDoorListBean (
        val data: List<OpenDoorListData>,
        val code: Int,
        val msg: String
)
