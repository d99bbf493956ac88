/*
 * Sends requests to the remote API for the home, household-member, audit, registration, door-card
 * and parking-payment screens, and hands each reply to listeners under a string event key. Every
 * method follows one path: it calls an apiService endpoint, applies the RxSchedulers.io_main()
 * transformer, subscribes with an RxSubscriber, and passes the resulting disposable to
 * addDisposable. On success the response object goes out through sendData under that method's key.
 * On failure most methods only log the message, so a listener waiting on a key gets no event when
 * the request fails. apiService, sendData and addDisposable all come from BaseRepository, and this
 * class keeps no state of its own.
 */
package com.cyletia.nanjingwisdom.core.view.home.projo

import android.util.Log

import com.cyletia.nanjingwisdom.App
import com.cyletia.nanjingwisdom.base.BaseBean
import com.cyletia.nanjingwisdom.core.data.BaseRepository
import com.cyletia.nanjingwisdom.core.data.IsOwenr
import com.cyletia.nanjingwisdom.core.data.ParkingOrder
import com.cyletia.nanjingwisdom.core.data.projo.BillDetailsBean
import com.cyletia.nanjingwisdom.core.data.projo.BillListBean
import com.cyletia.nanjingwisdom.core.data.projo.CarListBean
import com.cyletia.nanjingwisdom.core.data.projo.CommunityName
import com.cyletia.nanjingwisdom.core.data.projo.DeleteHomeBean
import com.cyletia.nanjingwisdom.core.data.projo.HomeListBean
import com.cyletia.nanjingwisdom.core.data.projo.ListUsersBean
import com.cyletia.nanjingwisdom.core.data.projo.MagBean
import com.cyletia.nanjingwisdom.core.data.projo.PayWayBean
import com.cyletia.nanjingwisdom.core.data.projo.ProgressDetailBean
import com.cyletia.nanjingwisdom.core.data.projo.RoomapplyBean
import com.cyletia.nanjingwisdom.core.data.projo.UserBean
import com.cyletia.nanjingwisdom.network.rx.RxSubscriber
import com.lorvinix.http.rx.RxSchedulers
import com.lorvinix.util.AppUtils

/**
 * Some keys are shared: getis_users emits under two keys, postinvitevR and postchanger both emit
 * "postinvitevR", and carpayNow and carpayNowNEW call the same endpoint and differ only in their
 * key. Each call is independent, so two overlapping calls for the same key produce two events, in
 * whatever order the replies arrive.
 */
class ManMunRepository : BaseRepository() {

    /**
     * Passes rowId and tag to the progress endpoint unchanged and publishes the ProgressDetailBean
     * under "PROGRESSDETAIL".
     */
    fun getprogressdttai(rowId: Int,tag: Int) {
        val disposable = apiService.getprogress(rowId,tag)
                .compose(RxSchedulers.io_main())
                .subscribeWith(object : RxSubscriber<ProgressDetailBean>() {
                    override fun onSuccess(t: ProgressDetailBean) {
                        sendData("PROGRESSDETAIL", t)
                    }

                    override fun onFailure(msg: String) {
                        Log.e("LoginRepository", msg)

                    }
                })
        // Registering the subscription with the base class is what lets BaseRepository's
        // addDisposable bookkeeping reach this in-flight request; every method below ends with the
        // same step.
        addDisposable(disposable)
    }

    /**
     * Asks the server about ownership of the home given by homeid and publishes the IsOwenr reply
     * under "SELECTOWER".
     */
    fun getis_owner(homeid: String) {
        val disposable = apiService.selectOwner(homeid)
                .compose(RxSchedulers.io_main())
                .subscribeWith(object : RxSubscriber<IsOwenr>() {
                    override fun onSuccess(t: IsOwenr) {
                        sendData("SELECTOWER", t)
                    }

                    override fun onFailure(msg: String) {
                        Log.e("LoginRepository", msg)

                    }
                })
        addDisposable(disposable)
    }

    /**
     * Fetches the member list of a home once and sends the same ListUsersBean twice, first under
     * "USERS" and then under "CALLMANLIST", so listeners on either key get the same object from a
     * single request.
     */
    fun getis_users(homeid: String) {
        val disposable = apiService.users(homeid)
                .compose(RxSchedulers.io_main())
                .subscribeWith(object : RxSubscriber<ListUsersBean>() {
                    override fun onSuccess(t: ListUsersBean) {
                        sendData("USERS", t)
                        sendData("CALLMANLIST", t)

                    }

                    override fun onFailure(msg: String) {
                        Log.e("LoginRepository", msg)

                    }
                })
        addDisposable(disposable)
    }   fun getis_users_new(homeid: String) {
        // Calls the same users endpoint as getis_users, but the reply goes only to "CALLPHONE", so
        // USERS and CALLMANLIST listeners are not triggered.
        val disposable = apiService.users(homeid)
                .compose(RxSchedulers.io_main())
                .subscribeWith(object : RxSubscriber<ListUsersBean>() {
                    override fun onSuccess(t: ListUsersBean) {
                        sendData("CALLPHONE", t)


                    }

                    override fun onFailure(msg: String) {
                        Log.e("LoginRepository", msg)

                    }
                })
        addDisposable(disposable)
    }
    /**
     * The status string is used twice: once as the request filter, and again in onSuccess to
     * choose the event key.
     */
    fun getMyAudit(status: String) {
        val disposable = apiService.getMyAudit(status)
                .compose(RxSchedulers.io_main())
                .subscribeWith(object : RxSubscriber<RoomapplyBean>() {
                    // For example, status "2" publishes under "ROOMAPPLYSTATUSUN". Because the
                    // when has no else branch, a status other than "0", "1" or "2" still makes the
                    // request, but the reply is not sent anywhere.
                    override fun onSuccess(t: RoomapplyBean) {
                        // Route the result to the event matching the requested audit status
                        when (status) {
                            "0" ->   sendData("ROOMAPPLYSTATUSIMG", t)

                            "1" -> sendData("ROOMAPPLYSTATUS", t)

                            "2" -> sendData("ROOMAPPLYSTATUSUN", t)


                        }


                    }

                    override fun onFailure(msg: String) {
                        Log.e("LoginRepository", msg)

                    }
                })
        addDisposable(disposable)
    }

    /**
     * Of the seven parameters, only one is never sent to the server. It only picks the reply's
     * event key: exactly "1" gives "AUITDING", and any other value, such as "0", gives
     * "AUITDINGONE".
     */
    fun checkApproveAndReject(rowId: String, result: String, elationType: String, startTime: String, endTime: String,tag: Int,one:String) {
        val disposable = apiService.checkApproveAndReject(rowId, result, elationType, startTime, endTime, tag)
                .compose(RxSchedulers.io_main())
                .subscribeWith(object : RxSubscriber<DeleteHomeBean>() {
                    override fun onSuccess(t: DeleteHomeBean) {
                        if (one=="1"){
                            sendData("AUITDING", t)
                        }else{
                            sendData("AUITDINGONE", t)
                        }

                    }

                    override fun onFailure(msg: String) {
                        Log.e("LoginRepository", msg)

                    }
                })
        addDisposable(disposable)
    }

    /**
     * Converts relationType from Int to String before the call, so 3 is sent as "3". The MagBean
     * reply is published under "MSGSENDURL".
     */
    fun sendmgs(phone: String, houseId: String, relationType: Int, startTime: String, endTime: String, houseName: String, userName: String) {
        val disposable = apiService.invatonsendmsg(phone, houseId, relationType.toString(), startTime, endTime, houseName, userName)
                .compose(RxSchedulers.io_main())
                .subscribeWith(object : RxSubscriber<MagBean>() {
                    override fun onSuccess(t: MagBean) {
                        sendData("MSGSENDURL", t)

                    }

                    override fun onFailure(msg: String) {
                        Log.e("LoginRepository", msg)

                    }
                })
        addDisposable(disposable)
    }


    /**
     * The method takes houseId before phone, but it passes phone first to apiService.getMsgCode.
     * Callers should pass arguments in this method's order, not the endpoint's.
     */
    fun getMsgCode(houseId: String, phone: String) {
        val disposable = apiService.getMsgCode(phone, houseId)
                .compose(RxSchedulers.io_main())
                .subscribeWith(object : RxSubscriber<MagBean>() {
                    override fun onSuccess(t: MagBean) {
                        sendData("MSGCOED", t)

                    }

                    override fun onFailure(msg: String) {
                        Log.e("LoginRepository", msg)

                    }
                })
        addDisposable(disposable)
    }

    /**
     * Collects device details (version name, model, display value, MAC address, IMEI) and sends
     * them with the user's identity fields in a single register request. The UserBean reply goes
     * to "EVENT_KEY_REGISTER".
     */
    fun registered(
        phone: String,
        password: String,
        clientAlias: String,
        name: String,
        sex: String,
        idcard: String,
        idcardBirthday: String,
        idcardFront: String,
        address: String,
        faceImg: String,
        libType: String,
        age:Int
    ) {
        // A null version name throws NullPointerException on the calling thread before any request
        // is built, so the caller sees the exception instead of an onFailure log. The MAC address
        // lookup below is checked the same way.
        val appVersionName = AppUtils.getVersionName(App.content)
            ?: throw NullPointerException()
        val systemModel = AppUtils.getSystemModel()
        // Whatever getDisplay returns is sent in the request's resolution field. The model and
        // IMEI values get no null check here and are passed on as returned.
        val appVersionCode = AppUtils.getDisplay(App.content)
        val macAddress = AppUtils.getMacAddress(App.content)
            ?: throw NullPointerException()
        val imei = AppUtils.getIMEI(App.content)

        // appType and type are fixed to "1" for every registration made here. clientType
        // is always "Android".
        val disposable = apiService.register(
            phone = phone,
            password = password,
            appType = "1",
            appVersion = appVersionName,
            clientAlias = clientAlias,
            clientType = "Android",
            clientOs = systemModel,
            resolution = appVersionCode,
            mac = macAddress,
            imei = imei,
            name = name,
            sex = sex,
            age = age,
            idcard = idcard,
            idcardBirthday = idcardBirthday,
            idcardFront = idcardFront,
            address = address,
            faceImg = faceImg,
            libType = libType,
            type = "1"
        )
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<UserBean>() {
                override fun onSuccess(t: UserBean) {
                    sendData("EVENT_KEY_REGISTER", t)

                }

                override fun onFailure(msg: String) {
                    Log.e("registered", msg)
                }
            })
        addDisposable(disposable)
    }

    /**
     * onFailure is empty, so a failed check neither logs nor emits
     * "EVENT_KEY_DOOR_CARD_CHECK_VALID"; the listener gets no signal either way.
     */
    fun checkValid(phone: String, validCode: String, type: String) {
        val disposable = apiService.checkValid(phone, validCode, type)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<BaseBean>() {
                override fun onSuccess(t: BaseBean) {
                    sendData("EVENT_KEY_DOOR_CARD_CHECK_VALID", t)
                }

                override fun onFailure(msg: String) {
                }
            })
        addDisposable(disposable)
    }

    /**
     * Sends the ID card number for a server-side check and publishes the BaseBean reply under
     * "EVENT_KEY_CHECK_ID_CARD". Failures are only logged.
     */
    fun checkIdCard(idCardNum: String) {
        val disposable = apiService.checkIdCard(idCardNum)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<BaseBean>() {
                override fun onSuccess(t: BaseBean) {
                    sendData("EVENT_KEY_CHECK_ID_CARD", t)

                }

                override fun onFailure(msg: String) {
                    Log.e("LoginRepository", msg)

                }
            })
        addDisposable(disposable)
    }

    /**
     * Sends an invitation with a time window and publishes the reply under "postinvitevR".
     * postchanger uses the same key, so a listener cannot tell from the key which of the two
     * produced the event.
     */
    fun postinvitevR(
        phone: String, houseId: String, relationType: String,
        startTime: String, endTime: String, userId: String
    ) {
        val disposable = apiService.postinvitev3(phone, houseId, relationType.toString(), startTime, endTime, userId)
                .compose(RxSchedulers.io_main())
                .subscribeWith(object : RxSubscriber<MagBean>() {
                    override fun onSuccess(t: MagBean) {
                        sendData("postinvitevR", t)

                    }

                    override fun onFailure(msg: String) {
                        Log.e("LoginRepository", msg)

                    }
                })
        addDisposable(disposable)
    }
    fun postchanger(
        houseId: String, userId: String, relationType: String,endTime: String, startTime: String
    ) {
        // The arguments are forwarded in this method's own order, houseId, userId, relationType,
        // endTime, startTime, so endTime comes before startTime.
        val disposable = apiService.postchanger(houseId, userId, relationType,   endTime,startTime)
                .compose(RxSchedulers.io_main())
                .subscribeWith(object : RxSubscriber<MagBean>() {
                    override fun onSuccess(t: MagBean) {
                        sendData("postinvitevR", t)

                    }

                    override fun onFailure(msg: String) {
                        Log.e("LoginRepository", msg)

                    }
                })
        addDisposable(disposable)
    }
    /**
     * houseId is an Int here, while most methods in this class take it as a String. The MagBean
     * reply goes to "CHECKUSER".
     */
    fun checkuser(
        houseId: Int, phone: String, type: String
    ) {
        val disposable = apiService.checkuser( houseId,phone, type)
                .compose(RxSchedulers.io_main())
                .subscribeWith(object : RxSubscriber<MagBean>() {
                    override fun onSuccess(t: MagBean) {
                        sendData("CHECKUSER", t)

                    }

                    override fun onFailure(msg: String) {
                        Log.e("LoginRepository", msg)

                    }
                })
        addDisposable(disposable)
    }

    /**
     * Forwards the door card's validity window and the SMS code in one call. As in checkValid,
     * onFailure is empty, so only a success emits "EVENT_KEY_DOOR_ADD_AUTH".
     */
    fun doorAddCardAuth(
        cardId: String, startTime: String, endTime: String, userId: String, houseId: String,
        phone: String, validCode: String, relationType: String
    ) {
        val disposable = apiService.doorAddCardAuth(cardId, startTime, endTime, userId, houseId, phone, validCode, relationType)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<BaseBean>() {
                override fun onSuccess(t: BaseBean) {
                    sendData("EVENT_KEY_DOOR_ADD_AUTH", t)

                }

                override fun onFailure(msg: String) {
                }
            })
        addDisposable(disposable)
    }


    /**
     * Reports a longitude and latitude without publishing anything. Only failures leave a trace,
     * logged under the tag "ManMunRepository".
     */
    fun reportUserLocaition(lng: String, lat: String) {
        val disposable = apiService.reportUserLocaition(lng, lat)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<BaseBean>() {
                override fun onFailure(msg: String) {
                    Log.e("ManMunRepository", msg)
                }

                override fun onSuccess(t: BaseBean) {
                    // The location report needs no follow-up
                }
            })
        addDisposable(disposable)
    }



    /**
     * Creates a parking payment order and publishes the ParkingOrder under "BUILDPAYMENORER".
     * Every field is passed through as a String, without validation.
     */
    fun payorder(
        userId: String,
        communityId: String,
        communityName: String,
        buildingId: String,
        buildingName: String,
        unitId: String, unitName: String,
        houseId: String,
        houseName: String,
        plateNumber: String,
        billingType: String,
        payType: String,
        price: String,
        paymentStatus: String,
        checkStatus: String

    ) {
        // The arguments are positional and not in the same order as this method's parameters:
        // unitName goes before unitId, buildingName moves to after checkStatus, and two fixed
        // Chinese strings for the parking fee and paying it are appended. Keep this order in step
        // with bulidOcrde's signature.
        val disposable = apiService.bulidOcrde(
            userId,
            communityId,
            communityName,
            buildingId,
            unitName,
            unitId,
            houseId,
            houseName,
            plateNumber,
            billingType,
            payType,
            price,
            paymentStatus,
            checkStatus,
            buildingName,
            "停车费", "缴纳停车费"
        )
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<ParkingOrder>() {
                override fun onSuccess(t: ParkingOrder) {
                    sendData("BUILDPAYMENORER", t)
                }

                override fun onFailure(msg: String) {
                    Log.e("LoginRepository", msg)

                }
            })
        addDisposable(disposable)
    }    fun communityname() {
        // Loads the communities available for payment, with no parameters, and publishes them
        // under "QUERYPAYCOMMITYLIST".
        val disposable = apiService.queryPayCommunityList()
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<CommunityName>() {
                override fun onSuccess(t: CommunityName) {
                    sendData("QUERYPAYCOMMITYLIST", t)
                }

                override fun onFailure(msg: String) {
                    Log.e("LoginRepository", msg)

                }
            })
        addDisposable(disposable)
    }  fun queryPayHouseList(communityId: String) {
        // Lists the payable houses in the given community and publishes the HomeListBean under
        // "QUERYPAYHOUSELIST".
        val disposable = apiService.queryPayHouseList(communityId)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<HomeListBean>() {
                override fun onSuccess(t: HomeListBean) {
                    sendData("QUERYPAYHOUSELIST", t)
                }

                override fun onFailure(msg: String) {
                    Log.e("LoginRepository", msg)

                }
            })
        addDisposable(disposable)
    }  fun queryPaqueryPaymentTypeList() {
        // Loads the payment methods, with no parameters, and publishes the PayWayBean under
        // "PAYWAY".
        val disposable = apiService.queryPaqueryPaymentTypeList()
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<PayWayBean>() {
                override fun onSuccess(t: PayWayBean) {
                    sendData("PAYWAY", t)
                }

                override fun onFailure(msg: String) {
                    Log.e("LoginRepository", msg)

                }
            })
        addDisposable(disposable)
    }  fun queryUserCarsS(houseId: String) {
        // Loads the cars linked to houseId and publishes the CarListBean under "PAYCAR".
        val disposable = apiService.queryUserCarsS(houseId)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<CarListBean>() {
                override fun onSuccess(t: CarListBean) {
                    sendData("PAYCAR", t)
                }

                override fun onFailure(msg: String) {
                    Log.e("LoginRepository", msg)

                }
            })
        addDisposable(disposable)
    } fun carpayNow(voucherCode: String, payType: String) {
        // Starts payment of the order identified by voucherCode using payType, and publishes the
        // MagBean reply under "PAYMENT".
        val disposable = apiService.carpayNow(voucherCode, payType)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<MagBean>() {
                override fun onSuccess(t: MagBean) {
                    sendData("PAYMENT", t)
                }

                override fun onFailure(msg: String) {
                    Log.e("LoginRepository", msg)

                }
            })
        addDisposable(disposable)
    }   fun carpayNowNEW(voucherCode: String, payType: String) {
        // Sends exactly the same request as carpayNow. Only the event key differs ("PAYMENTNEW"),
        // so each screen can listen for its own payment result.
        val disposable = apiService.carpayNow(voucherCode, payType)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<MagBean>() {
                override fun onSuccess(t: MagBean) {
                    sendData("PAYMENTNEW", t)
                }

                override fun onFailure(msg: String) {
                    Log.e("LoginRepository", msg)

                }
            })
        addDisposable(disposable)
    }
    /**
     * Fetches the bill details for voucherCode and publishes them under "QUERYUSERCARPAYCODE".
     */
    fun getdeatilsBill(voucherCode: String) {
        val disposable = apiService.getdeatilsBill(voucherCode)
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<BillDetailsBean>() {
                override fun onSuccess(t: BillDetailsBean) {
                    sendData("QUERYUSERCARPAYCODE", t)
                }

                override fun onFailure(msg: String) {
                    Log.e("LoginRepository", msg)

                }
            })
        addDisposable(disposable)
    }   fun queryUserCarPayment() {
        // Loads the current user's parking payment records, with no parameters, and publishes the
        // BillListBean under "QUERYUSERCAR".
        val disposable = apiService.queryUserCarPayment()
            .compose(RxSchedulers.io_main())
            .subscribeWith(object : RxSubscriber<BillListBean>() {
                override fun onSuccess(t: BillListBean) {
                    sendData("QUERYUSERCAR", t)
                }

                override fun onFailure(msg: String) {
                    Log.e("LoginRepository", msg)

                }
            })
        addDisposable(disposable)
    }
}
