/*
 * Sends an ID-card check and a registration request through getApiService() and posts each
 * successful reply to sendData under a fixed event key. Each call composes the request with
 * RxSchedulers.io_main() and subscribes with an RxSubscriber whose onSuccess posts the result and
 * whose onFailure only logs. The subscription goes to addDisposable. Nothing is returned, so
 * callers get results only by listening for EVENT_KEY_CHECK_ID_CARD or EVENT_KEY_REGISTER.
 */
package com.cyletia.nanjingwisdom.core.data

import android.util.Log

import com.cyletia.nanjingwisdom.App
import com.cyletia.nanjingwisdom.base.BaseBean
import com.cyletia.nanjingwisdom.core.data.projo.UserBean
import com.cyletia.nanjingwisdom.network.rx.RxSubscriber
import com.lorvinix.http.rx.RxSchedulers
import com.lorvinix.util.AppUtils

class RealNameRepository: BaseRepository() {
    fun checkIdCard(idCardNum:String){
        val disposable = getApiService().checkIdCard(idCardNum).compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<BaseBean>() {
                override fun onSuccess(t: BaseBean) {
                    sendData("EVENT_KEY_CHECK_ID_CARD", t)
                }

                override fun onFailure(msg: String) {
                Log.e("LoginRepository", msg)
                }
            })
        addDisposable(disposable)
    }

    fun registered(
            phone: String, password: String, clientAlias: String, name: String, sex: String
            , idcard: String, idcardBirthday: String, idcardFront: String, address: String, faceImg: String, libType: String
            , age: Int) {
        // The !! on the version name, and again on the MAC address, throws NullPointerException if
        // either lookup returns null, and no request is sent.
        val versionCode: String = AppUtils.getVersionName(App.content)!!
        val mobileType: String = AppUtils.getSystemModel()
        val deviceScale: String = AppUtils.getDisplay(App.content)
        val macAddress: String = AppUtils.getMacAddress(App.content)!!
        val imei: String = AppUtils.getIMEI(App.content)
        val type = "Android"
        // Arguments are positional. Here age goes between sex and idcard, not last as in this
        // method's signature, so any change must follow the register API method's parameter order.
        val disposable = getApiService().register(phone, password, "1", versionCode, clientAlias
                , type, mobileType, deviceScale, macAddress, imei, name, sex, age, idcard, idcardBirthday, idcardFront, address, faceImg, libType)
                .compose(RxSchedulers.io_main())
                .subscribeWith(object : RxSubscriber<UserBean>() {
                    override fun onSuccess(t: UserBean) {
                        sendData("EVENT_KEY_REGISTER", t)
                    }

                    override fun onFailure(msg: String) {
                        Log.e("registered", msg)
                    }
                })
        addDisposable(disposable)
    }

}
