package com.cyletia.nanjingwisdom.utli

import android.app.Activity

/**
 * The screens of one multi-step flow: each adds itself, and the last step closes them all.
 */
object CacheActivity {
    private val activities = ArrayList<Activity>()

    @JvmStatic
    fun addActivity(activity: Activity) {
        if (!activities.contains(activity)) activities.add(activity)
    }

    /**
     * Finishes every kept screen and forgets them.
     */
    @JvmStatic
    fun finishActivity() {
        for (activity in activities) {
            if (!activity.isFinishing) activity.finish()
        }
        activities.clear()
    }
}
