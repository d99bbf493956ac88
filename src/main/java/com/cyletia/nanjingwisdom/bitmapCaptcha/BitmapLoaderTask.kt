/*
 * Downloads an image from the address given as the first execute argument on a background thread,
 * decodes it into a Bitmap, and hands it to the callback on the UI thread, but only when decoding
 * produced a bitmap.
 */
package com.cyletia.nanjingwisdom.bitmapCaptcha

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

class BitmapLoaderTask(private val callback: Callback) : AsyncTask<String, Int, Bitmap>() {

    override fun doInBackground(vararg params: String): Bitmap? {
        var input: InputStream? = null
        var connection: HttpURLConnection? = null
        try {
            // At least one string must be passed to execute, because params[0] is read unchecked
            // and only URL and IO exceptions are caught.
            connection = URL(params[0]).openConnection() as HttpURLConnection
            connection!!.requestMethod = "GET"
            // Any status other than 200, including other 2xx codes, skips decoding and falls
            // through to the null return.
            if (connection!!.responseCode == 200) {
                input = connection!!.inputStream
                // The finally block still runs after this return, so the stream is closed and the
                // connection dropped once decoding has consumed it.
                return BitmapFactory.decodeStream(input)
            }
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                if (input != null) {
                    input.close()
                }
                if (connection != null) {
                    connection!!.disconnect()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return null
    }

    override fun onPostExecute(bitmap: Bitmap?) {
        super.onPostExecute(bitmap)
        // A null result from a bad address, a non-200 status, an IO error or undecodable data
        // never reaches the callback, so callers hear nothing on failure.
        if (bitmap != null) {
            callback.result(bitmap)
        }
    }

    interface Callback {
        fun result(bitmap: Bitmap)
    }
}
