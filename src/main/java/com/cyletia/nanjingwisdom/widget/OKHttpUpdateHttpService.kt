package com.cyletia.nanjingwisdom.widget

import com.xuexiang.xupdate.service.IUpdateHttpService
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * The update check's HTTP service: XUpdate asks through it for the version answer and the new
 * package, on OkHttp.
 */
class OKHttpUpdateHttpService : IUpdateHttpService {
    private val client = OkHttpClient()
    private val downloads = ConcurrentHashMap<String, Call>()

    override fun asyncGet(url: String, params: Map<String, Any>, callback: IUpdateHttpService.Callback) {
        val httpUrl = url.toHttpUrl().newBuilder()
        params.forEach { (k, v) -> httpUrl.addQueryParameter(k, v.toString()) }
        enqueue(Request.Builder().url(httpUrl.build()).build(), callback)
    }

    override fun asyncPost(url: String, params: Map<String, Any>, callback: IUpdateHttpService.Callback) {
        val body = FormBody.Builder()
        params.forEach { (k, v) -> body.add(k, v.toString()) }
        enqueue(Request.Builder().url(url).post(body.build()).build(), callback)
    }

    private fun enqueue(request: Request, callback: IUpdateHttpService.Callback) {
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = callback.onError(e)

            override fun onResponse(call: Call, response: Response) = response.use {
                if (it.isSuccessful) callback.onSuccess(it.body!!.string())
                else callback.onError(IOException("HTTP " + it.code))
            }
        })
    }

    override fun download(url: String, path: String, fileName: String, callback: IUpdateHttpService.DownloadCallback) {
        callback.onStart()
        val call = client.newCall(Request.Builder().url(url).build())
        downloads[url] = call
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                downloads.remove(url)
                callback.onError(e)
            }

            override fun onResponse(call: Call, response: Response) {
                downloads.remove(url)
                try {
                    response.use {
                        if (!it.isSuccessful) throw IOException("HTTP " + it.code)
                        val body = it.body!!
                        val total = body.contentLength()
                        val file = File(path, fileName)
                        file.parentFile?.mkdirs()
                        body.byteStream().use { input ->
                            file.outputStream().use { output ->
                                val buffer = ByteArray(8192)
                                var done = 0L
                                while (true) {
                                    val n = input.read(buffer)
                                    if (n < 0) break
                                    output.write(buffer, 0, n)
                                    done += n
                                    if (total > 0) callback.onProgress(done.toFloat() / total, total)
                                }
                            }
                        }
                        callback.onSuccess(file)
                    }
                } catch (e: IOException) {
                    callback.onError(e)
                }
            }
        })
    }

    override fun cancelDownload(url: String) {
        downloads.remove(url)?.cancel()
    }
}
