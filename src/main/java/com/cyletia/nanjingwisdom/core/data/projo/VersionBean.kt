/*
 * Wraps one non-null VersionBeanData payload with an Int code; generated equality compares both.
 */
package com.cyletia.nanjingwisdom.core.data.projo

data class VersionBean(
    val data: VersionBeanData,
    val code: Int
)
