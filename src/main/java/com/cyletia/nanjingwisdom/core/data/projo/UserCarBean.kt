/*
 * Wraps a list of UserCarBeanData together with an integer code and a message.
 */
package com.cyletia.nanjingwisdom.core.data.projo

data class UserCarBean(
    val data: List<UserCarBeanData>,
    val code: Int,
    val msg: String
)
