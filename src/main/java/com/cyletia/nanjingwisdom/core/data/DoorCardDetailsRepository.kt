/*
 * Loads a door card's details for a house and revokes a card's authorization. Both are Rx calls
 * whose successful result goes to sendData under a fixed key rather than being returned.
 */
package com.cyletia.nanjingwisdom.core.data

import com.cyletia.nanjingwisdom.base.BaseBean
import com.cyletia.nanjingwisdom.core.data.projo.DoorCardDetailsBean
import com.cyletia.nanjingwisdom.network.rx.RxSubscriber
import com.lorvinix.http.rx.RxSchedulers

class DoorCardDetailsRepository : BaseRepository() {


    /**
     * 门禁卡详情
     */
    fun queryDoorCardDetails(houseId: String, cardNo: String) {
        apiService.queryDoorCardDetails(houseId, cardNo)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<DoorCardDetailsBean>() {
                override fun onSuccess(t: DoorCardDetailsBean) {
                    sendData("EVENT_KEY_DOOR_CARD_DETAILS", t)
                }

                override fun onFailure(msg: String) {
                }

            }).addDisposable()
    }

    /**
     * 解除授权
     */
    fun unAuth(cardId: String, userId: String) {
        // Success posts EVENT_KEY_DOOR_CARD_UN_AUTH. DoorCardMycardRepository.unAuth uses the same
        // key for any type other than DOOR_CARD_HOME, so one listener can catch revocations from
        // either repository.
        apiService.doorCardUnAuth(cardId,userId)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<BaseBean>() {
                override fun onSuccess(t: BaseBean) {
                    sendData("EVENT_KEY_DOOR_CARD_UN_AUTH", t)
                }

                override fun onFailure(msg: String) {
                }

            }).addDisposable()
    }
}
