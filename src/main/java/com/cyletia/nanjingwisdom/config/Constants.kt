package com.cyletia.nanjingwisdom.config

import androidx.navigation.NavOptions

/**
 * App-wide constants that are not preference keys (those are in SPConstants).
 */
object Constants {
    /**
     * Options for forward navigation between the login and real-name screens: a destination
     * already on top is not stacked twice, and pages fade in and out.
     */
    val navOption: NavOptions = NavOptions.Builder()
        .setLaunchSingleTop(true)
        .setEnterAnim(android.R.anim.fade_in)
        .setExitAnim(android.R.anim.fade_out)
        .setPopEnterAnim(android.R.anim.fade_in)
        .setPopExitAnim(android.R.anim.fade_out)
        .build()
}
