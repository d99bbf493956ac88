/*
 * Sends profile updates: a new phone number with a verification code, a head photo URL, a nickname
 * and a face photo URL. Each successful response is posted to sendData under its own
 * EVENT_KEY_USER_INFO_ key. Every method composes the request with RxSchedulers.io_main(),
 * subscribes with an RxSubscriber and registers the subscription through addDisposable. Response
 * types differ: AddManBean for the phone change, UserInfoNickBean for the nickname and BaseBean
 * for both photo updates, so each listener must expect the matching type.
 */
package com.cyletia.nanjingwisdom.core.data

import android.util.Log

import com.cyletia.nanjingwisdom.base.BaseBean
import com.cyletia.nanjingwisdom.core.data.projo.AddManBean
import com.cyletia.nanjingwisdom.core.data.projo.UserInfoNickBean
import com.cyletia.nanjingwisdom.network.rx.RxSubscriber
import com.lorvinix.http.rx.RxSchedulers

class UserInfoRepository : BaseRepository() {
    fun changePhone(phone: String, validCode: String) {
        val disposable = getApiService().changePhone(phone, validCode)
                .compose(RxSchedulers.io_main())
                .subscribeWith(object : RxSubscriber<AddManBean>() {
                    override fun onSuccess(t: AddManBean) {
                        sendData("EVENT_KEY_USER_INFO_CHANGE_PHONE", t)
                    }

                    // Logs the fixed text onFailure without msg, and no event is posted.
                    // modifyFacePhotos is the only method here whose log includes msg.
                    override fun onFailure(msg: String) {
                        Log.e("UserInfoRepository", "onFailure")
                    }
                })
        addDisposable(disposable)
    }

    /**
     * imgUrl is sent as given. This call and modifyFacePhotos post under separate keys,
     * CHANGE_HEAD_PHONE and CHANGE_FACE_PHOTOS, so a listener for one does not see the other.
     */
    fun changeHeadPhone(imgUrl: String) {
        val disposable = getApiService().changeHeadPhone(imgUrl)
                .compose(RxSchedulers.io_main())
                .subscribeWith(object : RxSubscriber<BaseBean>() {
                    override fun onSuccess(t: BaseBean) {
                        sendData("EVENT_KEY_USER_INFO_CHANGE_HEAD_PHONE", t)
                    }

                    override fun onFailure(msg: String) {
                        Log.e("UserInfoRepository", "onFailure")
                    }
                })
        addDisposable(disposable)
    }

    fun changeNickName(nickName: String) {
        val disposable = getApiService().changeNick(nickName)
                .compose(RxSchedulers.io_main())
                .subscribeWith(object : RxSubscriber<UserInfoNickBean>() {
                    override fun onSuccess(t: UserInfoNickBean) {
                        sendData("EVENT_KEY_USER_INFO_CHANGE_NICK", t)
                    }

                    override fun onFailure(msg: String) {
                        Log.e("UserInfoRepository", "onFailure")
                    }
                })
        addDisposable(disposable)
    }

    fun modifyFacePhotos(imageUrl: String) {
        val disposable = getApiService().modifyFacePhotos(imageUrl)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<BaseBean>() {
                override fun onSuccess(t: BaseBean) {
                    sendData("EVENT_KEY_USER_INFO_CHANGE_FACE_PHOTOS", t)
                }

                override fun onFailure(msg: String) {
                    // Appends msg after a full-width colon, so the failure reason appears in the
                    // log, unlike the other three methods.
                    Log.e("UserInfoRepository", "onFailure：" + msg)
                }
            })
        addDisposable(disposable)
    }


}
