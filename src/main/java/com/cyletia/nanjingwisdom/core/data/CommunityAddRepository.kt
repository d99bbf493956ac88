/*
 * Saves a new community from province, city, district and community names through apiService, then
 * publishes the server's BaseBean reply via sendData.
 */
package com.cyletia.nanjingwisdom.core.data

import com.cyletia.nanjingwisdom.base.BaseBean
import com.cyletia.nanjingwisdom.network.rx.RxSubscriber
import com.lorvinix.http.rx.RxSchedulers

class CommunityAddRepository : BaseRepository() {
    /*
     * 保存小区信息
     * */
    fun saveCommunity(
        provinceName: String,
        cityName: String,
        districtName: String,
        communityName: String,
        type: String
    ) {
        val disposable = apiService.saveCommunity(provinceName, cityName, districtName, communityName)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<BaseBean>() {
                override fun onSuccess(t: BaseBean) {
                    // type is not sent to the server. Exactly ADD_COMMUNITY_TYPE_LOCATION reuses
                    // that string as the key, and any other value publishes under
                    // ADD_COMMUNITY_TYPE_SEARCH.
                    if (type == "ADD_COMMUNITY_TYPE_LOCATION") {
                        sendData("ADD_COMMUNITY_TYPE_LOCATION", t)
                    } else {
                        sendData("ADD_COMMUNITY_TYPE_SEARCH", t)
                    }
                }

                override fun onFailure(msg: String) {

                }
            })
        addDisposable(disposable)
    }
}
