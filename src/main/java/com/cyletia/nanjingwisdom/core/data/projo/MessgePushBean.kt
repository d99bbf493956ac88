package com.cyletia.nanjingwisdom.core.data.projo

/**
 * The JSON extra of a pushed notification: module is the code of the screen to open ("1004"
 * feedback details, "1001" owner audit) and params the row id it opens.
 */
data class MessgePushBean(
    val module: String?,
    val params: String?
)
