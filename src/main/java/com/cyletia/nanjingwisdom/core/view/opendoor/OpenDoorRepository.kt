/*
 * Fetches door-related data from apiService and posts each successful response under a fixed
 * string key with sendData. Each method runs its request through RxSchedulers.io_main() and
 * registers the subscription with addDisposable. Results reach callers only through these keys, so
 * a screen must subscribe to the matching key string. OpenDoorSuccessDialog, for example, listens
 * on LiveBus for the banner key.
 */
package com.cyletia.nanjingwisdom.core.view.opendoor

import android.util.Log

import com.cyletia.nanjingwisdom.base.BaseBean
import com.cyletia.nanjingwisdom.core.data.BaseRepository
import com.cyletia.nanjingwisdom.core.data.projo.ChangeOpenListBean
import com.cyletia.nanjingwisdom.core.data.projo.ImgBean
import com.cyletia.nanjingwisdom.core.data.projo.OpenDoorListBean
import com.cyletia.nanjingwisdom.network.rx.RxSubscriber
import com.lorvinix.http.rx.RxSchedulers

class OpenDoorRepository : BaseRepository() {

    /**
     * Requests the door list for one community. The result goes out under the list key, and a
     * failed request posts nothing.
     */
    fun queryOpenDoorList(communityId: String) {
        addDisposable(
            apiService.queryOpenDoorList(communityId).compose(RxSchedulers.io_main()).subscribeWith(
                object : RxSubscriber<OpenDoorListBean>() {
                    override fun onSuccess(t: OpenDoorListBean) {
                        sendData("EVENT_KEY_OPEN_DOOR_LIST", t)
                    }

                    override fun onFailure(msg: String) {
                    }
                }
            )
        )
    }

    /**
     * Takes no community id, unlike queryOpenDoorList, and sends its result under a separate
     * change-list key.
     */
    fun changeOpenList() {
        addDisposable(
            apiService.getOpenDoorList().compose(RxSchedulers.io_main()).subscribeWith(
                object : RxSubscriber<ChangeOpenListBean>() {
                    override fun onSuccess(t: ChangeOpenListBean) {
                        sendData("EVENT_KEY_OPEN_DOOR_CHANGE_LIST", t)
                    }

                    override fun onFailure(msg: String) {
                    }
                }
            )
        )
    }

    /**
     * The door, house and room ids are passed through unchanged, together with a fixed second
     * argument.
     */
    fun openUnitDoor(doorId: String, houseId: String, roomId: String) {
        addDisposable(
            apiService.openUnitDoor(doorId, "1", houseId, roomId).compose(RxSchedulers.io_main())
                .subscribeWith(
                    object : RxSubscriber<BaseBean>() {
                        override fun onSuccess(t: BaseBean) {
                            sendData("EVENT_KEY_OPEN_UNIT_DOOR", t)
                        }

                        override fun onFailure(msg: String) {
                        }
                    })
        )
    }
    
    /**
     * The type selects which image set the server returns. OpenDoorSuccessDialog asks for type 2.
     */
    fun getImg(type: Int) {
        addDisposable(
            apiService.listImg(type).compose(RxSchedulers.io_main()).subscribeWith(
                object : RxSubscriber<ImgBean>() {
                    override fun onSuccess(t: ImgBean) {
                        // This key must match the string that OpenDoorSuccessDialog.dataObserver
                        // subscribes to, or the banner never arrives.
                        sendData("EVENT_KEY_OPEN_DOOR_ADVER", t)
                    }

                    override fun onFailure(msg: String) {
                        // Here the failure message is only logged.
                        Log.e("LoginRepository", msg)
                    }
                }
            )
        )
    }
}
