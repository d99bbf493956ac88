/*
 * Fetches data shared by several screens and is open so the feature repositories extend it. Each
 * method makes one apiService request, composes it with RxSchedulers.io_main(), subscribes an
 * RxSubscriber and passes the result of subscribeWith to addDisposable from AbsRepository. Nothing
 * is returned: the only output is a sendData call with a string key in onSuccess.
 */
package com.cyletia.nanjingwisdom.core.data

import com.cyletia.nanjingwisdom.base.AbsRepository
import com.cyletia.nanjingwisdom.base.BaseBean
import com.cyletia.nanjingwisdom.core.data.projo.GetDefaultCommunityBean
import com.cyletia.nanjingwisdom.core.data.projo.VersionBean
import com.cyletia.nanjingwisdom.network.rx.RxSubscriber
import com.lorvinix.http.rx.RxSchedulers

open class BaseRepository : AbsRepository() {


    /**
     * The request is the same whatever type is; type only picks the key after success.
     * "GET_DEFAULT_COMMUNITY_HOME" publishes under EVENT_KEY_DEFAULT_COMMUNITY, while any other
     * value, even a misspelled one, falls to EVENT_KEY_DEFAULT_COMMUNITY_OPEN_DOOR.
     */
    fun getDefaultCommunity(type: String) {
        val disposable = apiService.getDefaultCommunity()
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<GetDefaultCommunityBean>() {
                override fun onSuccess(t: GetDefaultCommunityBean) {
                    if (type == "GET_DEFAULT_COMMUNITY_HOME") {
                        sendData("EVENT_KEY_DEFAULT_COMMUNITY", t)
                    } else {
                        sendData("EVENT_KEY_DEFAULT_COMMUNITY_OPEN_DOOR", t)
                    }
                }

                override fun onFailure(msg: String) {
                }
            })
        addDisposable(disposable)
    }

    /**
     * type is sent to the server and, on success, reused as the event key for the five listed
     * values. The when has no else branch, so any other type still makes the request but publishes
     * nothing.
     */
    fun getValidCode(phone: String, type: String) {
        val disposable = apiService.getValidCode(phone, type)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<BaseBean>() {
                override fun onSuccess(t: BaseBean) {
                    when (type) {
                        "modifyphone" -> sendData("modifyphone", t)
                        "returnpwd" -> sendData("returnpwd", t)
                        "register" -> sendData("register", t)
                        "login" -> sendData("login", t)
                        "authorize" -> sendData("authorize", t)
                    }
                }

                override fun onFailure(msg: String) {
                }
            })
        addDisposable(disposable)
    }

    /**
     * Both arguments are fixed literals, so every call makes the same request.
     */
    fun checkVersion() {
        val disposable = apiService.checkVersion("1", "1")
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<VersionBean>() {
                override fun onSuccess(t: VersionBean) {
                    sendData("EVENT_KEY_SETTING_VERSION", t)
                }

                override fun onFailure(msg: String) {
                }
            })
        addDisposable(disposable)
    }
}
