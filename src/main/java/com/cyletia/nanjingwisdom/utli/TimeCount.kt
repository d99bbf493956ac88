/*
 * Countdown for a resend-code TextView. While ticking it shows 重新发送 with the remaining whole
 * seconds and blocks clicks. When the count ends it shows plain 重新发送 and the view is clickable
 * again; the caller starts it with start().
 */
package com.cyletia.nanjingwisdom.utli

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cyletia.nanjingwisdom.R

class TimeCount(context: Context,private val mView: TextView,millisInFuture: Long,countDownInterval: Long) :CountDownTimer(millisInFuture,countDownInterval){
    private var context: Context = context
    override fun onTick(millisUntilFinished: Long) {
        mView.setBackgroundColor(Color.parseColor("#00ffffff"))
        mView.isClickable = false
        mView.setTextColor(ContextCompat.getColor(context, R.color.color_4fbd15))
        // Integer division truncates, so 59999 ms left shows 重新发送(59).
        mView.text = "重新发送(" + millisUntilFinished / 1000 + ")"
    }

    override fun onFinish() {
        mView.text = "重新发送"
        mView.isClickable = true
        mView.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
        mView.setBackgroundColor(Color.parseColor("#00ffffff"))
    }
}
