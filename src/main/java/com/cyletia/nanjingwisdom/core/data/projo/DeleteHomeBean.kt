package com.cyletia.nanjingwisdom.core.data.projo

/**
 * Shared answer of the quit, remove and audit calls. Callers only read code and msg; msg may be
 * null, and data is left untyped because no caller reads it.
 */
data class DeleteHomeBean(
    val data: Any?,
    val code: Int,
    val msg: String?
)
