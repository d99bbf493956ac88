/*
 * Wraps a list of open-list entries with an integer code, and has no message field.
 */
package com.cyletia.nanjingwisdom.core.data.projo

data class ChangeOpenListBean(
    val data: List<ChangeOpenListData>,
    val code: Int
)
