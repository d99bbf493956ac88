/*
 * Runs the community and city lookups and the follow-a-community request as Rx calls. Each method
 * builds the request on apiService, composes it with RxSchedulers.io_main(), and on success hands
 * the bean to sendData under a fixed key. Nothing is returned, so callers must listen for that key
 * instead. Each subscription is handed to addDisposable.
 */
package com.cyletia.nanjingwisdom.core.data

import com.cyletia.nanjingwisdom.base.BaseBean
import com.cyletia.nanjingwisdom.core.data.projo.ChoseCityBean
import com.cyletia.nanjingwisdom.core.data.projo.CommunityChoseBean
import com.cyletia.nanjingwisdom.network.rx.RxSubscriber
import com.lorvinix.http.rx.RxSchedulers

class CommunityRepository: BaseRepository() {

    fun queryCommunityByCityName(cityName:String,districtName:String){
        apiService.queryCommunityByCityName(cityName,districtName)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<CommunityChoseBean>() {
                override fun onSuccess(t: CommunityChoseBean) {
                    sendData("EVENT_KEY_CHOSE_COMMUNITY",t)
                }

                override fun onFailure(msg: String) {
                }

            }).addDisposable()
    }

    fun focusCommunity(provinceId: String,cityId: String,districtId: String,code: String){
        apiService.focusCommunity(provinceId,cityId,districtId,code)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<BaseBean>() {
                override fun onSuccess(t: BaseBean) {
                    // The key is spelled EVENT_KEY_FOUSE_COMMUNITY, and a listener must use this
                    // exact string or it never fires.
                    sendData("EVENT_KEY_FOUSE_COMMUNITY",t)
                }

                override fun onFailure(msg: String) {
                }

            }).addDisposable()
    }


    fun queryCity(type: String,id:String){
        apiService.queryCity(type,id)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<ChoseCityBean>() {
                override fun onSuccess(t: ChoseCityBean) {
                    sendData("EVENT_KEY_QUERY_CITY",t)
                }

                override fun onFailure(msg: String) {
                }

            }).addDisposable()
    }

}
