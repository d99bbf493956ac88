/*
 * Base RxJava subscriber for network calls. It checks connectivity before subscribing and passes
 * each emitted value to onSuccess. Each error is mapped to a Chinese message that is toasted,
 * logged and passed to onFailure. onStart runs first; onNext and onError both call
 * showLoading(false) before reaching the subclass hooks.
 */
package com.cyletia.nanjingwisdom.network.rx

import android.util.Log

import com.cyletia.nanjingwisdom.App
import com.cyletia.nanjingwisdom.network.ServerException
import com.lorvinix.util.NetworkUtils
import com.lorvinix.util.ToastUtils

import io.reactivex.subscribers.DisposableSubscriber

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException

import org.json.JSONException

import retrofit2.HttpException

abstract class RxSubscriber<T> : DisposableSubscriber<T>() {

    abstract fun onSuccess(t: T)

    abstract fun onFailure(msg: String)

    override fun onError(e: Throwable) {
        showLoading(false)
        // Known network and parse exceptions get fixed texts. ServerException keeps its own
        // message, and any other throwable falls back to toString() when it has no message, so msg
        // is never null.
        val msg = when(e) {
            is UnknownHostException -> "没有网络"
            is HttpException -> "网络错误"
            is SocketTimeoutException -> "网络连接超时"
            is JSONException -> "解析错误"
            is ConnectException -> "连接失败"
            is ServerException -> e.message
            is UnknownServiceException -> e.message ?: e.toString()
            else -> e.message ?: e.toString()
        }
        ToastUtils.showToast(App.content,msg)
        Log.e("HttpError",msg)
        onFailure(msg)
    }

    override fun onComplete() {
    }

    override fun onNext(t: T) {
        showLoading(false)
        onSuccess(t)
    }

    override fun onStart() {
        super.onStart()

        // This check runs after super.onStart() has issued the request. With no network the
        // subscription is cancelled and showLoading(true) is skipped.
        if (!NetworkUtils.isNetworkAvailable(App.content)) {
            onNoNetWork()
            cancel()
            ToastUtils.showToast(App.content,"网络不可用，请检查网络！")
            return
        }
        showLoading(true)
    }



    private fun onNoNetWork() {

    }

    private fun showLoading(showOrHide: Boolean) {

    }
}
