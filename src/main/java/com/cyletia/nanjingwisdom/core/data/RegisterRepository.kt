/*
 * Sends a password reset and a phone-plus-verification-code check. Both follow the same path:
 * compose with RxSchedulers.io_main(), subscribe with an RxSubscriber, post a successful BaseBean
 * to sendData under the method's own event key, log any failure, and hand the subscription to
 * addDisposable. Neither method returns a value.
 */
package com.cyletia.nanjingwisdom.core.data

import android.util.Log

import com.cyletia.nanjingwisdom.base.BaseBean
import com.cyletia.nanjingwisdom.network.rx.RxSubscriber
import com.lorvinix.http.rx.RxSchedulers

class RegisterRepository : BaseRepository() {

    /**
     * Forwards phoneNum, password and validCode to restPassWord in that order. A failure logs only
     * msg and posts no event, so listeners of EVENT_KEY_MODIFY_PASS_WORD receive nothing in that
     * case.
     */
    fun restPw(phoneNum: String, password: String, validCode: String) {
        val disposable = getApiService().restPassWord(phoneNum, password, validCode)
                .compose(RxSchedulers.io_main())
                .subscribeWith(object : RxSubscriber<BaseBean>() {
                    override fun onSuccess(t: BaseBean) {
                        sendData("EVENT_KEY_MODIFY_PASS_WORD", t)
                    }

                    override fun onFailure(msg: String) {
                        Log.e("LoginRepository", msg)
                    }
                })
        addDisposable(disposable)
    }

    fun checkPhoneAndValidCode(phoneNum: String, validCode: String) {
        val disposable = getApiService().checkPhoneAndValidCode(phoneNum, validCode)
                .compose(RxSchedulers.io_main())
                .subscribeWith(object : RxSubscriber<BaseBean>() {
                    override fun onSuccess(t: BaseBean) {
                        sendData("EVENT_KEY_CHECK_PHONE_AND_VALIDCODE", t)
                    }

                    override fun onFailure(msg: String) {
                        Log.e("LoginRepository", msg)
                    }
                })
        addDisposable(disposable)
    }


}
