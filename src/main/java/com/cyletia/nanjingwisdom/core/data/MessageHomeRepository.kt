/*
 * Requests one page of the message home list and posts the MessageHomeBean reply under
 * EVENT_KEY_MESSAGE_HOME. Failures send nothing and are not logged.
 */
package com.cyletia.nanjingwisdom.core.data

import com.cyletia.nanjingwisdom.core.view.message.bean.MessageHomeBean
import com.cyletia.nanjingwisdom.network.rx.RxSubscriber
import com.lorvinix.http.rx.RxSchedulers

class MessageHomeRepository:BaseRepository() {
    /**
     * current and size are passed on as strings without checks. Every page goes out under the same
     * key, so the event itself says nothing about which page came back.
     */
    fun queryMessageList(
        current: String,size:String
    ) {
        addDisposable(


            getApiService().messageHomeQueryByPage(
                current,size
            )
                .compose(RxSchedulers.io_main())
                .subscribeWith(object : RxSubscriber<MessageHomeBean>() {
                    override fun onSuccess(t: MessageHomeBean) {
                        sendData("EVENT_KEY_MESSAGE_HOME", t)
                    }
                    override fun onFailure(msg: String) {
                    }
                })
        )
    }
}
