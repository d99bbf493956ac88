/*
 * Drives family door-card authorization. sendShortMsg requests an SMS code, doorAddCardAuth sends
 * a grant together with a validCode, and doorCardAuth does one-step authorization. Each call posts
 * its bean to sendData under its own key, so a screen can follow the steps by listening for those
 * keys.
 */
package com.cyletia.nanjingwisdom.core.data

import com.cyletia.nanjingwisdom.base.BaseBean
import com.cyletia.nanjingwisdom.core.data.projo.MagBean
import com.cyletia.nanjingwisdom.network.rx.RxSubscriber
import com.lorvinix.http.rx.RxSchedulers

class DoorcardFamilyAuthsRepository : BaseRepository() {

    /**
     * 一键认证
     */
    fun doorCardAuth(houseId: String, userId: String, cardId: String) {
        // If an id is not a plain integer, toInt() throws NumberFormatException in the caller's
        // thread before any request is made. For example, "42" becomes 42, but "42a" or "4.2"
        // throws.
        apiService.doorCardAuth(houseId.toInt(), userId.toInt(), cardId.toInt())
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<BaseBean>() {
                override fun onSuccess(t: BaseBean) {
                    sendData("EVENT_KEY_DOOR_CARD_AUTH", t)
                }

                override fun onFailure(msg: String) {
                }

            }).addDisposable()
    }

    /**
     * 授权新增
     */
    fun doorAddCardAuth(cardId: String,startTime:String,endTime:String,userId:String,houseId:String,phone:String,validCode:String,relationType:String) {
        // All eight strings, including startTime and endTime, are passed through unchanged, with
        // no format or range check here.
        apiService.doorAddCardAuth(cardId,startTime,endTime,userId,houseId,phone,validCode,relationType)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<BaseBean>() {
                override fun onSuccess(t: BaseBean) {
                    sendData("EVENT_KEY_DOOR_ADD_AUTH", t)
                }

                override fun onFailure(msg: String) {
                }

            }).addDisposable()
    }

    /**
     * 获取短信验证码
     */
    fun sendShortMsg(phone: String, houseId: String, relationType: String,endTime:String,startTime:String) {
        // The invitation (house/invite) takes the end of the stay only.
        apiService.sendShortMsg(phone,houseId,relationType,endTime)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<MagBean>() {
                override fun onSuccess(t: MagBean) {
                    sendData("EVENT_KEY_DOOR_CARD_SHORT_MSG", t)
                }

                override fun onFailure(msg: String) {
                }

            }).addDisposable()
    }

}
