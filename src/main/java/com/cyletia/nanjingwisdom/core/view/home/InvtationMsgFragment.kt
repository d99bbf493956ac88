/*
 * Collects an invitation: the user picks a tenant or family invitee type, enters a phone number
 * and, for tenants, a start and end date, and the fragment validates these before calling
 * ManMunViweModel.sendmsg. The host activity must be an InvitationActivty, because initViews and
 * the next-button handler cast to it and read homeidString and homename from it. typeint carries
 * the chosen type from the two type listeners to the next button. The reply arrives through the
 * "MSGSENDURL" observer in dataObserver, which opens DoorCardSussActivty on success and otherwise
 * toasts the server message.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBindFragment
import com.cyletia.nanjingwisdom.core.data.projo.MagBean
import com.cyletia.nanjingwisdom.core.vm.home.ManMunViweModel
import com.cyletia.nanjingwisdom.databinding.InvtationMsgFragmentBinding
import com.cyletia.nanjingwisdom.utli.PickerUtils
import com.lorvinix.util.SPUtils
import com.lorvinix.util.ToastUtils

import java.text.SimpleDateFormat
import java.util.Calendar

class InvtationMsgFragment  : AbsLifeDataBindFragment<ManMunViweModel, InvtationMsgFragmentBinding>() {

    /**
     * 0 means no type chosen yet; the tenant option sets 3 and the family option sets 1, and the
     * value is passed unchanged to sendmsg.
     */
    private var typeint = 0
    private lateinit var mContext: Context

    @SuppressLint("SetTextI18n")
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        mContext = activity ?: throw NullPointerException()
        val invitationActivty = activity as InvitationActivty
        //获取日历实例
        val calendar = Calendar.getInstance()

        //获取年，月，日数值
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, hence the +1; fields are not zero-padded, so the fifth day
        // of the third month shows as "year-3-5", which the yyyy-MM-dd parse below still accepts.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        mBinding.endTime?.text = "$year-$month-$day"
        mBinding.startTime?.text = "$year-$month-$day"
        // Tenant option: shows the date row, highlights its own label and greys the family label.
        mBinding.addTenantView.setOnClickListener {
            typeint = 3
            mBinding.viewTime.visibility = View.VISIBLE
            mBinding.addTenantText.setTextColor(ContextCompat.getColor(activity ?: throw NullPointerException(), R.color.color_4FBD15))
            mBinding.addFamilyText.setTextColor(ContextCompat.getColor(activity ?: throw NullPointerException(), R.color.color_333333))
        }
        mBinding.addManFamily.setOnClickListener {
            // Hiding the date row does not clear the dates, so a family invitation still sends
            // whatever start and end text is shown.
            mBinding.viewTime.visibility = View.GONE
            typeint = 1
            mBinding.addTenantText.setTextColor(ContextCompat.getColor(activity ?: throw NullPointerException(), R.color.color_333333))
            mBinding.addFamilyText.setTextColor(ContextCompat.getColor(activity ?: throw NullPointerException(), R.color.color_4FBD15))
        }


        mBinding.startTime.setOnClickListener {
            PickerUtils.choseTime(mContext, object : PickerUtils.TimeOverOnclick {
                override fun onClick(str: String) {
                    // A blank picker result leaves the previous date in place.
                    if (str.isNotBlank()) {
                        mBinding.startTime?.text = str
                    }
                }
            })
        }

        mBinding.endTime.setOnClickListener {
            PickerUtils.choseTime(mContext, object : PickerUtils.TimeOverOnclick {
                override fun onClick(str: String) {
                    if (str.isNotBlank()) {
                        mBinding.endTime?.text = str
                    }
                }
            })
        }

        mBinding.nextBtv.setOnClickListener {
            // Both texts are parsed as yyyy-MM-dd into epoch milliseconds so the end can be
            // compared with the start.
            val time1 = SimpleDateFormat("yyyy-MM-dd").parse(mBinding.endTime?.text.toString()).time
            val time2 = SimpleDateFormat("yyyy-MM-dd").parse(mBinding.startTime?.text.toString()).time
            // Checks run in order: type, then phone, then date range; only the first failing one
            // shows a toast.
            if (typeint == 0) {
                activity?.let { it1 -> ToastUtils.debugToast(it1, "请选择邀请人类型") }
            } else {
                if (mBinding.inputPhone.text.toString().isEmpty()) {
                    activity?.let { it1 -> ToastUtils.debugToast(it1, "请输入邀请人电话") }
                } else {

                    // Only an end strictly before the start is rejected, so equal dates pass.
                    if (time1 < time2){
                        activity?.let { it1 -> ToastUtils.debugToast(it1, "结束时间不能小于起始时间") }
                    }else{
                        val currentActivity = activity as InvitationActivty
                        // The inviter's real name comes from shared preferences, defaulting to an
                        // empty string.
                        val realname = SPUtils.get(
                            currentActivity, "SP_REAL_NAME", ""
                        ).toString()
                        mViewModel.sendmsg(
                            mBinding.inputPhone.text.toString(),
                            invitationActivty.homeidString,
                            typeint,
                            mBinding.startTime?.text.toString(),
                            mBinding.endTime?.text.toString(), currentActivity.homename, realname
                        )
                    }

                }
            }
        }
    }


    override fun getLayoutResId(): Int {
        return R.layout.invtation_msg_fragment
    }

    override fun dataObserver() {
        super.dataObserver()
        // Each MagBean posted under this key drives one success or failure outcome.
        registerObserver("MSGSENDURL", MagBean::class.java).observe(
            this,
            Observer<MagBean> { datas ->
                if (datas.code == 0) {
                    activity?.let { it1 -> ToastUtils.debugToast(it1, "发送信息成功") }
                    // On success the success screen gets the "invition" extra, and the host is
                    // finished so Back does not return to the form.
                    startActivity(
                        Intent(
                            activity,
                            DoorCardSussActivty::class.java
                        ).putExtra("invition","ADD_COMMUNITY_TYPE_LOCATION")
                    )
                    (activity ?: throw NullPointerException()).finish()
                } else {
                    // A failed reply with a null msg shows no toast.
                    activity?.let { it1 ->
                        datas.msg?.let { msg -> ToastUtils.debugToast(it1, msg) }
                    }
                }
            })
    }
}
