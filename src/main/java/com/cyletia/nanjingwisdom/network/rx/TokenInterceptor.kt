/*
 * OkHttp interceptor that signs every outgoing request. It adds the stored token, the current time
 * string, a six-digit random nonce and an MD5 signature built from those values and the body. It
 * then forwards the rebuilt request down the chain.
 */
package com.cyletia.nanjingwisdom.network.rx

import com.cyletia.nanjingwisdom.App
import com.lorvinix.util.MD5Utils
import com.lorvinix.util.NumUtils
import com.lorvinix.util.SPUtils
import com.lorvinix.util.TimerUtils

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer

class TokenInterceptor : Interceptor{
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val requestBuilder = original.newBuilder()
        // A value in 100000..999999 has six digits, so substring(2) below keeps the last four; for
        // example 482193 contributes 2193 to the signed text.
        val random = NumUtils.getRandom(100000, 999999).toString() + ""
        val timerStr = TimerUtils.getNowTimeString()
        // The signed text is the time, the nonce's last four digits and the body, joined with no
        // separators.
        val desStr = timerStr + random.substring(2)+bodyToString(original.body)
        // With no token stored, the header is sent with an empty value.
        requestBuilder.addHeader("X-Auth-Token",SPUtils.get(App.content,"SP_TOKEN","") as String)
        requestBuilder.addHeader("X-Req-Time",timerStr)
        requestBuilder.addHeader("X-Noncestr",random)
        requestBuilder.addHeader("X-Sign", MD5Utils.md5(desStr))
        val request = requestBuilder.build()
        return chain.proceed(request)
    }

    /**
     * Copies the body into an okio Buffer and reads it as UTF-8. A null body signs as an empty
     * string, and an IOException puts the fixed text "did not work" into the signature.
     */
    private fun bodyToString(request: RequestBody?): String {
        try {
            val buffer = Buffer()
            if (request != null)
                request.writeTo(buffer)
            else
                return ""
            return buffer.readUtf8()
        } catch (e: IOException) {
            return "did not work"
        }

    }
}
