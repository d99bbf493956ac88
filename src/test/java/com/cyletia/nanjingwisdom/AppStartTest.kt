package com.cyletia.nanjingwisdom

import com.cyletia.nanjingwisdom.core.view.environment.EnvironmentConstant
import com.cyletia.nanjingwisdom.network.ApiService
import com.lorvinix.http.HttpHelper
import com.lorvinix.util.SPUtils
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startKeepsBackendSettingsAndBuildsRetrofitOnThem() {
        val app = RuntimeEnvironment.getApplication() as App
        // first start (Robolectric ran App.onCreate): the defaults are written
        assertEquals(EnvironmentConstant.BASE_URL, SPUtils.get(app, "SP_BASE_URL", ""))
        assertEquals(EnvironmentConstant.BUCKET_NAME, SPUtils.get(app, "SP_BUCKET_NAME", ""))

        // a later start reads the saved address back, and requests go there
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val paths = ArrayList<String>()
        server.createContext("/") { exchange ->
            paths.add(exchange.requestURI.path)
            val body = """{"code":0,"msg":"ok","data":{"sequence":3}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val address = "http://127.0.0.1:${server.address.port}/"
            SPUtils.put(app, "SP_BASE_URL", address)
            SPUtils.put(app, "SP_BUCKET_NAME", "bucket-here")
            app.onCreate()
            assertEquals(address, EnvironmentConstant.BASE_URL)
            assertEquals("bucket-here", EnvironmentConstant.BUCKET_NAME)
            val version = HttpHelper.getInstance()!!.create(ApiService::class.java).checkVersion("1", "1").blockingFirst()
            assertEquals(3, version.data.sequence)
            assertEquals(listOf("/api/v1/terminal/appVersion"), paths)
        } finally {
            server.stop(0)
        }
    }
}
