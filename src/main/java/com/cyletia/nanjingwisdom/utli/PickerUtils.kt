package com.cyletia.nanjingwisdom.utli

import android.app.DatePickerDialog
import android.content.Context
import android.util.Log

import com.bigkoo.pickerview.view.TimePickerView
import com.lorvinix.util.TimerUtils

import java.util.Calendar
import java.util.Locale

/**
 * Opens a platform DatePickerDialog on today's date. The chosen date is returned to the caller as
 * a zero-padded year-MM-dd string through TimeOverOnclick.
 */
object PickerUtils {
    private var pickerView: TimePickerView? = null
    val calendar = Calendar.getInstance(Locale.CHINA)
    interface TimeOverOnclick{
        fun onClick(str:String)
    }
    fun choseTime(context: Context,listener: TimeOverOnclick){
        // The dialog's initial month is the MM string minus 1, because the picker counts months
        // from zero.
        val dateDialog = DatePickerDialog(context, DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            val month = if (month + 1 < 10) {
                "0" + (month + 1)
            } else {
                month + 1
            }
            val dayOfMonth = if (dayOfMonth < 10) {
                "0$dayOfMonth"
            } else {
                dayOfMonth
            }
            Log.e("PickerUtils","$year-$month-$dayOfMonth")
            listener.onClick("$year-$month-$dayOfMonth")

        }, Integer.parseInt(TimerUtils.getNowTime("yyyy")), Integer.parseInt(TimerUtils.getNowTime("MM")) - 1, Integer.parseInt(TimerUtils.getNowTime("dd")))
        // The result arrives only when the user confirms; dismissing the dialog never calls the
        // listener.
        dateDialog.show()
    }
}
