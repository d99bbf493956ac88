/*
 * Fetches the users and cards of one house and delivers the DoorCardUserCardsBean only through
 * sendData with EVENT_KEY_DOOR_CARD_USER_CARDS. Nothing is returned to the caller.
 */
package com.cyletia.nanjingwisdom.core.data

import com.cyletia.nanjingwisdom.core.data.projo.DoorCardUserCardsBean
import com.cyletia.nanjingwisdom.network.rx.RxSubscriber
import com.lorvinix.http.rx.RxSchedulers

class DoorcardHomeRepository : BaseRepository() {

    fun queryUserAndCards(houseId: String) {
        apiService.queryUserAndCards(houseId)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<DoorCardUserCardsBean>() {
                override fun onSuccess(t: DoorCardUserCardsBean) {
                    sendData("EVENT_KEY_DOOR_CARD_USER_CARDS", t)
                }

                override fun onFailure(msg: String) {
                }

            }).addDisposable()
    }

}
