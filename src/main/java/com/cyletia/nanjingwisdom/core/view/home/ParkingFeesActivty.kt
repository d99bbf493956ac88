/*
 * Runs the parking-fee payment screen: the user picks a community, a house, a car and a fee
 * period, an order is created, and a payment sheet with a 30-minute countdown sends the payment
 * request. Each pick row asks ManMunViweModel for data, and the matching LiveBus observer
 * registered in dataObserver() stores the reply in a bean field and opens a bottom PopupWindow
 * list. Picks are kept as list indices, where 1000 means nothing chosen, and choosing a new
 * community resets the later picks. The order reply is cached as JSON under "PARKING" and opens
 * payWay(). A WeChat result in onResp(), the sheet's close icon and onRestart() all end by opening
 * BillDetailsActivty with the order's voucherCode and finishing this screen.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.cyletia.nanjingwisdom.App
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifecycleActivity
import com.cyletia.nanjingwisdom.core.data.ParkingOrder
import com.cyletia.nanjingwisdom.core.data.projo.CarListBean
import com.cyletia.nanjingwisdom.core.data.projo.CommunityName
import com.cyletia.nanjingwisdom.core.data.projo.HomeListBean
import com.cyletia.nanjingwisdom.core.data.projo.MagBean
import com.cyletia.nanjingwisdom.core.data.projo.PayWayBean
import com.cyletia.nanjingwisdom.core.vm.home.ManMunViweModel
import com.cyletia.nanjingwisdom.utli.ButtonUtils
import com.cyletia.nanjingwisdom.utli.CacheActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lorvinix.event.LiveBus
import com.lorvinix.util.SPUtils
import com.lorvinix.util.ToastUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.util.Timer
import java.util.TimerTask

import org.jetbrains.anko.toast

/**
 * Implements IWXAPIEventHandler so that onStart() can pass a WeChat SDK intent to onReq/onResp.
 * Screen state lives in the public fields below and is shared by the popups, the observers and the
 * click handlers.
 */
class ParkingFeesActivty : AbsLifecycleActivity<ManMunViweModel>(), IWXAPIEventHandler {
    public lateinit var parkingAdapter: ParkingAdapter

    public lateinit var parkingAdapterTwo: ParkingAdapterTwo

    public lateinit var parkingAdapter_one: ParkingAdapter

    public lateinit var parkingOrder: ParkingOrder

    public  var popupWindow: PopupWindow? = null

    public  var list_String: ArrayList<String>? = null

    public  var list_String_no: ArrayList<String>? = null

    public  var list_car_mun: ArrayList<String>? = null

    public  var communityId: String? = null

    public  var communityName: String? = null

    public  var homeids: String? = null

    /**
     * Countdown state for the payment sheet, starting at 30:00. The handler lowers it once per
     * second, and nothing resets it when payWay() opens again.
     */
    private var second = 0

    private var minute = 30

    /**
     * Timer and task that drive the countdown. A non-null timerTask serves as the "already
     * running" flag in payWay() and onDestroy().
     */
    private var timer: Timer? = null

    private var timerTask: TimerTask? = null

    /**
     * Remaining-time label inside the current payment sheet. payWay() sets it before the timer
     * starts, so handler ticks find it set.
     */
    private var tvname: TextView? = null

    /**
     * Stays 0 until the sheet's pay button sends carpayNow, then becomes 1. At 1 it blocks a
     * second payment request, and the order button creates no further order.
     */
    public  var parknow: Int = 0

    /**
     * Message code that mHandler answers by opening ShowPayActivty. onDestroy() removes any
     * pending ones.
     */
    val SDK_PAY_FLAG = 1

    private val SDK_AUTH_FLAG = 2

    /**
     * Last replies from the view model. The list popups and the order request index into their
     * data lists.
     */
    public var communityname: CommunityName = CommunityName()

    public var homeListBean: HomeListBean = HomeListBean()

    public var paywaybean: PayWayBean = PayWayBean()

    public var carListBean: CarListBean = CarListBean()

    /**
     * Selected indices into communityname.data, homeListBean.data, list_String and
     * carListBean.data. 1000 means not chosen yet, and the pay button checks them against it in
     * the order community, house, car, fee.
     */
    public var communInt = 1000

    public var homeListBeanint = 1000

    public var listint = 1000

    public var carListBeanint = 1000

    /**
     * Payment method code sent with carpayNow and written into the order. It is "2" by default and
     * after a tap on the wechet_view row, and "1" after a tap on the ali_pay_view row.
     */
    public var payways: String? = "2"

    lateinit var wechatpay: IWXAPI

    var payReq: PayReq? = null
    override fun getLayoutId() = R.layout.parking_fees_activty

    /**
     * Requests from WeChat are ignored; only responses are handled.
     */
    override fun onReq(req: BaseReq?) {}

    /**
     * Handles the WeChat payment result delivered by handleIntent in onStart(). Either way the
     * cached parkingOrder gets the chosen payways and a status: "1" on errCode 0, otherwise "0".
     * Then the bill detail for its voucherCode opens and this screen finishes; only the
     * voucherCode travels in the Intent. resp must be non-null and parkingOrder must already be
     * set, or this throws.
     */
    override fun onResp(resp: BaseResp?) {
        if (resp!!.errCode != 0){
            parkingOrder.data!!.payType = payways
            parkingOrder.data!!.paymentStatus = "0"
            startActivity(Intent(this,BillDetailsActivty::class.java).putExtra(
                "voucherCode",parkingOrder.data!!.voucherCode))
            finish()
        }else{
            Log.e("ParkingAB", System.currentTimeMillis().toString())
            // Only the success branch clears the order key from LiveBus; the failure branch leaves
            // it.
            LiveBus.getDefault()!!.clear("BUILDPAYMENORER")
            parkingOrder.data!!.payType = payways
            parkingOrder.data!!.paymentStatus = "1"
            startActivity(Intent(this,BillDetailsActivty::class.java).putExtra(
                "voucherCode",parkingOrder.data!!.voucherCode))
            finish()
        }
    }

    @TargetApi(21)
    override fun dataObserver() {
        super.dataObserver()

        registerObserver("QUERYPAYCOMMITYLIST", CommunityName::class.java).observe(this, Observer {
            communityname = it
            // An error code and an empty list both show the same "add a vehicle first" toast and
            // open no popup.
            if (it.code == 0){
                if (it.data!!.size == 0){
                    toast("请先添加车辆")
                }else{
                    getpupowin()
                }
            }else{
                toast("请先添加车辆")
            }
        })

        registerObserver("QUERYPAYHOUSELIST", HomeListBean::class.java).observe(this, Observer {
            homeListBean = it
            getpupowinhome()
        })

        registerObserver("PAYWAY", PayWayBean::class.java).observe(this, Observer {
            // Fee options are built only from the first successful reply. The three rates go into
            // list_String as "￥<rate>/月度", "/季度" and "/年度", in that order, and ParkingAdapterTwo's
            // labels and the order's fee index rely on it. Later replies are ignored and the
            // cached list is shown again. A failed first reply opens nothing. list_String must
            // already exist, created at the end of initView_one().
            if (paywaybean.data == null){
                if (it.code != 0 || it.data == null) return@Observer
                paywaybean = it
                list_String!!.add("￥"+paywaybean.data!!.parkingRateMonth!!+"/月度")
                list_String!!.add("￥"+paywaybean.data!!.parkingRateQuarter!!+"/季度")
                list_String!!.add("￥"+paywaybean.data!!.parkingRateYear!!+"/年度")
            }
            getpupowinFeestupe()
        })

        registerObserver("PAYCAR", CarListBean::class.java).observe(this, Observer {
            carListBean = it
            getpupowinCar()
        })

        registerObserver("BUILDPAYMENORER", ParkingOrder::class.java).observe(this, Observer {
            parkingOrder = it
            // The order is cached under "PARKING" before its code is checked, so the close icon
            // and onRestart() can rebuild it. On success payWay() receives the amount text already
            // in fees_mun, such as "￥300".
            SPUtils.put(this,"PARKING",Gson().toJson(parkingOrder))
            if (it.code == 0){
                payWay(findViewById<TextView>(R.id.fees_mun).text.toString())
            }else{
                ToastUtils.showToast(this, it.msg)
            }

        })

        // Payment replies go to PayObserver, which receives this activity.
        registerObserver("PAYMENT", MagBean::class.java).observe(this, PayObserver(this))

    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun initView_one() {
        findViewById<ImageView>(R.id.titlt_back).setOnClickListener {
            // The back arrow asks for confirmation instead of closing at once.
            showpupowin()
        }
        /**
         * 把activy添加到集合里
         */
        CacheActivity.addActivity(this)
        findViewById<TextView>(R.id.title_text).text = "停车费缴纳"
        // 小区
        findViewById<RelativeLayout>(R.id.living_parkingfees).setOnClickListener {
            // Communities are requested only once; after the first reply the cached list reopens
            // without a new request.
            if (communityname.data == null){
                mViewModel!!.queryPayCommunityList()
            }else{
                getpupowin()
            }
        }
        //房屋
        findViewById<RelativeLayout>(R.id.home_names).setOnClickListener {
            // The rows form a chain: houses need communityId from the community pick, and cars
            // need homeids from the house pick.
            if (communityId == null){
                ToastUtils.debugToast(App.content, "请选择小区")
            }else{
                // Sets the shared checkType so that getpupowinhome() titles its popup for rooms.
                checkType = checkRoom
                communityId?.let { mViewModel!!.queryPayHouseList(it) }
            }
        }
        //车辆
        findViewById<RelativeLayout>(R.id.living_car).setOnClickListener {
            if (homeids == null){
                ToastUtils.debugToast(App.content, "请选择房屋")
            }else{
                homeids?.let { mViewModel!!.queryUserCarsS(it) }
            }
        }
        //费用金额
        findViewById<RelativeLayout>(R.id.living_car_type).setOnClickListener {
            // The fee-type request is sent only when ButtonUtils.isFastClick() returns true.
            if (ButtonUtils.isFastClick()){
                mViewModel!!.queryPaqueryPaymentTypeList()
            }
        }
        //缴费
        findViewById<TextView>(R.id.fees_pay).setOnClickListener {
            if (communInt == 1000){
                ToastUtils.debugToast(App.content, "请选择小区")
            }else if (homeListBeanint == 1000){
                ToastUtils.debugToast(App.content, "请选择房屋")
            }else if (carListBeanint == 1000){
                ToastUtils.debugToast(App.content, "请选择车辆")
            }else if (listint == 1000){
                ToastUtils.debugToast(App.content, "请选择付费类型")
            }else{
                // An order is created only while no payment has been sent (parknow 0); afterwards
                // this button does nothing.
                if (parknow == 0){
                    // The amount is cut from the chosen fee text: "￥300/月度" minus its last 3 chars
                    // is "￥300", and removing "￥" leaves "300". The fee type sent is the index
                    // itself: 0 month, 1 quarter, 2 year. The reply arrives on "BUILDPAYMENORER".
                    mViewModel!!.payorder(
                        SPUtils.get(this, "SP_USER_ID", "").toString(),
                        homeListBean.data!![homeListBeanint].communityId.toString(),
                        communityname.data!![communInt].name.toString(),
                        homeListBean.data!![homeListBeanint].buildingId.toString(),
                        homeListBean.data!![homeListBeanint].buildingName.toString(),
                        homeListBean.data!![homeListBeanint].unitId.toString(),
                        homeListBean.data!![homeListBeanint].unitName.toString(),
                        homeListBean.data!![homeListBeanint].houseId.toString(),
                        homeListBean.data!![homeListBeanint].number.toString(),
                        carListBean.data!![carListBeanint].plateNumber!!,
                        listint.toString(),payways!!,list_String!![listint].subSequence(0,list_String!![listint].length - 3).
                        toString().replace("￥",""),"0","1")
                }
            }
        }
        // These lists are created last; until then the PAYWAY observer's list_String!! would
        // throw.
        list_String = arrayListOf()
        list_String_no = arrayListOf()
        list_car_mun = arrayListOf()
    }

    /**
     * 小区列表
     *
     */
    @SuppressLint("NewApi", "InflateParams")
    public fun getpupowin() {
        // Shows a bottom list of communities, 920 px high, only when a reply is cached. Every
        // popup in this class dims the window to alpha 0.7, and its dismiss listener sets the
        // alpha back to 1.
        if (communityname.data != null){
            popupWindow = PopupWindow()
            popupWindow!!.width = ViewGroup.LayoutParams.MATCH_PARENT
            popupWindow!!.height = 920
            popupWindow!!.contentView = LayoutInflater.from(this).inflate(R.layout.popuwin_parkingfess,null)
            popupWindow!!.setBackgroundDrawable(ColorDrawable(0))
            popupWindow!!.isOutsideTouchable = false
            popupWindow!!.isFocusable = true
            val lp = window.attributes
            lp.alpha = 0.7f
            window.attributes = lp
            popupWindow!!.setOnDismissListener() {
                val lp = window.attributes
                lp.alpha = 1f
                window.attributes = lp
            }
            // The fee row serves only as the anchor for the window; Gravity.BOTTOM places the
            // popup at the screen bottom.
            popupWindow!!.showAtLocation(findViewById<RelativeLayout>(R.id.living_car_type), Gravity.BOTTOM, 0, 0)
            val view = popupWindow!!.contentView.findViewById<RecyclerView>(R.id.community_list)
            parkingAdapter = ParkingAdapter(R.layout.item_park_homemun, communityname.data!!)
            view.layoutManager = LinearLayoutManager(this)
            view.adapter = parkingAdapter
            // A new community invalidates every later pick. The house, car and fee texts are
            // blanked, homeids is cleared and the three later indices return to 1000. communityId
            // holds the new rowId for the house request.
            parkingAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener{ adapter, view, position ->
                popupWindow!!.dismiss()
                communityId = communityname.data!![position].rowId.toString()
                findViewById<TextView>(R.id.community_name).text = communityname.data!![position].name
                communInt = position
                findViewById<TextView>(R.id.community_num).text = ""
                findViewById<TextView>(R.id.community_car).text = ""
                findViewById<TextView>(R.id.community_car_type).text = ""
                findViewById<TextView>(R.id.fees_mun).text =""
                homeids = null
                homeListBeanint = 1000
                carListBeanint = 1000
                listint = 1000
            }
        }
    }

    @SuppressLint("NewApi", "InflateParams")
    public fun getpupowinhome() {
        // Builds the same popup as the community list, filled from the last house reply.
        // homeListBean.data must be non-null or the !! throws.
        popupWindow = PopupWindow()
        popupWindow!!.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow!!.height = 920
        popupWindow!!.contentView = LayoutInflater.from(this).inflate(R.layout.popuwin_parkingfess,null)
        popupWindow!!.setBackgroundDrawable(ColorDrawable(0))
        val title = popupWindow!!.contentView.findViewById<TextView>(R.id.parking_pop_title)
        // Only the house row click sets checkType to checkRoom, before it sends its request.
        if (checkType == checkRoom){
            title.text = "选择缴纳室号"
        }
        popupWindow!!.isOutsideTouchable = false
        popupWindow!!.isFocusable = true
        val lp = window.attributes
        lp.alpha = 0.7f
        window.attributes = lp
        popupWindow!!.setOnDismissListener() {
            val lp = window.attributes
            lp.alpha = 1f
            window.attributes = lp
        }
        popupWindow!!.showAtLocation(findViewById<RelativeLayout>(R.id.living_car_type), Gravity.BOTTOM, 0, 0)
        val view = popupWindow!!.contentView.findViewById<RecyclerView>(R.id.community_list)
        val home = ParkingHome(R.layout.item_park_homemun, homeListBean.data!!)
        view.layoutManager = LinearLayoutManager(this)
        view.adapter = home
        // Picking a house stores its index and houseId; the car request in initView_one() needs
        // the houseId. The car choice is cleared; the fee choice is left as it was.
        home.onItemClickListener = BaseQuickAdapter.OnItemClickListener{ adapter, view, position ->
            popupWindow!!.dismiss()
            findViewById<TextView>(R.id.community_num).text = homeListBean.data!![position].buildingName + "栋" +
                    homeListBean.data!![position].unitName + "单元" + homeListBean.data!![position].number + "室"
            homeids = homeListBean.data!![position].houseId.toString()
            homeListBeanint = position
            findViewById<TextView>(R.id.community_car).text = ""
            carListBeanint = 1000
        }

    }

    @SuppressLint("NewApi")
    fun getpupowinCar() {
        // Lists plates from the last car reply in the popupwin_car_mun layout. Picking one shows
        // the plate and stores its index for the order request; the fee choice stays as it was.
        popupWindow = PopupWindow()
        popupWindow!!.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow!!.height = 920
        popupWindow!!.contentView = LayoutInflater.from(this).inflate(R.layout.popupwin_car_mun,null)
        popupWindow!!.setBackgroundDrawable(ColorDrawable(0))
        popupWindow!!.isOutsideTouchable = false
        popupWindow!!.isFocusable = true
        val lp = window.attributes
        lp.alpha = 0.7f
        window.attributes = lp
        popupWindow!!.setOnDismissListener() {
            val lp = window.attributes
            lp.alpha = 1f
            window.attributes = lp
        }
        popupWindow!!.showAtLocation(findViewById<RelativeLayout>(R.id.living_car_type), Gravity.BOTTOM, 0, 0)
        val view = popupWindow!!.contentView.findViewById<RecyclerView>(R.id.list_car_mun)
        val carAdapter = ParkingAdapterCa(R.layout.item_park_homemun, carListBean.data)
        view.layoutManager = LinearLayoutManager(this)
        view.adapter = carAdapter
        carAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener{ adapter, view, position ->
            popupWindow!!.dismiss()
            findViewById<TextView>(R.id.community_car).text = carListBean.data!![position].plateNumber
            carListBeanint = position
        }

    }

    @SuppressLint("NewApi", "SetTextI18n")
    fun getpupowinFeestupe() {
        // Lists the fee texts from list_String. A pick stores its index and fills two views:
        // community_car_type gets "￥300/月度" plus the fee suffix, and fees_mun gets "￥300" (last
        // three chars cut). payWay() later receives the fees_mun text as the amount.
        popupWindow = PopupWindow()
        popupWindow!!.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow!!.height = 920
        popupWindow!!.contentView = LayoutInflater.from(this).inflate(R.layout.popupwin_car_mun,null)
        popupWindow!!.setBackgroundDrawable(ColorDrawable(0))
        popupWindow!!.isOutsideTouchable = false
        popupWindow!!.isFocusable = true
        val lp = window.attributes
        lp.alpha = 0.7f
        window.attributes = lp
        popupWindow!!.setOnDismissListener() {
            val lp = window.attributes
            lp.alpha = 1f
            window.attributes = lp
        }
        popupWindow!!.showAtLocation(findViewById<RelativeLayout>(R.id.living_car_type), Gravity.BOTTOM, 0, 0)
        val view = popupWindow!!.contentView.findViewById<RecyclerView>(R.id.list_car_mun)
        popupWindow!!.contentView.findViewById<TextView>(R.id.popup_name).text = "选择缴费类型"
        parkingAdapterTwo = ParkingAdapterTwo(R.layout.item_fees_type, list_String)
        view.layoutManager = LinearLayoutManager(this)
        view.adapter = parkingAdapterTwo
        parkingAdapterTwo.onItemClickListener = BaseQuickAdapter.OnItemClickListener{ adapter, view, position ->
            listint = position
            popupWindow!!.dismiss()
            findViewById<TextView>(R.id.community_car_type).text = list_String!![position] + "停车费"
            findViewById<TextView>(R.id.fees_mun).text = list_String!![position].subSequence(0,list_String!![position].length - 3)
        }

    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun payWay(moeny: String) {
        popupWindow = PopupWindow()
        popupWindow!!.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The sheet is a third of the screen height plus 60 px.
        popupWindow!!.height = windowManager.defaultDisplay.height / 3 + 60
        popupWindow!!.contentView = LayoutInflater.from(this).inflate(R.layout.popupwin_pay_way,null)
        popupWindow!!.isOutsideTouchable = false
        popupWindow!!.isFocusable = false
        popupWindow!!.setBackgroundDrawable(ColorDrawable(0))
        val lp = window.attributes
        lp.alpha = 0.7f
        window.attributes = lp
        val alipayView = popupWindow!!.contentView.findViewById<View>(R.id.ali_pay_view)
        val alipay = popupWindow!!.contentView.findViewById<ImageView>(R.id.ali_icon)
        val wechatpay = popupWindow!!.contentView.findViewById<ImageView>(R.id.wechat_icon)
        val fess_pay = popupWindow!!.contentView.findViewById<TextView>(R.id.parking_pay)
        val moeny_how = popupWindow!!.contentView.findViewById<TextView>(R.id.moeny_how)
        val closeicon = popupWindow!!.contentView.findViewById<ImageView>(R.id.btv_rectangle_icon)
        tvname = popupWindow!!.contentView.findViewById(R.id.time_surplus)
        moeny_how.text = moeny
        // The WeChat check shows first. Tapping a row swaps the two check icons and sets payways
        // to "1" or "2".
        alipay.visibility = View.GONE
        wechatpay.visibility = View.VISIBLE
        alipayView.setOnClickListener {
            alipay.visibility = View.VISIBLE
            wechatpay.visibility = View.GONE
            payways = "1"
        }
        popupWindow!!.contentView.findViewById<View>(R.id.wechet_view).setOnClickListener {
            alipay.visibility = View.GONE
            wechatpay.visibility = View.VISIBLE
            payways = "2"
        }
        popupWindow!!.setOnDismissListener() {
            val lp = window.attributes
            lp.alpha = 1f
            window.attributes = lp
        }
        // Shows the countdown once before the first tick, for example "支付剩余时间30:0" on first open;
        // the handler replaces it every second.
        if (minute == 0 && second == 30) {
            tvname!!.text = "支付剩余时间" + minute + ":" + second
        } else {
            tvname!!.text = "支付剩余时间" + minute + ":" + second
        }

        // The timer starts only when none is running, so reopening the sheet keeps one countdown.
        // It ticks every 1000 ms starting now, and each tick posts what 0 to handler, so the label
        // changes on the main thread.
        if (timerTask == null) {
            timerTask = object : TimerTask() {
                override fun run() {
                    val message = Message()
                    message.what = 0
                    handler.sendMessage(message)
                }
            }
            timer = Timer()
            timer?.schedule(timerTask, 0, 1000)
        }

        // The first tap sends carpayNow with the order's voucherCode and sets parknow to 1; later
        // taps only show a toast. If voucherCode is null, nothing is sent and parknow stays 0.
        fess_pay.setOnClickListener {
            if (parknow == 1){
                toast("请勿重复提交支付")
            }else{
                if (payways == "3"){
                    toast("请选择支付方式")
                }else{
                    if (parkingOrder.data!!.voucherCode != null){
                        if (payways != null){
                            mViewModel!!.carpayNow(parkingOrder.data!!.voucherCode!!,payways!!)
                        }
                        parknow = 1
                    }
                }
            }
        }
        // Closing the sheet abandons payment. The order cached under "PARKING" is read back and
        // marked with payType "2" and status "0". Its bill detail opens, the cache is removed and
        // the screen finishes. The order observer writes this cache before it calls payWay().
        closeicon.setOnClickListener {
            var orderString = SPUtils.get(this, "PARKING", "").toString()
            val parkingorder: ParkingOrder = Gson().fromJson(orderString, ParkingOrder::class.java)
            parkingorder.data!!.payType = "2"
            parkingorder.data!!.paymentStatus = "0"
            startActivity(Intent(this,BillDetailsActivty::class.java).putExtra("voucherCode",parkingorder.data!!.voucherCode))
            SPUtils.remove(this,"PARKING")
            finish()
        }

        popupWindow!!.showAtLocation(findViewById<RelativeLayout>(R.id.living_car_type), Gravity.BOTTOM, 0, 0)
    }

    /**
     * Row adapter for the community popup that shows each community's name in text_nothink_string.
     */
    class ParkingAdapter(layoutResId: Int, data: List<CommunityName.DataBean>) :
        BaseQuickAdapter<CommunityName.DataBean, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder?, item: CommunityName.DataBean?) {
            helper?.setText(R.id.text_nothink_string,item?.name)
        }
    }

    /**
     * Formats each house as building + "栋" + unit + "单元" + number + "室", the same text the house
     * pick writes to community_num. A null part prints as "null".
     */
    class ParkingHome(layoutResId: Int, data: List<HomeListBean.DataBean>) :
        BaseQuickAdapter<HomeListBean.DataBean, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder?, item: HomeListBean.DataBean?) {
            helper?.setText(R.id.text_nothink_string,item?.buildingName + "栋" +
                        item?.unitName + "单元" + item?.number + "室")
        }
    }

    /**
     * Shows the plate number; a null item throws because of item!!.
     */
    class ParkingAdapterCa(layoutResId: Int, data: List<CarListBean.DataBean>?) :
        BaseQuickAdapter<CarListBean.DataBean, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder?, item: CarListBean.DataBean?) {
            helper?.setText(R.id.text_nothink_string,item!!.plateNumber.toString())
        }
    }

    /**
     * Fee rows show the price text plus a label chosen by position: 0 month, 1 quarter, 2 year.
     * This matches the order in which the PAYWAY observer fills list_String; positions past 2 get
     * no label here.
     */
    class ParkingAdapterTwo(layoutResId: Int, data: List<String>?) :
            BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder?, item: String?) {
            helper?.setText(R.id.moeny_how, item)
            if (helper?.adapterPosition == 0) {
                helper.setText(R.id.homeny_type, "月度停车费")
            } else if (helper?.adapterPosition == 1) {
                helper.setText(R.id.homeny_type, "季度停车费")
            } else if (helper?.adapterPosition == 2) {
                helper.setText(R.id.homeny_type, "年度停车费")
            }
        }
    }

    /**
     * Countdown tick, run on the main thread once per second. Each tick lowers mm:ss by one; from
     * 10:00 the next tick gives second 59 and minute 9, shown as "09:59". Texts with 10 or more
     * minutes carry the "支付剩余时间" prefix, and the others show only "0m:ss". At 0:00 it shows "结束",
     * cancels the timer and clears timerTask. A later payWay() would then start a new timer that
     * ends on its first tick.
     */
    private var handler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            if (minute == 0) {
                if (second == 0) {
                    tvname!!.text = "结束"
                    if (timer != null) {
                        timer?.cancel()
                        timer = null
                    }
                    if (timerTask != null) {
                        timerTask = null
                    }
                } else {
                    second--
                    if (second >= 10) {
                        tvname!!.text = "0" + minute + ":" + second
                    } else {
                        tvname!!.text = "0" + minute + ":0" + second
                    }
                }
            } else {
                if (second == 0) {
                    second = 59
                    minute--
                    if (minute >= 10) {
                        tvname!!.text = "支付剩余时间" + minute + ":" + second
                    } else {
                        tvname!!.text = "0" + minute + ":" + second
                    }
                } else {
                    second--
                    if (second >= 10) {
                        if (minute >= 10) {
                            tvname!!.text = "支付剩余时间" + minute + ":" + second
                        } else {
                            tvname!!.text = "0" + minute + ":" + second
                        }
                    } else {
                        if (minute >= 10) {
                            tvname!!.text = "支付剩余时间" + minute + ":0" + second
                        } else {
                            tvname!!.text = "0" + minute + ":0" + second
                        }
                    }
                }
            }
        }
    }

    /**
     * Coming back to this screen, for example after leaving for the payment app, is treated as
     * unpaid. The cached order opens in its bill detail (brought to front if already in the
     * stack), and this screen finishes. This needs an order created by this screen and saved to
     * "PARKING" by the order observer; without one nothing happens.
     */
    override fun onRestart() {
        super.onRestart()
        if (!::parkingOrder.isInitialized) return
        Log.e("ParkingA", System.currentTimeMillis().toString())
        var orderString = SPUtils.get(this, "PARKING", "").toString()
        val parkingorder: ParkingOrder = Gson().fromJson(orderString, ParkingOrder::class.java)
        // Unlike onResp(), this sets payType to "2" instead of taking it from payways.
        parkingorder.data!!.payType = "2"
        parkingorder.data!!.paymentStatus = "0"
        startActivity(Intent(this, BillDetailsActivty::class.java).putExtra(
            "voucherCode", parkingorder.data!!.voucherCode).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
        finish()
    }

    /**
     * Dismisses any open popup so it does not outlive the window, stops the countdown, drops
     * pending messages on both handlers and clears every LiveBus key this screen observes.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (popupWindow != null){
            popupWindow!!.dismiss()
            popupWindow = null
        }
        // A non-null timerTask means the countdown is still running. After the handler stops it at
        // 0:00 both fields are null, and this block is skipped.
        if (timerTask != null){
            timerTask?.cancel()
            timer!!.cancel()
            handler.removeMessages(0)
            mHandler.removeMessages(SDK_PAY_FLAG)
        }

        LiveBus.getDefault()!!.clear("QUERYPAYCOMMITYLIST")
        LiveBus.getDefault()!!.clear("QUERYPAYHOUSELIST")
        LiveBus.getDefault()!!.clear("PAYWAY")
        LiveBus.getDefault()!!.clear("PAYCAR")
        LiveBus.getDefault()!!.clear("BUILDPAYMENORER")
        LiveBus.getDefault()!!.clear("BUILDPAYMENORER")
        LiveBus.getDefault()!!.clear("BUILDPAYMENORER")
        LiveBus.getDefault()!!.clear("PAYMENT")
    }

    /**
     * Each start creates the WeChat API and passes the launching Intent to handleIntent with this
     * activity as handler. This is how a WeChat result reaches onReq/onResp.
     */
    override fun onStart() {
        super.onStart()
        api = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID")
        api!!.handleIntent(intent, this)
    }

    @SuppressLint("HandlerLeak")
    val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG ->
                    startActivity(Intent(this@ParkingFeesActivty, ShowPayActivty::class.java).putExtra("voucherCode",parkingOrder.data!!.voucherCode))
                else -> {}
            }
        }
    }

    var api: IWXAPI? = null

    /**
     * Returns true when some installed app can handle ACTION_VIEW for billurl, as resolved by
     * PackageManager.
     */
    fun checkPayInstalled(context: Context, billurl: String): Boolean {
        val checkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(billurl))
        return checkIntent.resolveActivity(context.packageManager) != null
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun wechatis(context: Context): Boolean {
        val pinfo =  context.packageManager.getInstalledPackages(0)
        for (i in pinfo.indices){
            if (pinfo[i].packageName.equals("com.tencent.mm")){
                return true
            }
        }
        return false
    }

    /**
     * Companion values are shared by every instance, so checkType keeps its last value across
     * screens. It starts at "0", and the house click sets it to checkRoom.
     */
    companion object {
        private const val checkCommunity = "1"
        private var checkRoom = "2"
        private var checkType: String = "0"
    }

    /**
     * Back asks before leaving. "立即放弃" is the cancel button, and its listener finishes the screen.
     * "继续缴费" goes to PopupConfirmListener.
     */
    fun showpupowin(){
        // The dialog uses the community_config_dialog layout; the final false keeps the cancel
        // button visible.
        XPopup.Builder(this)
            .asConfirm("放弃缴费", "您正在放弃停车费缴纳操作",
                "立即放弃", "继续缴费", PopupConfirmListener, object : OnCancelListener{
                    override fun onCancel() {
                        finish()
                    }
                }, false)
            .bindLayout(R.layout.community_config_dialog)
            .show()

    }

}
