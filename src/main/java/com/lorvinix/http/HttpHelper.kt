package com.lorvinix.http

import android.content.Context
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Holds the app's one Retrofit, made by Builder.build(); getInstance() is null until then.
 */
class HttpHelper private constructor(private val retrofit: Retrofit) {

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    class Builder(private val context: Context) {
        private var okHttpBuilder: OkHttpClient.Builder? = null
        private var retrofitBuilder: Retrofit.Builder? = null

        fun initOkHttp(): Builder {
            okHttpBuilder = OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
            return this
        }

        fun addInterceptor(interceptor: Interceptor): Builder {
            okHttpBuilder!!.addInterceptor(interceptor)
            return this
        }

        fun createRetrofit(baseUrl: String): Builder {
            okHttpBuilder!!.addInterceptor(HttpLoggingInterceptor(HttpLogger()).setLevel(HttpLoggingInterceptor.Level.BODY))
            retrofitBuilder = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpBuilder!!.build())
            return this
        }

        fun build() {
            instance = HttpHelper(retrofitBuilder!!.build())
        }
    }

    companion object {
        private var instance: HttpHelper? = null

        @JvmStatic
        fun getInstance(): HttpHelper? = instance
    }
}
