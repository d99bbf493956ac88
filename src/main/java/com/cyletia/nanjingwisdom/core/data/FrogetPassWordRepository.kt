/*
 * Sends the two password-recovery requests and posts each BaseBean reply on its own event key.
 * checkIdCardAndPhone checks the phone number, code and ID card. restPw sends the new password
 * with the phone and code. Both log failures and send no event for them.
 */
package com.cyletia.nanjingwisdom.core.data

import android.util.Log

import com.cyletia.nanjingwisdom.base.BaseBean
import com.cyletia.nanjingwisdom.network.rx.RxSubscriber
import com.lorvinix.http.rx.RxSchedulers

class FrogetPassWordRepository :BaseRepository() {

    fun checkIdCardAndPhone( phoneNum: String,validCode:String,idCard:String) {
        addDisposable(
            getApiService().checkIdCardAndPhone(phoneNum,validCode,idCard)
                .compose(RxSchedulers.io_main())
                .subscribeWith(object : RxSubscriber<BaseBean>() {
                    override fun onSuccess(t: BaseBean) {
                        sendData("EVENT_KEY_CHECK_IDCARD_AND_PHONE", t)
                    }
                    override fun onFailure(msg: String) {
                        // Failures are logged under the "LoginRepository" tag, so they appear with
                        // the login logs when filtering by tag.
                        Log.e("LoginRepository",msg)
                    }
                })
        )}
    /**
     * The order here is phone, password, code. It differs from checkIdCardAndPhone, which puts the
     * code second.
     */
    fun restPw( phoneNum:  String,password:String,validCode:String) {
        addDisposable(
            getApiService().restPassWord(phoneNum,password,validCode)
                .compose(RxSchedulers.io_main())
                .subscribeWith(object : RxSubscriber<BaseBean>() {
                    override fun onSuccess(t: BaseBean) {
                        sendData("EVENT_KEY_REST_PASS_WORD", t)
                    }
                    override fun onFailure(msg: String) {
                        Log.e("LoginRepository",msg)
                    }
                })
        )}
}
