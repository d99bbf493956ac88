package com.cyletia.nanjingwisdom

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.viewpager.widget.ViewPager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Not a test (surefire's default names leave it out): the README's command to run the app under
 * Robolectric. It starts the manifest's launcher on the backend stand-in and follows the app from
 * screen to screen, printing each one, waiting out timed screens and tapping a guide's last page.
 */
@RunWith(RobolectricTestRunner::class)
class AppRun {
    @Test
    fun run() {
        // the bus keeps each key's last event: a run after other tests starts with none, as the app does
        clearEvents()
        val server = standInServer()
        val app = RuntimeEnvironment.getApplication()
        // the user allows what the app asks for (the login screen asks at once)
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screens = 0
        while (intent != null && screens++ < 10) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            println("== ${cls.name}")
            println("   " + texts(activity.window.decorView).joinToString(" | "))
            intent = shadowOf(activity).nextStartedActivity
            val pager = activity.findViewById<ViewPager?>(R.id.viewpager)
            if (intent == null && pager != null) {
                pager.currentItem = pager.adapter!!.count - 1
                (0 until pager.childCount).map { pager.getChildAt(it) }.firstOrNull { it.hasOnClickListeners() }?.performClick()
                intent = shadowOf(activity).nextStartedActivity
            }
        }
        server.stop()
    }
}
