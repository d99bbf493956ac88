/*
 * Shows one parking-fee bill and lets the user pay it with Alipay or WeChat Pay. onResume asks the
 * view model for the bill by the intent's "voucherCode". The "QUERYUSERCARPAYCODE" observer fills
 * the screen, caches the bill and wires the pay button to payWay. payWay opens a bottom popup for
 * choosing the channel and starts a once-a-second countdown to the bill's expdate, driven by
 * handler. Confirming in the popup requests a payment order, and the "PAYMENTNEW" observer passes
 * it to the chosen SDK; a successful Alipay result comes back through mHandler and reloads the
 * bill.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ParseException
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.lifecycle.Observer

import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.cyletia.nanjingwisdom.App
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifecycleActivity
import com.cyletia.nanjingwisdom.core.data.projo.BillDetailsBean
import com.cyletia.nanjingwisdom.core.data.projo.MagBean
import com.cyletia.nanjingwisdom.core.vm.home.ManMunViweModel
import com.cyletia.nanjingwisdom.utli.CacheActivity
import com.cyletia.nanjingwisdom.utli.PayResult
import com.lorvinix.event.LiveBus
import com.lorvinix.util.SPUtils
import com.lorvinix.util.ToastUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import java.util.TimerTask

import org.jetbrains.anko.toast
import org.json.JSONObject

/**
 * Also registered as the WeChat event handler through api.handleIntent in onStart, so onReq and
 * onResp are its callbacks for intents that API recognises.
 */
class BillDetailsActivty : AbsLifecycleActivity<ManMunViweModel>(), IWXAPIEventHandler  {
    var popupWindow: PopupWindow? = null
    private var timer: Timer? = null//定时器对象
    private var timerTask: TimerTask? = null  //记时器任务方法对象

    /**
     * The channel the "PAYMENTNEW" observer acts on: "1" takes the Alipay branch, and any other
     * value takes the WeChat branch. payWay resets it to "2" each time the popup opens.
     */
    var payway_new = "2" //1 支付宝 2 微信 3 银联支付

    /**
     * Tracks the popup's selection separately from payway_new: the pay button refuses to proceed
     * when it is null, and the popup's dismiss listener sets it back to null.
     */
    private var payways: String? = null
    var payReq: PayReq? = null

    /**
     * Registers two bus observers tied to this activity's lifecycle. One turns a payment-order
     * reply into an SDK call; the other binds the bill details whenever getdeatilsBill returns.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun dataObserver() {
        super.dataObserver()
        registerObserver("PAYMENTNEW", MagBean::class.java).observe(
            this,
            Observer {
                Log.e("wwdsdsdsd", "${it.data}")
                // payway_new still holds the channel picked in the popup when carpayNowNEW was
                // sent, so the reply is routed to the matching SDK.
                if (payway_new == "1") {

                    //支付宝打开

                    var states = checkPayInstalled(this, "alipays://platformapi/startApp")
                    if (states) {

                        //支付宝支付
                        val runnable = Runnable {
                            // payV2 is called on a new worker thread rather than the main thread.
                            // it.msg is passed as the order string, and true is the SDK's flag for
                            // showing its loading indicator.
                            val alipay = PayTask(this)
                            val result = alipay.payV2(it.msg, true)
                            Log.i("msp", result.toString() + "")
                            val msg = Message()
                            msg.what = SDK_PAY_FLAG
                            msg.obj = result
                            // The result map is handed back to mHandler, which was created on the
                            // main thread, so the status check and the reload run there.
                            mHandler.sendMessage(msg)
                        }
                        val thread = Thread(runnable)
                        thread.start()
                    } else {
                        toast("请安装支付宝")
                    }
                } else {

                    // 微信支付
                    if (wechatis(this)) {
                        // For WeChat, msg is a JSON object with the keys appid, partnerid,
                        // prepayid, timestamp, noncestr and sign. A missing key makes getString
                        // throw inside the observer.
                        val json = JSONObject(it.msg)
                        val timeStamp = System.currentTimeMillis() / 1000
                        payReq = PayReq()
                        payReq!!.appId = json.getString("appid")
                        payReq!!.partnerId = json.getString("partnerid")
                        payReq!!.prepayId = json.getString("prepayid")
                        payReq!!.timeStamp = json.getString("timestamp")
                        // packageValue is the fixed string "Sign=WXPay", not a value taken from
                        // the reply.
                        payReq!!.packageValue = "Sign=WXPay"
                        payReq!!.nonceStr = json.getString("noncestr")
                        payReq!!.sign = json.getString("sign")
                        // api is created in onStart, so it is set by the time the screen can
                        // deliver a payment reply. The safe call simply skips sending if it is
                        // still null.
                        api?.sendReq(payReq)
                    } else {
                        toast("请安装微信")
                    }
                }
            })
        //查询车位支付情况详情信息
        var gggg = registerObserver("QUERYUSERCARPAYCODE", BillDetailsBean::class.java)

        // Fires on every successful getdeatilsBill, including the one onResume triggers. Only the
        // first element of data is used, and an empty or null list makes the !! and get(0) calls
        // throw.
        gggg.observe(
            this,
            Observer {
                // The bill is cached under "PARKING" in the order's form (code, data: the bill),
                // as WXPayEntryActivity reads it back, replacing the previous copy on every refresh.
                val userInfo = Gson().toJson(mapOf("code" to it.code, "data" to it.data!!.get(0)))
                SPUtils.put(this, "PARKING", userInfo)
                // payWay reads this value later to compute the countdown, so the popup can only
                // open after this observer has run at least once.
                expdate = it.data!!.get(0).expdate
                findViewById<TextView>(R.id.bill_mun).text = "${it.data!!.get(0).price}"
                findViewById<TextView>(R.id.title_text).text = "订单详情"
                findViewById<ImageView>(R.id.titlt_back).setOnClickListener {
                    CacheActivity.finishActivity()
                    this@BillDetailsActivty.finish()
                }
                findViewById<TextView>(R.id.bill_name).text = "示例单位"
                // billingType "0" is labelled monthly and "1" quarterly; any other value,
                // including null, falls through to yearly.
                if (it.data!!.get(0).billingType == "0") {
                    findViewById<TextView>(R.id.feer_instructions).text =
                        "停车费-${it.data!!.get(0).plateNumber}-月度"
                } else if (it.data!!.get(0).billingType == "1") {
                    findViewById<TextView>(R.id.feer_instructions).text =
                        "停车费-${it.data!!.get(0).plateNumber}-季度"
                } else {
                    findViewById<TextView>(R.id.feer_instructions).text =
                        "停车费-${it.data!!.get(0).plateNumber}-年度"
                }
                findViewById<TextView>(R.id.home_names).text =
                    "${it.data!!.get(0).communityName}-${it.data!!.get(0).buildingName}栋-${it.data!!.get(
                        0
                    ).unitName}单元-${it.data!!.get(0).houseName}室"
                findViewById<TextView>(R.id.now_time).text = it.data!!.get(0).createTime
                findViewById<TextView>(R.id.order_name).text = it.data!!.get(0).voucherCode
                // Stored in a field, but the payment calls and the reload read "voucherCode" from
                // the intent instead.
                voucherCode = it.data!!.get(0).voucherCode
                if (it.data!!.get(0).payType == "1") {
                    findViewById<TextView>(R.id.pay_way_view).text = "支付宝"
                } else {
                    findViewById<TextView>(R.id.pay_way_view).text = "微信"
                }
                findViewById<TextView>(R.id.paytime_now).text = it.data!!.get(0).payTime
                findViewById<TextView>(R.id.pay_order).text = it.data!!.get(0).tradeNo
                // paymentStatus "0" (awaiting payment) is the only state that shows the pay-now
                // button and hides the order number, payment time and order name rows. "1" is
                // shown as success with those rows visible, and any other value is shown as
                // cancelled.
                if (it.data!!.get(0).paymentStatus == "0") {
                    findViewById<TextView>(R.id.paymentstatus).text = "等待付款"
                    findViewById<TextView>(R.id.paymentstatus).setTextColor(resources.getColor(com.cyletia.nanjingwisdom.R.color.color_FAA714))
                    findViewById<TextView>(R.id.now_pay).visibility = View.VISIBLE//立即付款
                    findViewById<RelativeLayout>(R.id.bill_detailsor).visibility =
                        View.GONE//订单号
                    findViewById<RelativeLayout>(R.id.pay_time).visibility =
                        View.GONE//支付时间
                    findViewById<RelativeLayout>(R.id.pay_name).visibility =
                        View.GONE//订单名称
                } else {
                    if (it.data!!.get(0).paymentStatus == "1") {
                        findViewById<TextView>(R.id.paymentstatus).text = "交易成功"
                        findViewById<TextView>(R.id.now_pay).visibility = View.GONE//立即付款
                        findViewById<RelativeLayout>(R.id.bill_detailsor).visibility =
                            View.VISIBLE//订单号
                        findViewById<RelativeLayout>(R.id.pay_time).visibility =
                            View.VISIBLE//支付时间
                        findViewById<RelativeLayout>(R.id.pay_name).visibility =
                            View.VISIBLE//订单名称
                    } else {
                        findViewById<TextView>(R.id.paymentstatus).text = "已取消"
                        findViewById<TextView>(R.id.paymentstatus).setTextColor(resources.getColor(com.cyletia.nanjingwisdom.R.color.color_FAA714))
                        findViewById<TextView>(R.id.now_pay).visibility = View.GONE//立即付款
                        findViewById<RelativeLayout>(R.id.bill_detailsor).visibility =
                            View.GONE//订单号
                        findViewById<RelativeLayout>(R.id.pay_time).visibility =
                            View.GONE//支付时间
                        findViewById<RelativeLayout>(R.id.pay_name).visibility =
                            View.GONE//订单名称
                    }
                }
                // The price is captured as text when the bill is bound, so the popup shows the
                // amount from the latest refresh.
                var money = "${it.data!!.get(0).price}"
                findViewById<TextView>(R.id.now_pay).setOnClickListener {
                    payWay(money)
                }


            })
    }

    override fun getLayoutId(): Int {
        return R.layout.bill_details_activty
    }

    /**
     * Message.what tag that tells mHandler a message carries an Alipay result map; onDestroy
     * removes pending messages with this tag.
     */
    val SDK_PAY_FLAG = 1

    // 支付宝接口

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        @SuppressWarnings("unused")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // msg.obj is the Map<String, String> that payV2 returned in the worker thread;
                    // PayResult extracts resultStatus and result from it.
                    val payResult = PayResult(msg.obj as Map<String, String>)

                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    val resultInfo: String = payResult.getResult() // 同步返回需要验证的信息
                    // Any status other than "9000" is silently ignored here, and the screen keeps
                    // showing the bill as it was.
                    val resultStatus: String = payResult.getResultStatus()
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        mViewModel.getdeatilsBill(intent.getStringExtra("voucherCode"))
                    }
                }
            }
        }
    }


    /**
     * Countdown state that handler decrements once per tick; payWay sets it from the time left
     * until expdate.
     */
    private var minute = 0
    private var second = 0

    /**
     * Builds and shows the payment popup for the given display amount. It requires expdate to have
     * been set by the bill observer.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun payWay(moeny: String) {
        // Each opening starts with WeChat selected, which matches the icons shown below.
        payways = "2"
        payway_new = "2"
        val payway = LayoutInflater.from(this)
            .inflate(com.cyletia.nanjingwisdom.R.layout.popupwin_pay_way, null)
        popupWindow = PopupWindow()
        //设置视图宽高
        popupWindow!!.width = WindowManager.LayoutParams.MATCH_PARENT
        // Height is a third of the display plus 60 pixels; for example, a 1920 px tall display
        // gives 640 + 60 = 700.
        popupWindow!!.height = windowManager.defaultDisplay.height / 3 + 60
        //设置内容视图
        popupWindow!!.isOutsideTouchable = false
        popupWindow!!.isFocusable = false
        popupWindow!!.contentView = payway
        //设置背景
        popupWindow!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //设置背景透明
        val lp = this.window.attributes
        // Dims the activity window behind the popup; the dismiss listener restores alpha to 1.0.
        lp.alpha = 0.7f
        this.window.attributes = lp
        val aliView =
            popupWindow!!.contentView.findViewById<View>(com.cyletia.nanjingwisdom.R.id.ali_pay_view)

        val aliIcon =
            popupWindow!!.contentView.findViewById<ImageView>(com.cyletia.nanjingwisdom.R.id.ali_icon)

        val wechatIcon =
            popupWindow!!.contentView.findViewById<ImageView>(com.cyletia.nanjingwisdom.R.id.wechat_icon)

        val clichPay =
            popupWindow!!.contentView.findViewById<TextView>(com.cyletia.nanjingwisdom.R.id.parking_pay)
        val cancelTv =
            popupWindow!!.contentView.findViewById<TextView>(com.cyletia.nanjingwisdom.R.id.moeny_how)
        val disMiss =
            popupWindow!!.contentView.findViewById<ImageView>(com.cyletia.nanjingwisdom.R.id.btv_rectangle_icon)
        tvname = popupWindow!!.contentView.findViewById(com.cyletia.nanjingwisdom.R.id.time_surplus)
        // 默认选中微信
        cancelTv.text = moeny
        aliIcon.visibility = View.GONE
        wechatIcon.visibility = View.VISIBLE
        //支付宝
        aliView.setOnClickListener {
            aliIcon.visibility = View.VISIBLE
            wechatIcon.visibility = View.GONE

            payways = "1"
            payway_new = "1"
        }
        //微信
        popupWindow!!.contentView.findViewById<View>(com.cyletia.nanjingwisdom.R.id.wechet_view)
            .setOnClickListener {
                aliIcon.visibility = View.GONE
                wechatIcon.visibility = View.VISIBLE
                payways = "2"
                payway_new = "2"
            }

        //关闭时恢复屏幕亮度
        popupWindow!!.setOnDismissListener {
            val lp = this.window.attributes
            lp.alpha = 1.0f
            this.window.attributes = lp
        }
        //支付
        clichPay.setOnClickListener {
            // isPaymun blocks a second order request after the first. Only onResume resets it to
            // 0, so the user can pay again after returning to the screen.
            if (isPaymun == 0) {
                if (payways == null) {
                    ToastUtils.debugToast(App.content, "请选择支付方式")
                } else {
                    // payways is set to the current selection just before sending, and the popup
                    // is dismissed after the request is made.
                    isPaymun = 1
                    payways = payway_new
                    Log.e("voucherCode", intent.getStringExtra("voucherCode"))
                    mViewModel.carpayNowNEW(intent.getStringExtra("voucherCode"), payway_new)
                    popupWindow!!.dismiss()
                }

            } else {
                toast("请勿重复支付")
            }

        }
        // 将字符串转换成时间
        val time: Date = stringToDate(expdate.toString(), "yyyy-MM-dd HH:mm:ss")!!
        //获得时间戳
        val timestamp = time.time
        //到期时间减去当前时间
        var datatime = maxOf(timestamp - System.currentTimeMillis(), 0L)
        //毫秒转分钟
        minute = (datatime / 1000 / 60).toInt()
        // Worked example: with 605000 ms left until expdate, minute is 605000/1000/60 = 10 and
        // second is 605 % 60 = 5. An expdate already in the past gives 0:0, because the gap is
        // clamped to zero.
        second = (datatime / 1000 % 60).toInt()
        if (minute == 0 && second == 30) {
            tvname!!.text = "支付剩余时间" + "$minute" + ":" + "$second"
        } else {
            tvname!!.text = "支付剩余时间" + "$minute" + ":" + "$second"
        }

        // Only one timer is created while timerTask is non-null. Reopening the popup during a
        // running countdown resets minute and second but reuses the existing timer.
        if (timerTask == null) {
            timerTask = object : TimerTask() {//创建唯一的计时器任务对象
                override fun run() {
                    val message = Message()
                    message.what = 0
                    // The task runs on the Timer's own thread, so it only posts a what=0 message;
                    // handler then changes minute, second and the TextView on the main thread.
                    handler.sendMessage(message)
                }
            }
            timer = Timer() //创建唯一的计时器对象
            // The first tick fires immediately, so the displayed time drops by one second as soon
            // as the popup opens.
            timer!!.schedule(timerTask, 0, 1000) //设置定时规则 开始立即启动 每隔一秒执行一次
        }

        disMiss.setOnClickListener {
            popupWindow!!.dismiss()
        }
        popupWindow!!.showAtLocation(clichPay, Gravity.BOTTOM, 0, 0)
        //关闭时恢复屏幕亮度
        popupWindow!!.setOnDismissListener {
            payways = null
            val lp = this.window.attributes
            lp.alpha = 1.0f
            this.window.attributes = lp
        }
    }

    /**
     * Each tick steps minute:second down by one second. For example, 1:00 becomes 0:59 and 0:10
     * becomes 0:09. At 0:00 it shows the end text and releases the timer.
     */
    private var handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            when {
                // With minute at zero, the tick either ends the countdown or just decrements the
                // seconds.
                minute == 0 -> {
                    when (second) {
                        // Cancelling the timer and nulling both timer and timerTask lets the next
                        // payWay call start a fresh countdown.
                        0 -> {
                            tvname!!.text = "结束"
                            if (timer != null) {
                                timer!!.cancel()
                                timer = null
                            }
                            if (timerTask != null) {
                                timerTask = null
                            }
                        }
                        else -> {
                            second--
                            if (second >= 10) {
                                tvname!!.text = "0" + minute + ":" + second
                            } else {
                                tvname!!.text = "0" + minute + ":" + "0" + second
                            }
                        }
                    }
                }
                // Borrowing a minute: second wraps to 59 and minute decreases, for example 5:00
                // becomes 4:59.
                second == 0 -> {
                    second = 59
                    minute--
                    if (minute >= 10) {
                        tvname!!.text = "支付剩余时间" + minute + ":" + second
                    } else {
                        tvname!!.text = "0" + minute + ":" + second
                    }
                }
                else -> {
                    // The ordinary case: only seconds decrease, and single-digit parts are padded
                    // with a leading "0", so 3:10 becomes "03:09".
                    second--
                    if (second >= 10) {
                        if (minute >= 10) {
                            tvname!!.text = "支付剩余时间" + minute + ":" + second
                        } else {
                            tvname!!.text = "0" + minute + ":" + second
                        }
                    } else {
                        if (minute >= 10) {
                            tvname!!.text = "支付剩余时间" + minute + ":" + "0" + second
                        } else {
                            tvname!!.text = "0" + minute + ":" + "0" + second
                        }
                    }
                }
            }
        }
    }

    var expdate: String? = null
    /**
     * The popup's remaining-time label, looked up again on each payWay call and updated by handler
     * on every tick.
     */
    private var tvname: TextView? = null
    var api: IWXAPI? = null

    /**
     * The WeChat API object is recreated on every start, and the launching intent is passed to it
     * with this activity as its event handler.
     */
    override fun onStart() {
        super.onStart()
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api!!.handleIntent(intent, this)

    }

    override fun onReq(p0: BaseReq?) {
        TODO("not implemented")
    }

    override fun onResp(p0: BaseResp?) {
        TODO("not implemented")
    }

    /**
     * Clears the "PAYMENTNEW" bus channel and closes the popup. The timer is cancelled and pending
     * messages to both handlers are removed only while a countdown is still running.
     */
    override fun onDestroy() {
        super.onDestroy()
        LiveBus.getDefault()!!.clear("PAYMENTNEW")
        popupWindow?.dismiss()
        if (timer != null) {
            timer!!.cancel() //取消计时器
            timerTask!!.cancel()
            handler.removeMessages(0)
            mHandler.removeMessages(SDK_PAY_FLAG)
        }

    }

    var voucherCode: String? = null
    /**
     * Guard flag for the pay button: 0 allows one order request, and 1 means a request has been
     * sent since the last onResume.
     */
    var isPaymun = 0

    /**
     * Resetting isPaymun and reloading the bill on every resume refreshes the status after the
     * user returns from a payment app. The reload fires the bill observer again.
     */
    override fun onResume() {
        super.onResume()
        isPaymun = 0
        mViewModel.getdeatilsBill(intent.getStringExtra("voucherCode"))
    }

    /**
     * 将字符串按指定格式转为时间
     */
    @Throws(ParseException::class)
    fun stringToDate(strTime: String, formatType: String): Date? {
        // The pattern is applied to the local time zone; a string that does not match throws,
        // since the only caller passes the bill's expdate.
        val sdf = SimpleDateFormat(formatType)
        return sdf.parse(strTime)
    }

    // 验证是否安装支付宝
    fun checkPayInstalled(context: Context, billurl: String): Boolean {
        // Returns true when at least one installed activity can handle ACTION_VIEW for the given
        // URL. That is how Alipay's URL scheme is detected.
        val uri = Uri.parse(billurl)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val componentName = intent.resolveActivity(context.packageManager)
        return !(componentName == null)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun wechatis(context: Context): Boolean {
        // Scans every installed package for the WeChat package name, stopping at the first match.
        // It returns false if none is found.
        val packageInfoList = context.packageManager.getInstalledPackages(0)
        for (i in packageInfoList.indices) {
            val pn = packageInfoList[i].packageName
            if (pn == "com.tencent.mm") {
                return true
            }
        }
        return false
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun initView_one() {

    }

    /**
     * The back key is handled the same way as the title bar's back arrow. It returns false after
     * finishing, so the default back handling is not run.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event!!.keyCode == KeyEvent.KEYCODE_BACK) {
            CacheActivity.finishActivity()
            finish()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }
}
