/*
 * Lists houses and submits house applications. Each method issues one apiService request,
 * publishes the success reply through sendData under a fixed key, and registers its subscriber
 * with addDisposable.
 */
package com.cyletia.nanjingwisdom.core.data

import com.cyletia.nanjingwisdom.core.data.projo.AddManBean
import com.cyletia.nanjingwisdom.core.data.projo.CommunityHousesBean
import com.cyletia.nanjingwisdom.network.rx.RxSubscriber
import com.lorvinix.http.rx.RxSchedulers

class CommunityDoorRepository : BaseRepository() {
    /*
    * 查询房屋列表
    * */
    fun houses(houserId: String) {
        val disposable = apiService.houses(houserId)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<CommunityHousesBean>() {
                override fun onSuccess(t: CommunityHousesBean) {
                    sendData("EVENT_KEY_COMMUNITY_HOUSES", t)
                }

                override fun onFailure(msg: String) {

                }
            })
        addDisposable(disposable)
    }

    /**
     * Arguments are forwarded to apiService in a different order from how the request is usually
     * read, but in the same order as declared here. All five are Strings, so the compiler will not
     * catch a swapped startTime and endTime. The AddManBean reply is published under
     * EVENT_KEY_APPLY_HOUSES.
     */
    fun applyHouse(endTime: String, houseId: String, relationType: String, rowId: String, startTime: String) {
        val disposable = apiService.applyHouse(endTime, houseId, relationType, rowId, startTime)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<AddManBean>() {
                override fun onSuccess(t: AddManBean) {
                    sendData("EVENT_KEY_APPLY_HOUSES", t)
                }

                override fun onFailure(msg: String) {

                }
            })
        addDisposable(disposable)
    }
}
