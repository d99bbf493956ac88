/*
 * Lets the user switch a household member between family and tenant status and submit the change.
 * initView_one builds the screen, sets both date fields to today and saves them with SPUtils. The
 * two type rows set type and show or hide the date row, and the date pickers rewrite the fields
 * along with the saved values. The next button checks the input and calls postchanger on the view
 * model. dataObserver waits for the reply under the "postinvitevR" key and closes the screen on
 * success.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifecycleActivity
import com.cyletia.nanjingwisdom.core.data.projo.MagBean
import com.cyletia.nanjingwisdom.core.vm.home.ManMunViweModel
import com.cyletia.nanjingwisdom.databinding.ChaengerManActivtBinding
import com.cyletia.nanjingwisdom.utli.CacheActivity
import com.cyletia.nanjingwisdom.utli.PickerUtils
import com.lorvinix.event.LiveBus
import com.lorvinix.util.SPUtils
import com.lorvinix.util.ToastUtils

import java.text.SimpleDateFormat
import java.util.Calendar

class ChangerManActivty:AbsLifecycleActivity<ManMunViweModel>(){
    private lateinit var mContext: Context
    lateinit var Changer:ChaengerManActivtBinding
    /**
     * Today's date parts, filled in initView_one; mMonth is already one-based.
     */
    var mYear: Int = 0
    var mMonth: Int = 0
    var mDay: Int = 0
    /**
     * Chosen member type, sent as text to postchanger: 0 means none has been chosen and blocks
     * submission, 1 is set by the family row and 3 by the tenant row.
     */
    var  type = 0
    override fun dataObserver() {
        super.dataObserver()
        registerObserver("postinvitevR",MagBean::class.java).observe(this, Observer {
            // A code of 0 means success, and the stored event under the key is cleared before the
            // screen leaves; any other code shows the server message.
            if (it.code == 0){
                LiveBus.getDefault()!!.clear("postinvitevR")
                ToastUtils.debugToast(this,"修改人员成功")
                CacheActivity.finishActivity()
                this.finish()
            }else{
                ToastUtils.debugToast(this,it.msg.toString())
            }
        })
    }
    override fun initView_one() {
        mContext = this
        Changer = DataBindingUtil.setContentView(this,R.layout.chaenger_man_activt)
        val mCal = Calendar.getInstance()
        Changer.titleView.titleText.visibility = View.VISIBLE
        Changer.titleView.titleText.text = "身份变更"
        Changer.titleView.titltBack.setOnClickListener { finish() }
        mYear = mCal.get(Calendar.YEAR) // 获取当前年份
        // Calendar months count from 0, so January reads 0 and is shown as 1; the text is not
        // zero-padded, giving forms such as Y-3-5.
        mMonth = mCal.get(Calendar.MONTH) + 1// 获取当前月份
        mDay = mCal.get(Calendar.DAY_OF_MONTH)// 获取当前月份的日期号码
        Changer.startTime?.text = "${mYear}-${mMonth}-${mDay}"
        Changer.endTime?.text = "${mYear}-${mMonth}-${mDay}"
        // The default dates are saved at once so SP_START_TIME and SP_END_TIME hold a value even
        // if the user never opens a picker.
        var startTime = findViewById<TextView>(R.id.start_time).text.toString()
        SPUtils.put(mContext,"SP_START_TIME",startTime)
        var endTime = findViewById<TextView>(R.id.end_time).text.toString()
        SPUtils.put(mContext,"SP_END_TIME",endTime)
        Changer.addTenantView?.setOnClickListener {
            type = 3
            Changer.addTenantText?.setTextColor(resources.getColor(R.color.color_4FBD15))
            Changer.addTenantImg?.visibility = View.VISIBLE
            SPUtils.put(this,"SP_RELATION_TYPE","tenant")
            Changer.addFamilyText?.setTextColor(resources.getColor(R.color.color_666666))
            Changer.addFamilyImg?.visibility = View.GONE
            // Showing addmanTime does more than change the look: the next button reads its
            // visibility to decide whether the date comparison applies.
            Changer.addmanTime?.visibility = View.VISIBLE
            Changer.addtimeText?.visibility = View.VISIBLE
        }
        Changer.addManFamily?.setOnClickListener {
            type =1
            Changer.addTenantText?.setTextColor(resources.getColor(R.color.color_666666))
            Changer.addTenantImg?.visibility = View.GONE
            SPUtils.put(this,"SP_RELATION_TYPE","tenant")
            Changer.addFamilyText?.setTextColor(resources.getColor(R.color.color_4FBD15))
            Changer.addFamilyImg?.visibility = View.VISIBLE
            Changer.addmanTime?.visibility = View.GONE
            Changer.addtimeText?.visibility = View.GONE
        }
        Changer.startTime?.setOnClickListener {
            PickerUtils.choseTime(this,object : PickerUtils.TimeOverOnclick{
                override fun onClick(str: String) {
                    // The picked text replaces both the field and the saved value, which keeps the
                    // two in step.
                    findViewById<TextView>(R.id.start_time)?.text = str
                    SPUtils.put(mContext,"SP_START_TIME",str)
                }
            })
        }
        Changer.endTime?.setOnClickListener {
            PickerUtils.choseTime(this,object : PickerUtils.TimeOverOnclick{
                override fun onClick(str: String) {
                    findViewById<TextView>(R.id.end_time)?.text = str
                    SPUtils.put(mContext,"SP_END_TIME",str)
                }
            })
        }
        Changer.nextBtv?.setOnClickListener {
            var startTime = findViewById<TextView>(R.id.end_time)?.text.toString()
            val sdfr = SimpleDateFormat("yyyy-MM-dd")
            // Both fields are parsed before the type check, so text that does not fit yyyy-MM-dd
            // makes parse throw ParseException even when no type is chosen.
            val endData = sdfr.parse(startTime).time//结束时间毫秒数
            val startData = SimpleDateFormat("yyyy-MM-dd").parse(findViewById<TextView>(R.id.start_time)?.text.toString()).time
            if (type==0){
                ToastUtils.debugToast(this,"请选择人员类型")
            }else{
                val relation = findViewById<RelativeLayout>(R.id.addman_time)
                // The visibility reflects the last row tapped, because tenant shows the row and
                // family hides it. This branch is therefore the tenant case, and only it compares
                // the dates; for example, an end equal to the start is refused.
                if (relation!!.visibility == View.VISIBLE){
                    //租客
                    if (endData > startData){
                        // The home and user ids come from the launching intent's extras, and the
                        // end date text is passed before the start date text.
                        mViewModel?.postchanger(intent.getStringExtra("homeid"),intent.getStringExtra("userid"),
                            type.toString(),findViewById<TextView>(R.id.end_time)?.text.toString(),findViewById<TextView>(R.id.start_time)?.text.toString())
                    }else{
                        ToastUtils.debugToast(this,"开始时间不能小于结束时间")
                    }
                }else{
                    //家人
                    mViewModel?.postchanger(intent.getStringExtra("homeid"),intent.getStringExtra("userid"),
                        type.toString(),findViewById<TextView>(R.id.end_time)?.text.toString(),findViewById<TextView>(R.id.start_time)?.text.toString())

                }
            }
        }
    }

    private fun choseTime(type: String) {

        //时间选择器
        var   pvTime  = TimePickerBuilder(this,OnTimeSelectListener { date, v ->//选中事件回调
            if (type=="end"){

            }else if (type=="start"){

            }

        })
            .setCancelText("取消")
            .setSubmitText("确定")
            .isDialog(true)
            .build()
        pvTime.show()
    }
    override fun getLayoutId(): Int {
        return R.layout.chaenger_man_activt
    }
}
