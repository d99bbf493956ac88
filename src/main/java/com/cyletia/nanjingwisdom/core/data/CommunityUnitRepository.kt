/*
 * Fetches the units for one id and passes the CommunityUnitsBean to sendData under
 * EVENT_KEY_COMMUNITY_UNIT. Callers learn of the result only through that key, never through a
 * return value.
 */
package com.cyletia.nanjingwisdom.core.data

import com.cyletia.nanjingwisdom.core.data.projo.CommunityUnitsBean
import com.cyletia.nanjingwisdom.network.rx.RxSubscriber
import com.lorvinix.http.rx.RxSchedulers

class CommunityUnitRepository:BaseRepository() {

    fun units(unitsId:String){
        apiService.units(unitsId)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<CommunityUnitsBean>() {
                override fun onSuccess(t: CommunityUnitsBean) {
                    sendData("EVENT_KEY_COMMUNITY_UNIT",t)
                }

                override fun onFailure(msg: String) {
                }

            }).addDisposable()
    }
}
