/*
 * Sends the feedback screens' requests and passes each reply on as an event. Every method starts a
 * call on getApiService() and switches threads with RxSchedulers.io_main(). It subscribes with an
 * RxSubscriber and hands the subscription to addDisposable. On success it passes the bean to
 * sendData under a fixed event key, so callers watch these keys rather than getting a return
 * value. Failures send no event, and only the detail query logs them.
 */
package com.cyletia.nanjingwisdom.core.data

import android.util.Log

import com.cyletia.nanjingwisdom.core.data.projo.FeedBackListBean
import com.cyletia.nanjingwisdom.core.data.projo.FeedBacksBean
import com.cyletia.nanjingwisdom.core.data.projo.InsertFeedbackBean
import com.cyletia.nanjingwisdom.network.rx.RxSubscriber
import com.lorvinix.http.rx.RxSchedulers

class FeedBackRepository :BaseRepository() {


    /**
     * All fifteen parameters are Strings passed by position in this same order, so a swapped pair
     * still compiles and the values go to the wrong API fields.
     */
    fun insertFeedback(files: String,typeCode: String,feedbackTime: String,appType: String
                       ,appVersion: String,clientType: String,clientOs: String,resolution: String
                       ,classCode: String,questionDesc: String,linkPhone: String,title: String
                       ,description: String,fileName: String,userId: String) {
        // The subscription goes to the base class's addDisposable. This method returns nothing and
        // has no handle of its own.
        addDisposable(
            getApiService()
                .insertFeedback(files,typeCode,feedbackTime,appType,appVersion,clientType,clientOs,resolution
                    ,classCode,questionDesc,linkPhone,title,description,fileName,userId)
                .compose(RxSchedulers.io_main())
                .subscribeWith(object : RxSubscriber<InsertFeedbackBean>() {
                    override fun onSuccess(t: InsertFeedbackBean) {
                        sendData("EVENT_KEY_FEEDBACK_INSERT", t)
                    }

                    // A failed insert sends nothing, so a listener on EVENT_KEY_FEEDBACK_INSERT
                    // hears nothing at all.
                    override fun onFailure(msg: String) {
                    }
                })
        )
    }


    /**
     * 意见反馈 一级菜单
     */
    fun feedBackList(level: String, pid: String) {
        // Calls the same feedBackListLv1 endpoint as feedBackListLv with the caller's level and
        // pid. Only the event key differs, and that is what keeps first-level and second-level
        // menu results apart.
        addDisposable(
            getApiService()
                .feedBackListLv1(level, pid)
                .compose(RxSchedulers.io_main())
                .subscribeWith(object : RxSubscriber<FeedBackListBean>() {
                    override fun onSuccess(t: FeedBackListBean) {
                        sendData("EVENT_KEY_FEEDBACK_LIST", t)
                    }

                    override fun onFailure(msg: String) {
                    }
                })
        )
    }

    /**
     * 意见反馈 二级菜单
     */
    fun feedBackListLv(level: String, pid: String) {
        // Uses the same request as feedBackList. The result goes out on the _LV2 key so the
        // second-level list never replaces the first-level one.
        addDisposable(
            getApiService()
                .feedBackListLv1(level, pid)
                .compose(RxSchedulers.io_main())
                .subscribeWith(object : RxSubscriber<FeedBackListBean>() {
                    override fun onSuccess(t: FeedBackListBean) {
                        sendData("EVENT_KEY_FEEDBACK_LIST_LV2", t)
                    }

                    override fun onFailure(msg: String) {
                    }
                })
        )
    }


    /**
     * The status string is passed through unchecked, and the result goes out as
     * EVENT_KEY_FEED_BACK followed by the status, so each status's tab gets its own rows.
     */
    fun feenBacks(status: String) {
        addDisposable(
            getApiService()
                .feenBacks(status)
                .compose(RxSchedulers.io_main())
                .subscribeWith(object : RxSubscriber<FeedBacksBean>() {
                    override fun onSuccess(t: FeedBacksBean) {
                        // For example, status "2" is posted under "EVENT_KEY_FEED_BACK2", and
                        // status "3" under a different key.
                        sendData("EVENT_KEY_FEED_BACK$status", t)
                    }

                    override fun onFailure(msg: String) {
                    }
                })
        )
    }

    /**
     * 意见反馈 详情
     */
    fun queryFeedBackDetails(rowId: String) {
        addDisposable(
            getApiService()
                .queryFeedBackDetails(rowId)
                .compose(RxSchedulers.io_main())
                .subscribeWith(object : RxSubscriber<FeedBackDetailsDataBean>() {
                    override fun onSuccess(t: FeedBackDetailsDataBean) {
                        sendData("EVENT_KEY_FEED_BACK_DETAILS", t)
                        // Logs at error level with the fixed text "BaseBean" after every
                        // successful detail fetch.
                        Log.e("FeedBackRepository", "BaseBean")
                    }

                    override fun onFailure(msg: String) {
                        // The failure message in msg is not logged, only the method name.
                        Log.e("FeedBackRepository", "queryFeedBackDetails")
                    }
                })
        )
    }

}
