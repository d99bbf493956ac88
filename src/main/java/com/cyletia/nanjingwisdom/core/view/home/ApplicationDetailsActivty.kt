/*
 * Shows the details of one housing application. The status, rowId and tag extras from the
 * launching intent set the header icon and status text, and the screen then asks ManagingViewModel
 * for the progress detail. The detail comes back on the "PROGRESSDETAIL" bus key and fills in the
 * address, relation type, tenancy period and name. A rejected application gets a button that
 * re-submits it through AddPersonActivity. The remind button calls getremin, and its result is
 * read on "REMINDERAUDIT".
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.cyletia.nanjingwisdom.App
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifecycleActivity
import com.cyletia.nanjingwisdom.core.data.projo.AddManBean
import com.cyletia.nanjingwisdom.core.data.projo.MagBean
import com.cyletia.nanjingwisdom.core.data.projo.ProgressDetailBean
import com.cyletia.nanjingwisdom.core.vm.home.ManagingViewModel
import com.cyletia.nanjingwisdom.databinding.AppDetailsActivtyBinding
import com.cyletia.nanjingwisdom.utli.CacheActivity
import com.lorvinix.event.LiveBus
import com.lorvinix.util.ToastUtils

/**
 * 申请详情
 */
class ApplicationDetailsActivty : AbsLifecycleActivity<ManagingViewModel>() {

    /**
     * Assigned in initView_one and used for all later view access, so it must be set before any
     * getstastus method or observer callback touches a view.
     */
    lateinit var applicationRecordAcitvty: AppDetailsActivtyBinding
    /**
     * Assigned only inside the PROGRESSDETAIL observer. The remind click listener that reads it is
     * attached in that same callback after the assignment, so it is initialized whenever that
     * listener runs.
     */
    lateinit var prdetai: ProgressDetailBean

    override fun getLayoutId(): Int = R.layout.app_details_activty

    override fun initView_one() {
        CacheActivity.addActivity(this)
        applicationRecordAcitvty =
            DataBindingUtil.setContentView(this, R.layout.app_details_activty)
        val text = findViewById<TextView>(R.id.title_text)
        text.text = "申请详情"
        // Expected values are "0", "1" and "2". A missing or other value matches no branch, so no
        // icon or status text is set, but the detail is still requested below.
        val status = intent.getStringExtra("status")
        // Defaults to 0 when the extra is absent, and that 0 is passed both to the bus event and
        // to getprogressdetail.
        val rowId = intent.getIntExtra("rowId", 0)
        when (status) {
            "0" -> {
                //待审核
                getstastus0()

            }
            "1" -> {
                //通过
                getstastus1()
            }
            "2" -> {
                //未通过
                getstastus2()
                applicationRecordAcitvty.againProgress.visibility = View.VISIBLE
                applicationRecordAcitvty.againProgress.setOnClickListener(View.OnClickListener {
                    // Publishes rowId under the "ROWID" key, with a null second argument, before
                    // the add-person screen is started.
                    LiveBus.getDefault()!!.postEvent("ROWID", null, rowId)
                    startActivity(
                        Intent(
                            this@ApplicationDetailsActivty,
                            AddPersonActivity::class.java
                        )
                    )
                })
            }
        }
        val tag = intent.getIntExtra("tag", 0)
        Log.e("tagss", tag.toString())
        // Returns nothing here. The response is delivered later through the PROGRESSDETAIL
        // observer registered in dataObserver.
        mViewModel?.getprogressdetail(rowId, tag)

        applicationRecordAcitvty.title.titltBack.setOnClickListener(View.OnClickListener {
            finish()
        })
    }


    @SuppressLint("SetTextI18n")
    override fun dataObserver() {
        super.dataObserver()
        registerObserver("PROGRESSDETAIL", ProgressDetailBean::class.java).observe(this,
            Observer {
                prdetai = it
                // For example, communityName "A", buildingName "3", unitName "2" and number "101"
                // give "A3栋2单元101室".
                applicationRecordAcitvty.tenantHomeName.text =
                    it.data.communityName + it.data.buildingName + "栋" + it.data.unitName + "单元" + it.data.number + "室"
                applicationRecordAcitvty.tenantHomeMun.text = "人员信息"
                // "1" means resident and "3" means tenant. Any other value, including null, falls
                // to the owner branch, which keeps the title set in initView_one. Only tenants
                // show the tenancy period row.
                if (it.data.relationType == "1") {
                    //住户
                    applicationRecordAcitvty.rtypeName.text = "住户"
                    applicationRecordAcitvty.tenantHomeTiem.visibility = View.GONE
                    val text = findViewById<TextView>(R.id.title_text)
                    text.text = "住户申请详情"
                    val text2 = findViewById<TextView>(R.id.tenant_home_nameone)
                    text2.text = it.data.provinceName + it.data.cityName + it.data.districtName
                } else if (it.data.relationType == "3") {
                    //租客
                    applicationRecordAcitvty.rtypeName.text = "租客"
                    val text = findViewById<TextView>(R.id.title_text)
                    text.text = "租客申请详情"
                    applicationRecordAcitvty.tenantHomeTiem.visibility = View.VISIBLE
                    val text2 = findViewById<TextView>(R.id.tenant_home_nameone)
                    text2.text = it.data.provinceName + it.data.cityName + it.data.districtName
                } else {
                    //业主
                    applicationRecordAcitvty.rtypeName.text = "业主"
                    applicationRecordAcitvty.tenantHomeTiem.visibility = View.GONE
                    val text = findViewById<TextView>(R.id.tenant_home_nameone)
                    text.text = it.data.provinceName + it.data.cityName + it.data.districtName
                }

                // Filled for every relation type, although the row is visible only in the tenant
                // branch.
                applicationRecordAcitvty.tenantHomeTiem.text =
                    it.data.startTime + "    -   " + it.data.endTime
                applicationRecordAcitvty.manNametime.text = it.data.realName

                // Set again on each detail emission, which replaces the previous listener. It uses
                // the stored ids rather than the intent's rowId.
                applicationRecordAcitvty.remindText.setOnClickListener(View.OnClickListener {
                    mViewModel.getremin(
                        prdetai.data.houseId.toString(),
                        prdetai.data.rowId.toString()
                    )

                })
            })
        registerObserver("EVENT_KEY_APPLY_HOUSES", AddManBean::class.java).observe(this,
            Observer {
                // A code of 0 counts as success. The stored event for this key is then cleared.
                if (it.code == 0) {
                    ToastUtils.showToast(App.content, "提交成功等待审核")
                    LiveBus.getDefault()!!.clear("EVENT_KEY_APPLY_HOUSES")
                } else {
                    ToastUtils.debugToast(App.content, it.msg)
                }

            })
        registerObserver("REMINDERAUDIT", MagBean::class.java).observe(this,
            Observer {
                // A non-zero code shows nothing to the user.
                if (it.code == 0) {
                    ToastUtils.showToast(App.content, "提醒成功等待审核")
                }
            })
    }

    //待审核
    fun getstastus0() {
        applicationRecordAcitvty.tenantIcon.setImageResource(R.mipmap.qsy_33x)
        applicationRecordAcitvty.stasutString.text = "待审核"
        // Only the pending status reveals the remind area. The other statuses leave it as the
        // layout defines it.
        applicationRecordAcitvty.remindThinkView.visibility = View.VISIBLE

    }

    //通过
    fun getstastus1() {
        applicationRecordAcitvty.tenantIcon.setImageResource(R.mipmap.shtg_pic3x)
        applicationRecordAcitvty.stasutString.text = "已通过"
    }

    //被驳回
    fun getstastus2() {
        applicationRecordAcitvty.tenantIcon.setImageResource(R.mipmap.shwtg_pic3x)
        applicationRecordAcitvty.stasutString.text = "被驳回"

    }

    override fun onDestroy() {
        super.onDestroy()
        // Only REMINDERAUDIT is cleared when the screen is destroyed. The other keys this screen
        // observes are not cleared here.
        LiveBus.getDefault()!!.clear("REMINDERAUDIT")

    }
}
