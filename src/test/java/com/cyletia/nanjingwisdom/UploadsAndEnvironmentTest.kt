package com.cyletia.nanjingwisdom

import android.os.Looper
import android.widget.Spinner
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.cyletia.nanjingwisdom.core.view.environment.EnvironmentConstant
import com.cyletia.nanjingwisdom.utli.OssUploadUtils
import com.lorvinix.http.HttpHelper
import environment.EnvironmentSwitchActivty
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import java.io.File
import java.net.URL
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class UploadsAndEnvironmentTest {
    /** What OssUploadUtils reports: the object key, whether it went up, the error message. */
    private val reports = LinkedBlockingQueue<Triple<String, Boolean, String>>()
    private val listener = object : OssUploadUtils.OssBackRequestListener {
        override fun onOver(request: PutObjectRequest, result: PutObjectResult?, putState: Boolean, serviceException: String) {
            reports.put(Triple(request.objectKey, putState, serviceException))
        }
    }

    private fun upload(bytes: ByteArray): Triple<String, Boolean, String> {
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "head.jpg").apply { writeBytes(bytes) }
        OssUploadUtils(listener).getPhoto("avatars", picture.path, "head.jpg", App().ossInstance())
        return reports.poll(30, TimeUnit.SECONDS) ?: error("no upload report")
    }

    @Test
    fun pictureGoesUpToTheStandInAndReadsBackAtThePictureAddress() {
        val server = standInServer()
        val bytes = ByteArray(3000) { (it * 7).toByte() }
        try {
            val (key, putState, message) = upload(bytes)
            assertTrue(message, putState)
            assertTrue(key, key.matches(Regex("avatars/\\d{8}/head\\.jpg")))
            assertArrayEquals(bytes, URL(EnvironmentConstant.OSS_ENDPOINTL + key).readBytes())
        } finally {
            server.stop()
        }
        // the storage can't be reached: the upload reports failure with a message
        val (_, putState, message) = upload(bytes)
        assertFalse(putState)
        assertTrue(message.isNotEmpty())
    }

    @Test
    fun environmentSwitchChoicesAreTheAddressesUsedAfterTheNextStart() {
        val activity = Robolectric.buildActivity(EnvironmentSwitchActivty::class.java).setup().get()
        fun choose(id: Int, value: String) {
            val spinner = activity.findViewById<Spinner>(id)
            spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == value }, false)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val base = EnvironmentConstant.BASE_URLS[2]
        choose(R.id.base_url_sp, base)
        choose(R.id.bucket_names_url_sp, EnvironmentConstant.BUCKET_NAMES[1])
        choose(R.id.oss_end_points_url_sp, EnvironmentConstant.OSS_ENDPOINTS[1])
        // the save button ends the process: what was held in memory is back at its defaults
        EnvironmentConstant.BASE_URL = EnvironmentConstant.BASE_URLS.last()
        EnvironmentConstant.BUCKET_NAME = EnvironmentConstant.BUCKET_NAMES[0]
        EnvironmentConstant.OSS_ENDPOINTL = EnvironmentConstant.OSS_ENDPOINTS[0]
        (RuntimeEnvironment.getApplication() as App).onCreate()

        assertEquals(base, EnvironmentConstant.BASE_URL)
        val retrofit = HttpHelper::class.java.getDeclaredField("retrofit").apply { isAccessible = true }
            .get(HttpHelper.getInstance()) as Retrofit
        assertEquals(base, retrofit.baseUrl().toString())
        assertEquals(EnvironmentConstant.BUCKET_NAMES[1], EnvironmentConstant.BUCKET_NAME)
        assertEquals(EnvironmentConstant.OSS_ENDPOINTS[1], EnvironmentConstant.OSS_ENDPOINTL)
    }
}
