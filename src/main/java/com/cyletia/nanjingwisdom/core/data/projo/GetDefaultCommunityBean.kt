/*
 * Wraps a default-community result together with a message and a numeric code.
 */
package com.cyletia.nanjingwisdom.core.data.projo

data class GetDefaultCommunityBean(
        val `data`: GetDefaultCommunityBeanData,
        val msg: String,
        val code: Int
)
