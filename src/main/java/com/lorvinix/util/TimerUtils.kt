/*
 * Formats the current time, given dates and millisecond values as strings. It also compares two
 * day strings, works out next week's Sunday-to-Saturday range, and runs a one-minute countdown on
 * a TextView. Every formatter is created anew for each call, so the only state shared between
 * calls is the single countdown timer. Starting a new countdown cancels the previous one.
 */
package com.lorvinix.util

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.util.Log
import android.widget.TextView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

object TimerUtils {
    private const val second = 60
    private const val TAG = "TimerUtils"
    /**
     * 一天的毫秒数
     */
    private const val one_Day_Time = 86400000
    /**
     * Holds the last countdown started by downTimer, so that a repeated call can stop the earlier
     * one before it keeps writing to its view.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * 默认时间格式化格式
     * @return default simple date format
     */
    var DEFAULT_PATTERN = "yyyy-MM-dd"
        private set

    /**
     * Counts 60 seconds in 1-second ticks. A tick with 59999 ms left shows 59秒, because the
     * integer division truncates. The view stays unclickable until onFinish makes it clickable
     * again and resets the label.
     */
    fun downTimer(textView: TextView) {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        countDownTimer = object : CountDownTimer(60000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {

                textView.text = ((millisUntilFinished / 1000).toString() + "秒")

                textView.isClickable = false

            }

            override fun onFinish() {

                textView.isClickable = true

                textView.text = "| 获取验证码"

            }

        }.start()

    }

    @get:SuppressLint("SimpleDateFormat")
    val nowTime: String
        get() {
            val formatter = SimpleDateFormat("yyyy-MM-dd")
            val curDate = Date(System.currentTimeMillis())//获取当前时间
            return formatter.format(curDate).toString()
        }

    @SuppressLint("SimpleDateFormat")
    fun getNowTime(type: String): String {
        val formatter = SimpleDateFormat(type)
        val curDate = Date(System.currentTimeMillis())//获取当前时间
        return formatter.format(curDate)
    }

    @SuppressLint("SimpleDateFormat")
    fun getTimeFromData(date: Date): String {

        Log.d("getTime()", "choice date millis: " + date.time)

        val sf = SimpleDateFormat("yyyy-MM-dd")

        return sf.format(date)
    }


    @get:SuppressLint("SimpleDateFormat")
    val time: String
        get() {
            val sf = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")
            val d1 = Date()
            return sf.format(d1)
        }

    /**
     * * 比较 endTime 是否晚于 startTime
     * * @param startTime 需要比较的时间，需要正确的日期格式
     * * @param endTime   被比较的时间，需要正确的日期格式
     * * @return endTime 晚于 startTime 返回true，否则返回false
     */
    fun compareTime(startTime: String, endTime: String): Boolean {
        // Both strings are read as day-only dates, so any time part is not compared. An unparsable
        // string makes parse throw. Equal days return false, because the check is strictly later.
        val df = SimpleDateFormat("yyyy-MM-dd")
        val dt1 = df.parse(startTime)!!
        val dt2 = df.parse(endTime)!!
        return dt2.time > dt1.time
    }

    val nowDate: String
        get() {
            val time = TimerUtils.time
            // Keeps the text before the first colon: the yyyy-MM-dd date, then a space and the
            // hour field.
            val str = time.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            return str[0]
        }

    /* 获取 当前日期下一周的起止日期
      return  startTime 下周星期天日期, stopTime 下周星期六日期
      */
    val dayWeek: Map<String, String>
        get() {
            val dayMap = HashMap<String, String>()
            val c = Calendar.getInstance()
            c.timeZone = TimeZone.getTimeZone("GMT+8:00")
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
            val dayOfWeek = c.get(Calendar.DAY_OF_WEEK)
            val today = System.currentTimeMillis()
            //基本的时间是星期各倒推天数+基准时间（即星期天这个时间）
            val startTime = today - ((dayOfWeek - 1) * one_Day_Time).toLong() + one_Day_Time * 7
            val stopTime = today + ((7 - dayOfWeek) * one_Day_Time).toLong() + one_Day_Time * 7

            val startDay = getOutTradeNo(startTime)
            val stopDay = getOutTradeNo(stopTime)
            Log.i(TAG, "getDayWeek-startTime: $startDay")
            Log.i(TAG, "getDayWeek-stopTime: $stopDay")

            dayMap["startTime"] = startDay

            dayMap["stopTime"] = stopDay

            return dayMap
        }

    @SuppressLint("SimpleDateFormat")
    private fun getOutTradeNo(weekStart: Long): String {
        // Uses dots as separators, unlike the dashed patterns elsewhere in this object.
        val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd")
        return simpleDateFormat.format(weekStart).toString()
    }

    /**
     * Milliseconds to string string.
     * 毫秒 to 字符串
     * @param millis  The milliseconds.
     * @param defaultPattern 未使用，始终按 DEFAULT_PATTERN 格式化
     * @return the string
     */
    fun millis2String(millis: Long, defaultPattern: String): String {
        return SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()).format(
            Date(
                millis
            )
        )
    }

    fun getNowTimeString(): String = millis2String(System.currentTimeMillis(), DEFAULT_PATTERN)

}
