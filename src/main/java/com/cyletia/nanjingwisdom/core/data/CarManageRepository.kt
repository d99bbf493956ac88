/*
 * Manages the user's bound cars by listing them, looking up brand data, binding, updating and
 * deleting. Each method builds one apiService request, passes it through RxSchedulers.io_main(),
 * and in onSuccess publishes the reply with sendData under its own event key. The subscriber
 * returned by subscribeWith is then handed to addDisposable. No state is kept between calls and
 * nothing is returned to the caller.
 */
package com.cyletia.nanjingwisdom.core.data

import com.cyletia.nanjingwisdom.base.BaseBean
import com.cyletia.nanjingwisdom.core.data.projo.CarDeleteBean
import com.cyletia.nanjingwisdom.core.data.projo.CarManageCarBrandBean
import com.cyletia.nanjingwisdom.core.data.projo.UserCarBean
import com.cyletia.nanjingwisdom.network.rx.RxSubscriber
import com.lorvinix.http.rx.RxSchedulers

class CarManageRepository : BaseRepository() {
    /*
* 查询用户所绑定的车辆列表
* */
    fun queryUserCars() {
        val disposable = apiService.queryUserCars()
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<UserCarBean>() {
                override fun onSuccess(t: UserCarBean) {
                    sendData("EVENT_KEY_CAR_MANAGE_QUERY_USER_CAR", t)
                }

                override fun onFailure(msg: String) {

                }
            })
        addDisposable(disposable)
    }

    /**
     * isAdd is not sent to the server; it only chooses the event key. Exactly "CAR_BRAND"
     * publishes under CAR_BRAND, and any other string, such as an empty one, publishes under
     * EVENT_KEY_CAR_MANAGE_QUERY_CAR.
     */
    fun queryCarBrand(id: String, type: String, isAdd: String) {
        val disposable = apiService.queryCarBrand(id, type)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<CarManageCarBrandBean>() {
                override fun onSuccess(t: CarManageCarBrandBean) {
                    if (isAdd == "CAR_BRAND") {
                        sendData("CAR_BRAND", t)
                    } else {
                        sendData("EVENT_KEY_CAR_MANAGE_QUERY_CAR", t)
                    }
                }

                override fun onFailure(msg: String) {

                }
            })
        addDisposable(disposable)
    }

    /**
     * Takes the same eleven car fields as userBandingCar plus rowId, which names the existing
     * record. Arguments go to apiService in declaration order. Because all twelve are Strings, a
     * swapped pair would still compile and send the wrong values.
     */
    fun updateUserCar(
        plateNumber: String, engineNo: String, carframeNo: String,
        brandId: String, brand: String, seriesId: String, series: String,
        modelId: String, model: String, color: String, status: String, rowId: String
    ) {
        val disposable = apiService.updateUserCar(
            plateNumber,
            engineNo,
            carframeNo,
            brandId,
            brand,
            seriesId,
            series,
            modelId,
            model,
            color,
            status,
            rowId
        )
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<BaseBean>() {
                override fun onSuccess(t: BaseBean) {
                    sendData("EVENT_KEY_CAR_MANAGE_UPDATE", t)
                }

                override fun onFailure(msg: String) {

                }
            })
        addDisposable(disposable)
    }

    /**
     * Binds a new car with the same fields as updateUserCar but no rowId. Success is published
     * under EVENT_KEY_CAR_MANAGE_BIND, a key separate from the update key, so the two writes
     * arrive as different events.
     */
    fun userBandingCar(
        plateNumber: String, engineNo: String, carframeNo: String,
        brandId: String, brand: String, seriesId: String, series: String,
        modelId: String, model: String, color: String, status: String
    ) {
        val disposable = apiService.userBandingCar(
            plateNumber,
            engineNo,
            carframeNo,
            brandId,
            brand,
            seriesId,
            series,
            modelId,
            model,
            color,
            status
        )
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<BaseBean>() {
                override fun onSuccess(t: BaseBean) {
                    sendData("EVENT_KEY_CAR_MANAGE_BIND", t)
                }

                override fun onFailure(msg: String) {

                }
            })
        addDisposable(disposable)
    }

    /**
     * The reply is a CarDeleteBean rather than the BaseBean the other writes use, and it is
     * published under EVENT_KEY_CAR_MANAGE_DELETE_CAR.
     */
    fun deleteUserCar(rowId: String) {
        val disposable = apiService.deleteUserCar(rowId)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<CarDeleteBean>() {
                override fun onSuccess(t: CarDeleteBean) {
                    sendData("EVENT_KEY_CAR_MANAGE_DELETE_CAR", t)
                }

                override fun onFailure(msg: String) {

                }
            })
        addDisposable(disposable)
    }
}
