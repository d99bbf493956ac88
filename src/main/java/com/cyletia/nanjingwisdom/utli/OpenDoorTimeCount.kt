/*
 * Countdown for a TextView that shows the remaining whole seconds in parentheses and blocks clicks
 * while it runs. When it ends it notifies TimeOver, then clears the text and restores clickability
 * and colour.
 */
package com.cyletia.nanjingwisdom.utli

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.widget.TextView

import com.cyletia.nanjingwisdom.R

class OpenDoorTimeCount(context: Context,private val mView: TextView,
                        millisInFuture: Long,countDownInterval: Long, timeOVer: TimeOver) : CountDownTimer(millisInFuture,countDownInterval){
    private var context: Context = context
    private var timeOVer=timeOVer
    override fun onTick(millisUntilFinished: Long) {
        mView.setBackgroundColor(Color.parseColor("#00ffffff"))
        mView.isClickable = false
        mView.setTextColor(context.resources.getColor(R.color.whileBackground))
        // Integer division truncates, so 4999 ms left shows (4).
        mView.text = "(" + millisUntilFinished / 1000 + ")"
    }
    override fun onFinish() {
        // The callback runs before the view is reset, so any text, clickable or colour change the
        // listener makes to mView is overwritten by the lines below.
        timeOVer.setOnOver()
        mView.text = ""
        mView.isClickable = true
        mView.setTextColor(context.resources.getColor(R.color.color_333333))
        mView.setBackgroundColor(Color.parseColor("#00ffffff"))
    }
    interface TimeOver{
        fun setOnOver()
    }
}
