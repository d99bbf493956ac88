/*
 * Immutable response wrapping UserBeanData with a code and a nullable message.
 */
package com.cyletia.nanjingwisdom.core.data.projo

data class UserBean(
    val data: UserBeanData,
    val code: Int,
    val msg: String?
)
