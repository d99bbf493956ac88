package com.cyletia.nanjingwisdom

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cyletia.nanjingwisdom.bitmapCaptcha.Captcha
import com.cyletia.nanjingwisdom.core.data.projo.UserBean
import com.cyletia.nanjingwisdom.core.vm.login.LoginViewModel
import com.cyletia.nanjingwisdom.dialog.CaptchaDialog
import com.cyletia.nanjingwisdom.stub.StubServer
import com.lorvinix.event.LiveBus
import com.lorvinix.util.SPUtils
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the backend stand-in on a free port and restarts the app on it through its saved
 * settings, as the environment switch screen leaves them: the backend address (SP_BASE_URL), the
 * storage endpoint pictures go up to (SP_OSS_ENDPOINT) and the address they are read from
 * (OSS_ENDPOINTL), all on the stand-in.
 */
fun standInServer(): StubServer = StubServer(0).start().also { pointAtStandIn(it) }

fun pointAtStandIn(server: StubServer) {
    val app = RuntimeEnvironment.getApplication() as App
    SPUtils.put(app, "SP_BASE_URL", server.baseUrl())
    SPUtils.put(app, "SP_OSS_ENDPOINT", server.baseUrl())
    SPUtils.put(app, "OSS_ENDPOINTL", server.baseUrl())
    app.onCreate()
}

/** Forgets every event the bus keeps for later subscribers (it outlives a test). */
fun clearEvents() = (LiveBus::class.java.getDeclaredField("bus").apply { isAccessible = true }.get(LiveBus.getDefault()) as MutableMap<*, *>).clear()

/** Runs the main looper until something arrives on the LiveBus key (calls run on Rx's io thread). */
fun <T> await(key: String, type: Class<T>): T {
    val live = LiveBus.getDefault()!!.subscribe(key, type)
    idleUntil { live.value != null }
    return live.value ?: throw AssertionError("nothing arrived on $key")
}

/** Runs the main looper (and lets background calls finish) until the condition holds, 10 s at most. */
fun idleUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/** The user slides the captcha's piece home (its listener hears the success). */
fun passCaptcha(activity: FragmentActivity) {
    idleUntil { activity.supportFragmentManager.fragments.any { it is CaptchaDialog } }
    val captcha = activity.supportFragmentManager.fragments.filterIsInstance<CaptchaDialog>().last().requireView().findViewById<Captcha>(R.id.captCha)
    (Captcha::class.java.getDeclaredField("listener").apply { isAccessible = true }.get(captcha) as Captcha.CaptchaListener).onAccess(800)
    shadowOf(Looper.getMainLooper()).idle()
}

/** Logs in through the app's LoginViewModel, which keeps the user's data as the login screen does. */
fun logIn(phone: String = "13800138000", password: String = "Wisdom123"): UserBean {
    LiveBus.getDefault()!!.clear("EVENT_KEY_LOGIN")
    val vm = LoginViewModel()
    vm.mPhoneNum.value = phone
    vm.mPassWord.value = password
    vm.login()
    val user = await("EVENT_KEY_LOGIN", UserBean::class.java)
    vm.loginResultDispose(user)
    return user
}

/** The texts a screen shows: every shown TextView's non-blank text, in layout order. */
fun texts(v: View): List<String> = when {
    !v.isShown -> emptyList()
    v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
    v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}
