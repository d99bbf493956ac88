/*
 * Base for data sources that share one ApiService, collect RxJava subscriptions and publish
 * results onto LiveBus. AbsViewModel.onCleared calls unDisposable.
 */
package com.cyletia.nanjingwisdom.base

import com.cyletia.nanjingwisdom.network.ApiService
import com.lorvinix.event.LiveBus
import com.lorvinix.http.HttpHelper
import com.lorvinix.util.ReflectUtils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class AbsRepository {
    private var mCompositeDisposable: CompositeDisposable? = null
    @JvmField
    var apiService: ApiService = HttpHelper.getInstance()!!.create(
            ApiService::class.java)

    fun getApiService(): ApiService = apiService


    protected fun addDisposable(disposable: Disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        // Created lazily on the first add, so a repository with no requests never allocates the
        // container.
        mCompositeDisposable?.add(disposable)
    }

    @JvmName("addDisposableExtension")
    protected fun Disposable.addDisposable() = addDisposable(this)

    // RxJava取消订阅
    fun unDisposable() {
        if (mCompositeDisposable != null) {
            if (!mCompositeDisposable!!.isDisposed) {
                // clear disposes the held subscriptions but keeps the container usable for later
                // adds.
                mCompositeDisposable!!.clear()
            }
        }
    }

    protected fun sendData(eventKey: Any, t: Any) {
        // Reads the code property by reflection. Code 1000 reroutes to the logon-failure key with
        // an empty BaseBean, and any other code, such as 0 or 500, goes to eventKey unchanged.
        when (ReflectUtils.objectReflect(t, "code") as Int) {
            0 -> sendData(eventKey, null, t)
            1000 -> sendData("EVENT_KEY_LOGON_FAILURE_STATE", null, BaseBean())
            else -> sendData(eventKey, null, t)
        }
    }

    protected fun sendData(eventKey: Any, tag: String?, t: Any) {
        LiveBus.getDefault()!!.postEvent(eventKey, tag, t)
    }
}
