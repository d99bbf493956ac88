package com.cyletia.nanjingwisdom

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
