/*
 * Runs the two login requests, by password or by text code, and posts the UserBean reply on
 * separate event keys. Both send the same device details with the credentials: app version name,
 * the fixed "Android" string, system model, display, MAC address and IMEI, all read through
 * AppUtils from App.getContent(). Failures are only logged. Because the two keys differ, one
 * listener can tell which login finished.
 */
package com.cyletia.nanjingwisdom.core.data

import android.util.Log

import com.cyletia.nanjingwisdom.App
import com.cyletia.nanjingwisdom.core.data.projo.UserBean
import com.cyletia.nanjingwisdom.network.rx.RxSubscriber
import com.lorvinix.http.rx.RxSchedulers
import com.lorvinix.util.AppUtils

class LoginRepository : BaseRepository() {



    fun passwordLoginRequest(
        phoneNum: String,
        password: String
    ) {

        // The !! on the version name and MAC address throws NullPointerException if AppUtils gives
        // null. That happens while the arguments are built, so no request starts and addDisposable
        // is never reached.
        addDisposable(
            getApiService().passwordLogin(
                phoneNum,
                password,
                AppUtils.getVersionName(App.getContent())!!,
                "Android",
                AppUtils.getSystemModel(),
                AppUtils.getDisplay(App.getContent()),
                AppUtils.getMacAddress(App.getContent())!!,
                AppUtils.getIMEI(App.getContent())
            )

                .compose(RxSchedulers.io_main())
                .subscribeWith(object : RxSubscriber<UserBean>() {
                    override fun onSuccess(t: UserBean) {
                        sendData("EVENT_KEY_LOGIN", t)
                    }

                    // Only logged. No event is sent, so a listener waiting on EVENT_KEY_LOGIN
                    // hears nothing on failure.
                    override fun onFailure(msg: String) {
                        Log.e("LoginRepository", msg)
                    }
                })
        )
    }


    /**
     * Builds the device fields the same way as passwordLoginRequest, with the same !! risk on the
     * version name and MAC address.
     */
    fun validCodeLogin( phoneNum: String, codeNum: String

    ) {

        addDisposable(
            getApiService().codeLogin(
                phoneNum,
                codeNum,
                AppUtils.getVersionName(App.getContent())!!,
                "Android",
                AppUtils.getSystemModel(),
                AppUtils.getDisplay(App.getContent()),
                AppUtils.getMacAddress(App.getContent())!!,
                AppUtils.getIMEI(App.getContent())
            )
                .compose(RxSchedulers.io_main())
                .subscribeWith(object : RxSubscriber<UserBean>() {
                    override fun onSuccess(t: UserBean) {
                        sendData("EVENT_KEY_VALID_CODE_LOGIN", t)
                    }

                    override fun onFailure(msg: String) {
                        Log.e("LoginRepository", msg)
                    }
                })
        )
    }
}
