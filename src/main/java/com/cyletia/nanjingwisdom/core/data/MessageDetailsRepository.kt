/*
 * Gets the message detail list for one type and posts the MessageDetailsBean on a single event
 * key. Failures send nothing.
 */
package com.cyletia.nanjingwisdom.core.data

import com.cyletia.nanjingwisdom.core.view.message.bean.MessageDetailsBean
import com.cyletia.nanjingwisdom.network.rx.RxSubscriber
import com.lorvinix.http.rx.RxSchedulers

class MessageDetailsRepository:BaseRepository() {

    /**
     * The type goes into the request, but the event key stays the same for every type. A listener
     * can tell one type's list from another's only by the bean's contents.
     */
    fun queryMessageDetailsList(type: String) {
        addDisposable(
            getApiService().messageDetailsList(type)
                .compose(RxSchedulers.io_main())

                .subscribeWith(object : RxSubscriber<MessageDetailsBean>() {
                    override fun onSuccess(t: MessageDetailsBean) {
                        sendData("EVENT_KEY_MESSAGE_DETAILS", t)
                    }
                    // Failures send no event and are not logged.
                    override fun onFailure(msg: String) {
                    }
                })
        )
    }
}
