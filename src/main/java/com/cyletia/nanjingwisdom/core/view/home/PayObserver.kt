/*
 * Reacts to the server's reply to a payment order request. A code of 0 means msg carries payment
 * data: when payways is "1" it is an Alipay order string, and otherwise it is WeChat Pay JSON. The
 * Alipay path calls PayTask.payV2 on a new thread and posts the result to activity.mHandler, where
 * PayHandler processes it. The WeChat path fills activity.payReq from the JSON and sends it
 * through activity.api. A missing app brings up a toast, and a non-zero code shows msg as the
 * toast text.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.os.Message
import android.util.Log

import androidx.lifecycle.Observer

import com.alipay.sdk.app.PayTask
import com.cyletia.nanjingwisdom.core.data.projo.MagBean
import com.lorvinix.event.LiveBus
import com.lorvinix.util.ToastUtils
import com.tencent.mm.opensdk.modelpay.PayReq

import org.jetbrains.anko.toast
import org.json.JSONObject

class PayObserver(private val activity: ParkingFeesActivty) : Observer<MagBean>
{
    override fun onChanged(it: MagBean)
    {
        if (it.code == 0)
        {
            if (activity.payways == "1")
            {
                if (activity.checkPayInstalled(activity, "alipays://platformapi/startApp"))
                {
                    // payV2 blocks until the user finishes paying, so it must run off the main
                    // thread; the second argument, true, makes the SDK show its own loading view.
                    val payRunnable = Runnable {
                        val alipay = PayTask(activity)
                        val result = alipay.payV2(it.msg, true)
                        Log.i("msp", result.toString())

                        val msg = Message()
                        msg.what = activity.SDK_PAY_FLAG
                        msg.obj = result
                        activity.mHandler.sendMessage(msg)
                    }
                    // 必须异步调用
                    val payThread = Thread(payRunnable)
                    payThread.start()
                } else
                {
                    activity.toast("请安装支付宝")
                }
            } else
            {
                if (activity.wechatis(activity))
                {
                    // JSONObject throws if msg is not JSON, and getString throws on any missing
                    // key, so a bad reply throws inside onChanged.
                    var objt = JSONObject(it.msg)
                    Log.e("timeloge", (System.currentTimeMillis() / 1000).toString())
                    LiveBus.getDefault()!!.clear("PAYMENT")
                    activity.payReq = PayReq()
                    activity.payReq!!.appId = objt.getString("appid")
                    activity.payReq!!.partnerId = objt.getString("partnerid")
                    activity.payReq!!.prepayId = objt.getString("prepayid")
                    activity.payReq!!.timeStamp = objt.getString("timestamp")
                    // WeChat Pay expects this fixed package value for app payments rather than a
                    // value from the server.
                    activity.payReq!!.packageValue = "Sign=WXPay"
                    activity.payReq!!.nonceStr = objt.getString("noncestr")
                    activity.payReq!!.sign = objt.getString("sign")
                    // If api is null the safe call skips the request, and no error or toast
                    // appears.
                    activity.api?.sendReq(activity.payReq)
                } else
                {
                    activity.toast("请安装微信")
                }
            }
        }else{
            ToastUtils.showToast(activity,it.msg)
        }
    }
}
