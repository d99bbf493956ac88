/*
 * Checks a phone verification code and asks whether a phone number is already authenticated for
 * door cards. Both results reach callers only as sendData events, under
 * EVENT_KEY_DOOR_CARD_CHECK_VALID and EVENT_KEY_DOOR_CARD_IS_AUTH.
 */
package com.cyletia.nanjingwisdom.core.data

import com.cyletia.nanjingwisdom.base.BaseBean
import com.cyletia.nanjingwisdom.core.data.projo.DoorCardIsAuthBean
import com.cyletia.nanjingwisdom.network.rx.RxSubscriber
import com.lorvinix.http.rx.RxSchedulers

class DoorcardAddAuthsRepository :BaseRepository(){

    fun checkValid(phone:String,validCode:String,type:String){
        // No local checks run on phone or validCode. Whether the code is valid is decided by the
        // server, and the listener reads the outcome from the BaseBean.
        apiService.checkValid(phone,validCode,type)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<BaseBean>() {
                override fun onSuccess(t: BaseBean) {
                    sendData("EVENT_KEY_DOOR_CARD_CHECK_VALID",t)
                }

                override fun onFailure(msg: String) {
                }

            }).addDisposable()
    }



    /**
     * 查询是否认证
     */
    fun queryIsAuth(phone: String){
        apiService.doorCardIsAuth(phone)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<DoorCardIsAuthBean>() {
                override fun onSuccess(t: DoorCardIsAuthBean) {
                    sendData("EVENT_KEY_DOOR_CARD_IS_AUTH", t)
                }

                override fun onFailure(msg: String) {
                }

            }).addDisposable()
    }


}
