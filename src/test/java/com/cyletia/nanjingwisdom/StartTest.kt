package com.cyletia.nanjingwisdom

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager.widget.ViewPager
import com.cyletia.nanjingwisdom.core.view.LoginActivity
import com.cyletia.nanjingwisdom.core.view.login.ActivitySplish
import com.cyletia.nanjingwisdom.core.view.login.WelcomeActivity
import com.cyletia.nanjingwisdom.core.view.mian.MainDiesdomActivty
import com.cyletia.nanjingwisdom.stub.StubServer
import com.lorvinix.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The start job: splash, the guide on the first launch, then login or the main screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = standInServer()
    }

    @After
    fun stop() = server.stop()

    private val app = RuntimeEnvironment.getApplication()

    /** Launches WelcomeActivity and returns where it goes after its three seconds. */
    private fun launch(): Intent {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        assertNull(shadowOf(welcome).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(welcome.isFinishing)
        return shadowOf(welcome).nextStartedActivity
    }

    @Test
    fun firstLaunchShowsSplashThenGuideThenTheLoginScreen() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        assertTrue(texts(welcome.window.decorView).contains(app.getString(R.string.app_name)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val guideIntent = shadowOf(welcome).nextStartedActivity
        assertEquals(ActivitySplish::class.java.name, guideIntent.component!!.className)
        assertEquals("1", SPUtils.get(app, "SP_IS_FIRST", "", "start_page"))

        val guide = Robolectric.buildActivity(ActivitySplish::class.java, guideIntent).setup().get()
        val pager = guide.findViewById<ViewPager>(R.id.viewpager)
        assertEquals(4, pager.adapter!!.count)
        pager.currentItem = 3
        // the pages are the pager's children; only the last one takes a tap
        (0 until pager.childCount).map { pager.getChildAt(it) }.single { it.hasOnClickListeners() }.performClick()
        val loginIntent = shadowOf(guide).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, loginIntent.component!!.className)

        val login = Robolectric.buildActivity(LoginActivity::class.java, loginIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = login.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
        assertEquals(R.id.loginPassWordFragment, host.navController.currentDestination!!.id)
    }

    @Test
    fun laterLaunchGoesToLoginWithoutTokenAndToTheMainScreenWithOne() {
        SPUtils.put(app, "SP_IS_FIRST", "1", "start_page")
        assertEquals(LoginActivity::class.java.name, launch().component!!.className)
        SPUtils.put(app, "SP_TOKEN", "token")
        assertEquals(MainDiesdomActivty::class.java.name, launch().component!!.className)
    }
}
