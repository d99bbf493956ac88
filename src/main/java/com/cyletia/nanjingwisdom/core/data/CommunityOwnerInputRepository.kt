/*
 * Saves a household member by sending houseId, relationType, houseCredentials and rowId to
 * apiService. It then publishes the SaveManBean reply under EVENT_KEY_COMMUNITY_OWNER_INPUT via
 * sendData and registers the subscriber with addDisposable.
 */
package com.cyletia.nanjingwisdom.core.data

import com.cyletia.nanjingwisdom.core.data.projo.SaveManBean
import com.cyletia.nanjingwisdom.network.rx.RxSubscriber
import com.lorvinix.http.rx.RxSchedulers

class CommunityOwnerInputRepository : BaseRepository() {
    /*保存家庭成员
    * */
    fun saveMan(houseId: String, relationType: String, houseCredentials: String, rowId: String) {
        val disposable = apiService.saveMan(houseId, relationType, houseCredentials, rowId)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<SaveManBean>() {
                override fun onSuccess(t: SaveManBean) {
                    sendData("EVENT_KEY_COMMUNITY_OWNER_INPUT", t)
                }

                override fun onFailure(msg: String) {

                }
            })
        addDisposable(disposable)
    }
}
