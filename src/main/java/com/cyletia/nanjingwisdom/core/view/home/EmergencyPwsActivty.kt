/*
 * Lets the user fetch an emergency password for the record whose "rowid" came in the launch
 * intent, and shows it in a popup. A tap on the get button asks ManagingViewModel for it. The
 * CallBean observed under the "EMERGENCY" key then picks between the popup and a failure toast,
 * and onDestroy clears that key and dismisses the popup.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.Observer
import com.cyletia.nanjingwisdom.App
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifecycleActivity
import com.cyletia.nanjingwisdom.core.data.projo.CallBean
import com.cyletia.nanjingwisdom.core.vm.home.ManagingViewModel
import com.lorvinix.event.LiveBus
import com.lorvinix.util.ToastUtils

class EmergencyPwsActivty : AbsLifecycleActivity<ManagingViewModel>() {
    private var popupWindow: PopupWindow? = null
    override fun dataObserver() {
        super.dataObserver()
        registerObserver("EMERGENCY", CallBean::class.java)
            .observe(this, Observer<CallBean> { bean ->
                if (bean.code == 0) {
                    getpupowin(bean.data!!)
                } else {
                    ToastUtils.debugToast(App.content, "获取紧急密码失败")
                }
            })
    }

    override fun getLayoutId(): Int = R.layout.emergency_pws_activty


    override fun initView_one() {
        findViewById<TextView>(R.id.btv_getpws).setOnClickListener {
            // A missing "rowid" extra is sent as 0.
            mViewModel.getpsw2(intent.getIntExtra("rowid", 0))
        }
        findViewById<ImageView>(R.id.titlt_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.title_text).text = "紧急密码"

    }

    @SuppressLint("NewApi")
    fun getpupowin(mgs: String) {
        // Each successful result builds a fresh popup, and the field keeps only the latest one for
        // onDestroy.
        popupWindow = PopupWindow()
        // PopupWindow width is in pixels, so 520 is not scaled by screen density.
        popupWindow!!.width = 520
        popupWindow!!.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow!!.contentView = LayoutInflater.from(this).inflate(R.layout.popuvwin_psw, null)
        popupWindow!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 设置外部是否可点击
        //设置外部不可点击时无法取消
        popupWindow!!.isOutsideTouchable = false
        popupWindow!!.isFocusable = true
        (popupWindow!!.contentView.findViewById<View>(R.id.psw_text) as TextView).text = mgs
        // 水平居中显示
        popupWindow!!.showAtLocation(findViewById<TextView>(R.id.btv_getpws), Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    override fun onDestroy() {
        LiveBus.getDefault()!!.clear("EMERGENCY")
        popupWindow?.dismiss()
        super.onDestroy()
    }
}
