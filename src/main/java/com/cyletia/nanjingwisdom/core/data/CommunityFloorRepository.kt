/*
 * Fetches the building list for the id passed to buildings and publishes the CommunityFloorBean
 * reply under EVENT_KEY_COMMUNITY_FLOOR through sendData. Nothing is returned, and the subscriber
 * goes to addDisposable.
 */
package com.cyletia.nanjingwisdom.core.data

import com.cyletia.nanjingwisdom.core.data.projo.CommunityFloorBean
import com.cyletia.nanjingwisdom.network.rx.RxSubscriber
import com.lorvinix.http.rx.RxSchedulers

class CommunityFloorRepository : BaseRepository() {

    /* 查询楼栋列表
    * */
    fun buildings(cityId: String) {
        val disposable = apiService.buildings(cityId)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<CommunityFloorBean>() {
                override fun onSuccess(t: CommunityFloorBean) {
                    sendData("EVENT_KEY_COMMUNITY_FLOOR", t)
                }

                override fun onFailure(msg: String) {

                }
            })
        addDisposable(disposable)
    }
}
