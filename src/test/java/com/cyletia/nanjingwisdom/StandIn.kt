package com.cyletia.nanjingwisdom

import com.cyletia.nanjingwisdom.stub.StubServer
import com.lorvinix.util.SPUtils
import org.robolectric.RuntimeEnvironment

/** Starts the backend stand-in on a free port and restarts the app on it, as a saved SP_BASE_URL does. */
fun standInServer(): StubServer {
    val server = StubServer(0).start()
    val app = RuntimeEnvironment.getApplication() as App
    SPUtils.put(app, "SP_BASE_URL", server.baseUrl())
    app.onCreate()
    return server
}
