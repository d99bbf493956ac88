/*
 * Immutable record of six fields; the data class supplies equals, hashCode and copy.
 */
package com.cyletia.nanjingwisdom.core.data.projo

data class LoginBean (
        val phone: String,
        val rowId: Int,
        val status: String,
        val token: String,
        val userLevel: String,
        val verifyFlag: String
)
