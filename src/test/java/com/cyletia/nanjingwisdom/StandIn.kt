package com.cyletia.nanjingwisdom

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyletia.nanjingwisdom.core.view.environment.EnvironmentConstant
import com.cyletia.nanjingwisdom.stub.StubServer
import com.lorvinix.util.SPUtils
import org.robolectric.RuntimeEnvironment

/**
 * Starts the backend stand-in on a free port and restarts the app on it, as a saved SP_BASE_URL
 * does; picture and web addresses point at it too, as the environment switch screen would set them.
 */
fun standInServer(): StubServer = StubServer(0).start().also { pointAtStandIn(it) }

fun pointAtStandIn(server: StubServer) {
    val app = RuntimeEnvironment.getApplication() as App
    SPUtils.put(app, "SP_BASE_URL", server.baseUrl())
    EnvironmentConstant.OSS_ENDPOINTL = server.baseUrl()
    EnvironmentConstant.WEB_BASE_URL = server.baseUrl()
    app.onCreate()
}

/** The texts a screen shows: every shown TextView's non-blank text, in layout order. */
fun texts(v: View): List<String> = when {
    !v.isShown -> emptyList()
    v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
    v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}
