/*
 * Shows one residence application's details and lets the reviewer approve or reject it. initViews
 * reads ROW_ID and requests the detail. The PROGRESSDETAIL observer fills the views and stores the
 * bean in data, which the click handlers and onActivityResult later read and change. Approve and
 * reject both call auditing with tag "1001", and the observer on that tag reports the result.
 * Picking a relation type in AddPersonActivity rewrites data's relation type and times before
 * submission.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.cyletia.nanjingwisdom.App
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBingActivity
import com.cyletia.nanjingwisdom.core.data.projo.DeleteHomeBean
import com.cyletia.nanjingwisdom.core.data.projo.ProgressDetailBean
import com.cyletia.nanjingwisdom.core.view.home.myAudit.CheckApplyActivty
import com.cyletia.nanjingwisdom.core.vm.home.ManagingViewModel
import com.cyletia.nanjingwisdom.databinding.OwnerAuditActivityNewBinding
import com.lorvinix.util.SPUtils
import com.lorvinix.util.StringUtils
import com.lorvinix.util.ToastUtils
import kotlinx.android.synthetic.main.owner_audit_activity_new.*

class OwnerAuditActivity : AbsLifeDataBingActivity<ManagingViewModel, OwnerAuditActivityNewBinding>(), View.OnClickListener {
    // Stays null until the first detail response with code 0; the observer assigns it only while
    // it is still null.
    var data: ProgressDetailBean.DataBean? = null
    // Holds non-blank times copied from the detail response, and otherwise stays empty; the agree
    // branch falls back to these when data's times are null.
    private var startTime = ""
    private var endTime = ""

    override fun getLayoutId(): Int {
        return R.layout.owner_audit_activity_new
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        audit_text_agree.setOnClickListener(this)
        audit_text_no.setOnClickListener(this)
        val rowId = intent.getStringExtra("ROW_ID")
        // ROW_ID must be present and numeric. A missing extra fails at the !! and a non-numeric
        // one fails in toInt.
        mViewModel.getprogressdetail(rowId?.toInt()!!, 1)
        mBinding.title.titltBack.setOnClickListener(this)
        mBinding.title.titleText.text="入住审核详情"
        // The picker opened from here returns its choice through onActivityResult.
        audit_man_type.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        v?.let {
            when (v.id) {
                //1同意 2拒绝
                R.id.audit_text_no -> mViewModel.auditing(data?.rowId.toString(), "2", data?.relationType.toString(),data?.startTime.toString(),data?.endTime.toString(),1,"1001")
                // Agree falls back to the blank-safe time fields when a time is missing. Reject
                // sends each field through toString instead.
                R.id.audit_text_agree -> mViewModel.auditing(data?.rowId.toString(), "1",data?.relationType.toString(),data?.startTime ?: startTime,data?.endTime ?: endTime,1,"1001")
                R.id.activity_back -> finish()
                // onActivityResult does not check request code 0; any returned intent carrying
                // "Addman" is handled.
                R.id.audit_man_type -> run {
                    val intent = Intent(this, AddPersonActivity::class.java)
                    intent.putExtra("StayAudi", "ADD_COMMUNITY_TYPE_LOCATION")
                    startActivityForResult(intent, 0)
                }
            }
        }

    }

    // Acts only when the result carries "Addman". "3" selects relation type "3" and shows the
    // period as start_time, "-", then the end time stored in SPUtils; for example start "A" and
    // stored end "B" give "A-B". Any other value selects type "1" and hides the period row. Both
    // cases overwrite data's times, so the next agree sends them.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
       if (data?.getStringExtra("Addman") != null) {

           // This local shadows the endTime field, which stays unchanged here.
           val endTime = SPUtils.get(this, "SP_END_TIME", "").toString()
           if (data.getStringExtra("Addman") == "3") {
               audit_man_type.text = "租客"
               this.data?.relationType = "3"
               audit_live_time.text = data.getStringExtra("start_time").toString() + "-" + endTime
               audit_live_time_rl.visibility = View.VISIBLE
           } else {
               audit_man_type.text = "住户"
               this.data?.relationType = "1"
               audit_live_time_rl.visibility = View.GONE
           }
           this.data?.endTime=endTime
           this.data?.startTime=data.getStringExtra("start_time")
       }
    }

    @SuppressLint("SetTextI18n")
    override fun dataObserver() {
        super.dataObserver()
        // "1001" is the same tag passed to auditing in onClick, so this observer receives the
        // approve or reject response.
        registerObserver("1001", DeleteHomeBean::class.java)
            .observe(this, object : Observer<DeleteHomeBean> {
                override fun onChanged(bean: DeleteHomeBean) {
                    Log.e("OwnerAuditActivity", "PUSH_ADD_HOUSE")
                       if (bean.code == 0){
                           ToastUtils.showToast(this@OwnerAuditActivity,"操作成功")
                           // Only code 0 leaves this screen; other codes show bean.msg and keep
                           // the activity open for another attempt.
                           val intent = Intent(this@OwnerAuditActivity, CheckApplyActivty::class.java)
                           intent.putExtra("APPLY_TYPE", "agree")
                           startActivity(intent)
                           finish()
                       }else{
                           Toast.makeText(App.content,bean.msg,Toast.LENGTH_SHORT).show()
                       }
                }
            })
        registerObserver("PROGRESSDETAIL", ProgressDetailBean::class.java).observe(this, object :
            Observer<ProgressDetailBean> {
            override fun onChanged(bean: ProgressDetailBean) {
                // The data==null check means only the first successful response fills the screen,
                // so values changed in onActivityResult are not overwritten.
                if (bean.code == 0&&data==null) {
                    data = bean.data
                    audit_adress_name.text = data?.provinceName + data?.cityName + data?.districtName
                    audit_home_details.text =  data?.communityName + data?.buildingName + "栋" + data?.unitName + "单元" + data?.number+"室"
                    audit_man_name.text = data?.realName
                    audit_man_bro.text = data?.birthday
                    // Keep the fallback times in the fields so that a later agree without times in
                    // data still sends these.
                    if (!data?.endTime.isNullOrBlank()) {
                        endTime = data?.endTime!!
                    }
                    if (!data?.startTime.isNullOrBlank()) {
                        startTime = data?.startTime!!
                    }
                    // The phone and ID number go through StringUtils before display instead of
                    // being shown as received.
                    audit_man_phone.text = data?.phone?.let { StringUtils.replacePhoneNo(it) }
                    if (data?.idcard.isNullOrBlank()){
                        audit_id_rl.visibility=View.GONE
                    }else{
                        audit_id_rl.visibility=View.VISIBLE
                        audit_man_id_card.text =  data?.idcard?.let { StringUtils.replaceIdNo(it) }
                    }
                    // Any sex value other than "0", including null, shows the second label.
                    audit_man_sex.text = if (data?.sex == "0") "女" else "男"

                    // An unknown relationType leaves the type label and the period row as they
                    // were.
                    when (data?.relationType) {
                        "1" -> {
                            audit_man_type.text = "住户"
                            audit_live_time_rl.visibility = View.GONE
                        }
                        "2" -> {
                            audit_man_type.text = "业主"
                            audit_live_time_rl.visibility = View.GONE
                        }
                        "3" -> {
                            audit_man_type.text = "租客"
                            audit_live_time_rl.visibility = View.VISIBLE
                            // For type "3" the period row is hidden when either time is blank, but
                            // its text is still set below.
                            if (data?.startTime.isNullOrBlank() ||data?.endTime.isNullOrBlank()) {
                                audit_live_time_rl.visibility = View.GONE
                            }
                            audit_live_time.text = "${data?.startTime}——${data?.endTime}"
                        }
                    }
                }else{
                    ToastUtils.showToast(this@OwnerAuditActivity,"")
                }
            }
        })
    }
}
