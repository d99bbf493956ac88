/*
 * Immutable pair of a non-null Int code and a Boolean data value.
 */
package com.cyletia.nanjingwisdom.core.data.projo

data class UserInfoNickBean(
    val data: Boolean,
    val code: Int
)
