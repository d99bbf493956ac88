/*
 * Reads the communities the user follows and changes which one is the default. Each method issues
 * one apiService request and publishes the reply through sendData under its own key.
 */
package com.cyletia.nanjingwisdom.core.data

import com.cyletia.nanjingwisdom.base.BaseBean
import com.cyletia.nanjingwisdom.core.data.projo.CommunityCareBean
import com.cyletia.nanjingwisdom.network.rx.RxSubscriber
import com.lorvinix.http.rx.RxSchedulers

class CommunityMyRepository : BaseRepository() {

    /* 查询用户所关注的小区列表
    * */
    fun queryCareCommunity() {
        val disposable = apiService.queryCareCommunity("")
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<CommunityCareBean>() {
                override fun onSuccess(t: CommunityCareBean) {
                    sendData("EVENT_KEY_COMMUNITY_CARE", t)
                }

                override fun onFailure(msg: String) {

                }
            })
        addDisposable(disposable)
    }

    /*
    * 修改默认小区
    * */

    fun updateDefaultCommunity(rowid: String) {
        // rowid selects the community to make default. Success publishes a BaseBean under
        // EVENT_KEY_UPDATE_DEFAULT_COMMUNITY. That key is distinct from both keys used by
        // getDefaultCommunity in BaseRepository, so this update and a default-community fetch
        // arrive as separate events.
        val disposable = apiService.updateDefaultCommunity(rowid)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<BaseBean>() {
                override fun onSuccess(t: BaseBean) {
                    sendData("EVENT_KEY_UPDATE_DEFAULT_COMMUNITY", t)
                }

                override fun onFailure(msg: String) {

                }
            })
        addDisposable(disposable)
    }
}
