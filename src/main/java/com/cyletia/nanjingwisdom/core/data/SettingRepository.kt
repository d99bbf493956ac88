/*
 * Issues door-opening, device-password and video-call setting requests and forwards each
 * successful response to sendData under a per-request event key. Every method composes its call
 * with RxSchedulers.io_main(), subscribes with an RxSubscriber and passes the subscription to
 * addDisposable. All onFailure bodies are empty, so a failed request gives no event and no log
 * entry.
 */
package com.cyletia.nanjingwisdom.core.data

import android.util.Log

import com.cyletia.nanjingwisdom.base.BaseBean
import com.cyletia.nanjingwisdom.core.data.projo.CallBean
import com.cyletia.nanjingwisdom.core.data.projo.IsVideoBean
import com.cyletia.nanjingwisdom.core.data.projo.QueryIsVideoBean
import com.cyletia.nanjingwisdom.network.rx.RxSubscriber
import com.lorvinix.http.rx.RxSchedulers

class SettingRepository : BaseRepository() {
    fun openUnitDoor(doorId: String, houseId: String, roomId: String) {
        // A fixed "1" is the second argument to openUnitDoor, between doorId and houseId. The
        // three caller values must keep the API method's positional order.
        val disposable =
                getApiService().openUnitDoor(doorId, "1", houseId, roomId)
                        .compose(RxSchedulers.io_main())
                        .subscribeWith(object : RxSubscriber<BaseBean>() {
                            override fun onSuccess(t: BaseBean) {
                                // This log line runs before the event is posted, so logcat shows
                                // that a door-open reply reached onSuccess.
                                Log.e("MainDiesdomActivty","sendData")
                                sendData("EVENT_KEY_OPEN_UNIT_DOOR", t)
                            }

                            override fun onFailure(msg: String) {
                            }
                        })
        addDisposable(disposable)
    }

    /**
     * rowId goes to getPsw2 as an Int. The object posted under EVENT_KEY_OPEN_DOOR_DEVICES_PSD is
     * a CallBean, not a BaseBean.
     */
    fun getDevicesPsd(rowId: Int) {
        val disposable =
                getApiService().getPsw2(rowId)
                        .compose(RxSchedulers.io_main())
                        .subscribeWith(object : RxSubscriber<CallBean>() {
                            override fun onSuccess(t: CallBean) {
                                sendData("EVENT_KEY_OPEN_DOOR_DEVICES_PSD", t)
                            }

                            override fun onFailure(msg: String) {
                            }
                        })
        addDisposable(disposable)
    }

    fun checkIsVideo() {
        val disposable = getApiService().checkIsVideo()
                .compose(RxSchedulers.io_main())
                .subscribeWith(object : RxSubscriber<QueryIsVideoBean>() {
                    // Posts under EVENT_KEY_SETTING_IS_VIDEO, a different key from setIsVideo's
                    // EVENT_KEY_SETTING_IS_VIDEO_CALL, so a listener must observe the key that
                    // belongs to the request it made.
                    override fun onSuccess(t: QueryIsVideoBean) {
                        sendData("EVENT_KEY_SETTING_IS_VIDEO", t)
                    }

                    override fun onFailure(msg: String) {
                    }
                })
        addDisposable(disposable)
    }

    /**
     * isVideoCall is passed as given to setIsVideo. The reply posted is an IsVideoBean, while
     * checkIsVideo posts a QueryIsVideoBean.
     */
    fun setIsVideo(isVideoCall: String) {
        val disposable = getApiService().setIsVideo(isVideoCall)
                .compose(RxSchedulers.io_main())
                .subscribeWith(object : RxSubscriber<IsVideoBean>() {
                    override fun onSuccess(t: IsVideoBean) {
                        sendData("EVENT_KEY_SETTING_IS_VIDEO_CALL", t)
                    }

                    override fun onFailure(msg: String) {
                    }
                })
        addDisposable(disposable)
    }
}
