/*
 * Handles WeChat Pay results by passing the launching intent to the WeChat SDK, which calls back
 * onReq or onResp on this activity. On success or cancellation, onResp reads the parking order
 * JSON saved under the "PARKING" key. It then opens BillDetailsActivty with that order's
 * voucherCode and removes the key. Any other result only closes the activity.
 */
package com.cyletia.nanjingwisdom.wxapi

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.google.gson.Gson
import com.cyletia.nanjingwisdom.core.data.ParkingOrder
import com.cyletia.nanjingwisdom.core.view.home.BillDetailsActivty
import com.lorvinix.util.SPUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    /**
     * Created in onCreate; onNewIntent dereferences it with !!, relying on onCreate having run
     * first.
     */
    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        // The SDK parses the intent and calls onReq or onResp on this handler.
        api!!.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent pointing at the newest intent when the activity is reused.
        setIntent(intent)
        api!!.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        Log.e("widsjidsds", req.type.toString())
    }

    override fun onResp(resp: BaseResp) {
        // In the WeChat SDK, 0 means the payment succeeded and -2 means the user cancelled.
        if (resp.errCode == 0) {
            //支付成功关闭界面跳转账单页面
            finish()
            val context: Context = this
            val string = SPUtils[context, "PARKING", ""].toString()
            Log.e("stringWX", string)
            // Gson returns null for empty input, so when nothing is stored under "PARKING" the
            // method returns without opening the bill page; a JSON object without data throws on
            // the !! below.
            val parkingOrder = Gson().fromJson(string, ParkingOrder::class.java) ?: return
            parkingOrder.data!!.payType = "2"
            parkingOrder.data!!.paymentStatus = "1"

            startActivity(
                Intent(context, BillDetailsActivty::class.java).putExtra(
                    "voucherCode", parkingOrder.data!!.voucherCode
                )

            )
            // Cleared after use so a later callback cannot reopen the same order.
            SPUtils.remove(context, "PARKING")
        } else if (resp.errCode == -2) {
            //取消支付
            finish()
            val context: Context = this
            val string = SPUtils[context, "PARKING", ""].toString()
            val parkingOrder = Gson().fromJson(string, ParkingOrder::class.java) ?: return
            parkingOrder.data!!.payType = "2"
            parkingOrder.data!!.paymentStatus = "0"

            startActivity(
                Intent(context, BillDetailsActivty::class.java).putExtra(
                    "voucherCode", parkingOrder.data!!.voucherCode
                ).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            )
            SPUtils.remove(context, "PARKING")
            finish()

        } else {
            // Other error codes leave the saved order in place.
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    companion object {
        private const val TAG = "MicroMsg.SDKSample.WXPayEntryActivity"
    }
}
