/*
 * Fetches homestay and house data through apiService and hands each result to listeners with
 * sendData under a string key. Every method follows the same path: build the request, compose it
 * with RxSchedulers.io_main(), subscribe with an RxSubscriber, and register the subscription with
 * addDisposable. On success the bean is sent. On failure the message is only logged and nothing is
 * sent, so listeners hear nothing. Some keys are shared: EVENT_KEY_CHECK_PHONE_AND_VALIDCODES
 * carries either HomeBean or AddhomeBean, and GETHOUSEMYSYTE carries AddhomeBean from two
 * different endpoints.
 */
package com.cyletia.nanjingwisdom.core.data.projo

import android.util.Log

import com.cyletia.nanjingwisdom.core.data.BaseRepository
import com.cyletia.nanjingwisdom.core.data.HomeBean
import com.cyletia.nanjingwisdom.network.rx.RxSubscriber
import com.lorvinix.http.rx.RxSchedulers

class HomestayRepository : BaseRepository() {
    /**
     * Requests the homestay list for tag and sends the HomeBean under
     * EVENT_KEY_CHECK_PHONE_AND_VALIDCODE; getlists calls the same endpoint but sends under the
     * key ending in S.
     */
    fun getlist(tag: String) {
        addDisposable(
            apiService.gethomestaylist(tag)
                .compose(RxSchedulers.io_main())
                .subscribeWith(object : RxSubscriber< HomeBean >() {
                    override fun onSuccess(bean:  HomeBean) {
                        sendData("EVENT_KEY_CHECK_PHONE_AND_VALIDCODE", bean)
                    }

                    override fun onFailure(msg: String) {
                        Log.e("HomestayRepository", msg)
                    }

                })


        )
    }
    /**
     * Same request as getlist, but the HomeBean goes out under
     * EVENT_KEY_CHECK_PHONE_AND_VALIDCODES, which getaddhome also uses for an AddhomeBean, so a
     * listener on that key must check the bean type. Failures here and in the methods below are
     * logged under the tag LoginRepository, not HomestayRepository.
     */
    fun getlists(tag: String) {
        addDisposable(
            apiService.gethomestaylist(tag)
                .compose(RxSchedulers.io_main())
                .subscribeWith(object : RxSubscriber< HomeBean >() {
                    override fun onSuccess(bean:  HomeBean) {
                        sendData("EVENT_KEY_CHECK_PHONE_AND_VALIDCODES", bean)
                    }

                    override fun onFailure(msg: String) {
                        Log.e("LoginRepository", msg)
                    }

                })


        )
    }
    /**
     * Deletes the house with houseId and sends the DeleteHomeBean under detesstay.
     */
    fun deletesstay(houseId: String) {
        addDisposable(
            apiService.deletestay(houseId)
                .compose(RxSchedulers.io_main())
                .subscribeWith(object : RxSubscriber< DeleteHomeBean >() {
                    override fun onSuccess(bean:  DeleteHomeBean) {
                        sendData("detesstay", bean)
                    }

                    override fun onFailure(msg: String) {
                        Log.e("LoginRepository", msg)
                    }

                })


        )
    }

    /**
     * Calls updatehouse with houseId and sends the Updatehouse result under UPHOUSET.
     */
    fun addhome(houseId: String) {
        addDisposable(
            apiService.updatehouse(houseId)
                .compose(RxSchedulers.io_main())
                .subscribeWith(object : RxSubscriber< Updatehouse >() {
                    override fun onSuccess(bean:  Updatehouse) {
                        sendData("UPHOUSET", bean)
                    }

                    override fun onFailure(msg: String) {
                        Log.e("LoginRepository", msg)
                    }

                })


        )
    }

    /**
     * Makes the same gethousestay request as getstayhome; only the event key differs.
     */
    fun getaddhome(userId: String) {
        addDisposable(
            apiService.gethousestay(userId)
                .compose(RxSchedulers.io_main())
                .subscribeWith(object : RxSubscriber< AddhomeBean >() {
                    override fun onSuccess(bean:  AddhomeBean) {
                        sendData("EVENT_KEY_CHECK_PHONE_AND_VALIDCODES", bean)
                    }

                    override fun onFailure(msg: String) {
                        Log.e("LoginRepository", msg)
                    }

                })


        )
    }
    fun getstayhome(userId: String) {
        addDisposable(
            apiService.gethousestay(userId)
                .compose(RxSchedulers.io_main())
                .subscribeWith(object : RxSubscriber< AddhomeBean >() {
                    override fun onSuccess(bean:  AddhomeBean) {
                        sendData("GETHOUSEMYSYTE", bean)
                    }

                    override fun onFailure(msg: String) {
                        Log.e("LoginRepository", msg)
                    }

                })


        )
    }
    /**
     * Calls getmyhomestay but sends under GETHOUSEMYSYTE, the same key as getstayhome, so a
     * listener cannot tell which request produced a given AddhomeBean.
     */
    fun getMyHomeStay(userId: String) {
        addDisposable(
            apiService.getmyhomestay(userId)
                .compose(RxSchedulers.io_main())
                .subscribeWith(object : RxSubscriber< AddhomeBean >() {
                    override fun onSuccess(bean:  AddhomeBean) {
                        sendData("GETHOUSEMYSYTE", bean)
                    }

                    override fun onFailure(msg: String) {
                        Log.e("LoginRepository", msg)
                    }

                })


        )
    }


}
