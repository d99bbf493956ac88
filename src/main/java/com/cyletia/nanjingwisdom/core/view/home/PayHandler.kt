/*
 * Handles the Alipay result that PayObserver posts from its worker thread, tagged with what ==
 * activity.SDK_PAY_FLAG. It wraps the result map in PayResult and checks resultStatus: "9000"
 * marks the parking order paid ("1"), and any other status marks it "0". Both branches record the
 * chosen pay way, clear the same LiveBus keys, open BillDetailsActivty with the order's
 * voucherCode and finish the activity. The no-argument Handler() binds to the Looper of the thread
 * that builds it, so it has to be created on the main thread.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils

import com.cyletia.nanjingwisdom.utli.PayResult
import com.lorvinix.event.LiveBus

class PayHandler(private val activity: ParkingFeesActivty) : Handler() {
    override fun handleMessage(msg: Message) {
        if (msg.what == activity.SDK_PAY_FLAG) {

            // Unchecked cast: this holds only because PayObserver puts the map returned by
            // PayTask.payV2 into msg.obj.
            val result = msg.obj as Map<String, String>
            val payResult = PayResult(result)
            payResult.result    // 同步返回需要验证的信息
            val resultStatus = payResult.resultStatus
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                LiveBus.getDefault()!!.clear("BUILDPAYMENORER", null)
                // payways is "1" for Alipay, following PayObserver's branch; data!! throws if the
                // order has no data.
                activity.parkingOrder.data!!.payType = activity.payways
                activity.parkingOrder.data!!.paymentStatus = "1"
                LiveBus.getDefault()!!.clear("QUERYPAYCOMMITYLIST", null)
                LiveBus.getDefault()!!.clear("QUERYPAYHOUSELIST", null)
                LiveBus.getDefault()!!.clear("PAYWAY", null)
                LiveBus.getDefault()!!.clear("PAYCAR", null)
                LiveBus.getDefault()!!.clear("BUILDPAYMENORER", null)
                LiveBus.getDefault()!!.clear("BUILDPAYMENORER", null)
                LiveBus.getDefault()!!.clear("BUILDPAYMENORER", null)
                LiveBus.getDefault()!!.clear("PAYMENT", null)
                // The voucherCode identifies the bill to show, and finishing afterwards keeps Back
                // from returning to the fee page.
                activity.startActivity(Intent(activity, BillDetailsActivty::class.java).putExtra("voucherCode",activity.parkingOrder.data!!.voucherCode))
                activity.finish()
            } else {
                // Every status other than "9000" lands here, including a cancelled payment, and
                // still goes to the bill details.
                activity.parkingOrder.data!!.payType = activity.payways
                activity.parkingOrder.data!!.paymentStatus = "0"
                LiveBus.getDefault()!!.clear("QUERYPAYCOMMITYLIST", null)
                LiveBus.getDefault()!!.clear("QUERYPAYHOUSELIST", null)
                LiveBus.getDefault()!!.clear("PAYWAY", null)
                LiveBus.getDefault()!!.clear("PAYCAR", null)
                LiveBus.getDefault()!!.clear("BUILDPAYMENORER", null)
                LiveBus.getDefault()!!.clear("BUILDPAYMENORER", null)
                LiveBus.getDefault()!!.clear("BUILDPAYMENORER", null)
                LiveBus.getDefault()!!.clear("PAYMENT", null)
                activity.startActivity(Intent(activity, BillDetailsActivty::class.java).putExtra("voucherCode",activity.parkingOrder.data!!.voucherCode))
                activity.finish()
            }
        }
    }
}
