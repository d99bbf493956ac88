package com.cyletia.nanjingwisdom.core.view.home

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.BaseActivity

/**
 * Shown when the Alipay app hands control back to ParkingFeesActivty: the order ("voucherCode"
 * extra) has gone to payment. The paid state is the server's, so "完成" closes this screen and
 * ParkingFeesActivty, on coming back to the front, opens the order's bill details.
 */
class ShowPayActivty : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.show_pay_activty
    }

    override fun initViews(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.title_text).text = "支付结果"
        findViewById<ImageView>(R.id.titlt_back).setOnClickListener { finish() }
        val voucherCode = intent.getStringExtra("voucherCode") ?: ""
        findViewById<TextView>(R.id.show_pay_voucher).text = "订单号：$voucherCode"
        findViewById<TextView>(R.id.show_pay_done).setOnClickListener { finish() }
    }
}
