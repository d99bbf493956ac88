/*
 * Shows one pending residence application, passed in as the "manbean" extra, and lets the reviewer
 * approve or reject it. initView_one reads the bean, fills the labels and wires the buttons.
 * Approve or reject records the choice in type, posts a sticky MesageEventBus event and calls the
 * view model's checkApproveAndReject. dataObserver listens on the "AUITDINGONE" key and, on code
 * 0, finishes with RESULT_OK and the choice under "APPLY_TYPE". Edits returned from
 * AddPersonActivity update the bean first, so the request sends the latest relation type and
 * dates.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer

import com.cyletia.nanjingwisdom.App
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifecycleActivity
import com.cyletia.nanjingwisdom.core.data.projo.DeleteHomeBean
import com.cyletia.nanjingwisdom.core.data.projo.RoomapplyBean
import com.cyletia.nanjingwisdom.core.vm.home.ManMunViweModel
import com.cyletia.nanjingwisdom.dialog.CommonDialogFragment
import com.cyletia.nanjingwisdom.utli.MesageEventBus
import com.lorvinix.event.LiveBus
import com.lorvinix.util.SPUtils
import com.lorvinix.util.StringUtils

import kotlinx.android.synthetic.main.stay_audit_acitvty.*

import org.greenrobot.eventbus.EventBus

class StayAuditActivty : AbsLifecycleActivity<ManMunViweModel>() {

    /**
     * Assigned in initView_one and later changed by onActivityResult, so reading it before
     * initView_one runs throws UninitializedPropertyAccessException.
     */
    lateinit var datanew: RoomapplyBean.DataBean
    override fun getLayoutId(): Int {
        return R.layout.stay_audit_acitvty
    }

    companion object {
        /**
         * Compared with datanew.sex; any other value falls through to male.
         */
        private var sexWomen = "0"
        private val sexMan = "1"
    }

    @SuppressLint("SetTextI18n")
    override fun initView_one() {
        //数据的处理
      datanew  = intent.getSerializableExtra("manbean") as RoomapplyBean.DataBean
        titlt_back.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
        // Only "0" shows female (registering sends "1" for a man, "0" for a woman); any other
        // value, including null, shows male.
        if (datanew.sex == sexWomen) {

            man_sex.text = "女"
        }
        else{
            man_sex.text = "男"
        }

        title_text.text = "审核详情"

        // A null part is written as the text "null", because toString and string concatenation
        // both turn null into "null".
        stay_homename_activty.text =
                datanew.provinceName.toString() + datanew.cityName + datanew.districtName
        audit_position.text =
                datanew.communityName.toString() + datanew.buildingName + "栋" + datanew.unitName + "单元" + datanew.number + "室"
        // "1" shows resident, "2" shows owner and "3" or any other value shows tenant with its
        // date range. Only the resident and tenant branches set a listener that opens
        // AddPersonActivity.
        if (datanew.relationType.equals("1"))
        {
            man_type.text = "住户"
            no_think_views.visibility = View.GONE
            no_think_view.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    var addPersonIntent = Intent(this@StayAuditActivty,AddPersonActivity::class.java)
                    addPersonIntent.putExtra("StayAudi", "ADD_COMMUNITY_TYPE_LOCATION")
                    // Request code 0; the picked relation and dates come back through
                    // onActivityResult.
                    startActivityForResult(addPersonIntent, 0)
                }
            })
        }
        else
        {
            if (datanew.relationType.equals("2")){
                man_type.text = "业主"
                no_think_views.visibility = View.GONE

            }
            else {

                man_type.text = "租客"
                man_time.text = datanew.startTime.toString() + "—" + datanew.endTime
                no_think_views.visibility = View.VISIBLE
                no_think_view.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        var addPersonIntent = Intent(this@StayAuditActivty,AddPersonActivity::class.java)
                        addPersonIntent.putExtra("StayAudi", "ADD_COMMUNITY_TYPE_LOCATION")
                        startActivityForResult(addPersonIntent, 0)
                    }
                })
            }

        }
        man_name.text = datanew.realName
        man_bro.text = datanew.birthday
        StringUtils.replaceId(datanew.phone.toString())

        man_phone.text = StringUtils.replacePhoneNo(datanew.phone.toString())
        man_idcard.text = StringUtils.replaceId(datanew.idcard.toString())

        text_no.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Rejection happens only after the dialog is confirmed, and only when tag is
                // non-null. Cancelling does nothing.
                val dialog = CommonDialogFragment(
                    R.style.ChosePhotoDialogStyle,
                    object : CommonDialogFragment.OnCloseListener {
                        override fun onClick(confirm: Boolean) {
                            if (confirm) {
                                if (datanew.tag != null) {
                                    // Set before the request, so the observer can return this
                                    // choice when the call succeeds.
                                    type = "reject"
                                    var messginEvet = MesageEventBus()
                                    messginEvet.type = "reject"
                                    EventBus.getDefault().postSticky(messginEvet)
                                    if (datanew.tag != null) {
                                        // Status "2" means reject here and "1" means approve
                                        // below; the remaining arguments are the same in both
                                        // calls. Unset dates are sent as "null". The tag check
                                        // above makes tag!! non-null.
                                        mViewModel?.checkApproveAndReject(datanew.rowId.toString(), "2", datanew.relationType.toString(), datanew.startTime.toString(), datanew.endTime.toString(), datanew.tag!!, "0")
                                    }


                                }

                            }
                        }
                    },
                    "是否驳回入住申请",
                    "取消",
                    "确定"
                )
                dialog.show(supportFragmentManager, null)
            }

        })
        text_agree.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Approval skips the confirm dialog but needs the same non-null tag.
                if (datanew.tag != null) {
                    type = "agree"
                    var messginEvet = MesageEventBus()
                    messginEvet.type = "agree"
                    EventBus.getDefault().postSticky(messginEvet)
                    if (datanew.tag != null) {
                        mViewModel.checkApproveAndReject(datanew.rowId.toString(), "1", datanew.relationType.toString(), datanew.startTime.toString(), datanew.endTime.toString(), datanew.tag!!, "0")
                    }

                }

            }
        })

    }

    /**
     * Null until a button is pressed, so a success that arrives without a press returns a null
     * APPLY_TYPE.
     */
    private var type: String? = null
    override fun dataObserver() {
        super.dataObserver()
        //审核详情的接口数据
        registerObserver("AUITDINGONE", DeleteHomeBean::class.java).observe(this, object :
            Observer<DeleteHomeBean> {
            override fun onChanged(t: DeleteHomeBean) {
                // Only code 0 counts as success and closes the screen. Any other code shows the
                // server message and leaves the screen open for another try.
                if (t.code == 0) {  //操作成功
                    Toast.makeText(App.content, "操作成功", Toast.LENGTH_SHORT).show()
                    var intent = Intent()
                    intent.putExtra("APPLY_TYPE", type)
                    setResult(Activity.RESULT_OK, intent)
                    finish()


                } else {
                    Toast.makeText(App.content, t.msg, Toast.LENGTH_SHORT).show()
                }

            }
        })
    }

    /**
     * Runs only when the result has an "Addman" extra. "3" switches to tenant and shows the dates;
     * any other value switches to resident. Both paths overwrite the bean's relationType and
     * dates, which the next approve or reject request sends.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data?.getStringExtra("Addman") != null){
            // The end time comes from the SharedPreferences key "SP_END_TIME" and defaults to an
            // empty string. The start time comes from the result extra.
            val endTime = SPUtils.get(this, "SP_END_TIME", "").toString()
            if (data?.getStringExtra("Addman")== "3"){
                man_type.text = "租客"
                datanew.relationType = "3"
                man_time.text = data?.getStringExtra("start_time") + "-" + endTime
                no_think_views.visibility = View.VISIBLE
            }else{
                datanew.relationType = "1"
                man_type.text = "住户"
                no_think_views.visibility = View.GONE
            }

            datanew.endTime = endTime
            datanew.startTime = data?.getStringExtra("start_time")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the "AUITDINGONE" key that dataObserver registered; the !! throws if
        // LiveBus.default is null.
        LiveBus.default!!.clear("AUITDINGONE")
    }
}
