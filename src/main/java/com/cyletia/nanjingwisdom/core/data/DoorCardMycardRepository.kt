/*
 * Lists a community's door cards, looks up a scanned card number and revokes card authorization.
 * Each call subscribes once and passes its bean to sendData under a key. Revocation uses one
 * endpoint but two keys, picked by the caller's type string, so different screens can each react
 * only to their own revocations.
 */
package com.cyletia.nanjingwisdom.core.data

import com.cyletia.nanjingwisdom.base.BaseBean
import com.cyletia.nanjingwisdom.core.data.projo.DoorCardCardsBean
import com.cyletia.nanjingwisdom.core.data.projo.DoorCardScanBean
import com.cyletia.nanjingwisdom.network.rx.RxSubscriber
import com.lorvinix.http.rx.RxSchedulers

class DoorCardMycardRepository:BaseRepository() {

    fun queryDoorCards(communityId:String){
        apiService.queryCards(communityId)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<DoorCardCardsBean>() {
                override fun onSuccess(t: DoorCardCardsBean) {
                    // Listeners for the card list must subscribe to EVENT_KEY_COMMUNITY_HOUSES.
                    sendData("EVENT_KEY_COMMUNITY_HOUSES", t)
                }

                override fun onFailure(msg: String) {
                }

            }).addDisposable()

    }

    fun queryScanCardInfo(cardNo: String){

        apiService.queryScanCardInfo(cardNo)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<DoorCardScanBean>() {
                override fun onSuccess(t: DoorCardScanBean) {
                    sendData("EVENT_KEY_DOOR_CARD_SCAN", t)
                }

                override fun onFailure(msg: String) {
                }

            }).addDisposable()
    }

    /**
     * 解除授权
     */
    fun unAuth(cardId: String, userId: String, type: String) {
        apiService.doorCardUnAuth(cardId,userId)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<BaseBean>() {
                override fun onSuccess(t: BaseBean) {
                    // This is an exact, case-sensitive match. Type "DOOR_CARD_HOME" posts
                    // EVENT_KEY_DOOR_CARD_UN_AUTH_HOME, while "door_card_home" or any other value
                    // falls through to EVENT_KEY_DOOR_CARD_UN_AUTH.
                    if (type == "DOOR_CARD_HOME"){
                        sendData("EVENT_KEY_DOOR_CARD_UN_AUTH_HOME", t)
                    }else{
                        sendData("EVENT_KEY_DOOR_CARD_UN_AUTH", t)
                    }
                }

                override fun onFailure(msg: String) {
                }

            }).addDisposable()
    }

}
