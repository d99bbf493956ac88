/*
 * Collects OkHttp log lines into one buffer and writes each exchange as a single debug entry. The
 * buffer resets on a "--> POST" line or a "--> END GET" line. JSON-looking lines are
 * pretty-printed through Logger.formatJson. The whole buffer is logged when a "<-- END HTTP" or
 * "<-- END GET" line arrives.
 */
package com.lorvinix.http

import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import com.lorvinix.util.Logger
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    /**
     * Persists across log calls; only a start marker empties it.
     */
    private val mMessage = StringBuilder()

    @RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
    override fun log(message: String) {
        var message = message

        // 请求或者响应开始
        if (message.startsWith("--> POST")) {
            mMessage.setLength(0)
        }
        if (message.startsWith("--> END GET")) {
            mMessage.setLength(0)
        }

        // 以{}或者[]形式的说明是响应结果的json数据，需要进行格式化
        if (message.startsWith("{") && message.endsWith("}")
            || message.startsWith("[") && message.endsWith("]")
        ) {
            message = Logger.formatJson(message)
        }
        mMessage.append(message + "\n")

        // 响应结束，打印整条日志
        if (message.startsWith("<-- END HTTP")) {

            // The buffer is not cleared here; it keeps growing until the next start marker.
            Log.d(TAG, mMessage.toString())
        }
        if (message.startsWith("<-- END GET")) {
            Log.d(TAG, mMessage.toString())
        }
    }

    companion object {
        private val TAG = HttpLogger::class.java.simpleName
    }
}
