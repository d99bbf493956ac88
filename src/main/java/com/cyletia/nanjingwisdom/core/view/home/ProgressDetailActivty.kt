/*
 * Shows the progress of a housing application picked by the rowId and tag extras. The status extra
 * chooses the result icon and label when the screen is built. Every onResume asks
 * ManagingViewModel.getprogressdetail for fresh data, and the PROGRESSDETAIL observer fills in the
 * address and the photo action. For a rejected status ("2") the retry button posts rowid on
 * LiveBus under "ROWID" and opens AddPersonActivity. A separate observer reports a successful
 * EVENT_KEY_APPLY_HOUSES result.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.cyletia.nanjingwisdom.App
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifecycleActivity
import com.cyletia.nanjingwisdom.core.data.projo.AddManBean
import com.cyletia.nanjingwisdom.core.data.projo.ProgressDetailBean
import com.cyletia.nanjingwisdom.core.vm.home.ManagingViewModel
import com.cyletia.nanjingwisdom.databinding.ProgressDetailActivtyBinding
import com.cyletia.nanjingwisdom.utli.CacheActivity
import com.lorvinix.event.LiveBus
import com.lorvinix.util.ToastUtils
import kotlinx.android.synthetic.main.progress_detail_activty.*

class ProgressDetailActivty : AbsLifecycleActivity<ManagingViewModel>() {
    lateinit var status: String
    var rowid: Int = 0
    var tag: Int? = null
    lateinit var progressDetailbinding: ProgressDetailActivtyBinding
    lateinit var prdetai: ProgressDetailBean
    override fun initView_one() {
        CacheActivity.addActivity(this)
        // The binding sets the content view, which must happen before getstastus0-2 touch
        // progress_img and tasut_text.
        progressDetailbinding = DataBindingUtil.setContentView(this, R.layout.progress_detail_activty)
        status = intent.getStringExtra("status")
        rowid = intent.getIntExtra("rowId", 0)

        // Only "0", "1" and "2" are handled; any other value leaves the layout's default icon and
        // text.
        when (status) {
            "0" -> getstastus0()
            "1" -> getstastus1()
            "2" -> getstastus2()
        }
        // getIntExtra cannot return null, so from here tag is non-null and falls back to 0 when
        // the extra is absent.
        tag = intent.getIntExtra("tag", 0)
        with(progressDetailbinding.titleView) {
            titleText.text = "申请详情"
            titltBack.setOnClickListener {
                finish()
            }
        }

        if (status == "2") {
            progressDetailbinding.againProgress.visibility = View.VISIBLE
            progressDetailbinding.againProgress.setOnClickListener {
                // rowid is posted before AddPersonActivity starts, so that screen can pick up
                // which application is being resubmitted.
                LiveBus.getDefault()!!.postEvent("ROWID", null, rowid)
                startActivity(Intent(this, AddPersonActivity::class.java))

            }

        }


    }

    // Reloading on every resume refreshes the details after returning from AddPersonActivity.
    override fun onResume() {
        super.onResume()
        if (tag != null) {
            mViewModel.getprogressdetail(rowid, tag!!)
        }


    }

    @SuppressLint("SetTextI18n")
    override fun dataObserver() {
        super.dataObserver()

        registerObserver("PROGRESSDETAIL", ProgressDetailBean::class.java).observe(this,
            Observer<ProgressDetailBean> { bean ->
                var imgurl :String? = null
                if(bean.data.houseCredentials != null){
                    imgurl = bean.data.houseCredentials
                }
                prdetai = bean
                // Parts are joined with unit suffixes but no separator between community and
                // building. For example, "A", "3", "2", "101" become "A3栋2单元101室".
                home_name.text =
                    bean.data.communityName + bean.data.buildingName + "栋" + bean.data.unitName + "单元" + bean.data.number + "室"



                home_photo.setOnClickListener {
                    // With no image URL the user sees a debug toast instead of opening ImgActivty.
                    if(imgurl == null){
                        ToastUtils.debugToast(App.content,"暂无图片")
                    }else{
                        startActivity(
                            Intent(
                                this,
                                ImgActivty::class.java
                            ).putExtra("urlimg", imgurl)
                        )
                    }

                }
                if (status == "2") {
                    progressDetailbinding.againProgress.visibility = View.VISIBLE

                }


            })
        registerObserver("EVENT_KEY_APPLY_HOUSES", AddManBean::class.java).observe(this,
            Observer<AddManBean> { bean ->
                if (bean.code == 0) {
                    ToastUtils.showToast(this, "提交成功等待审核")
                    LiveBus.getDefault()!!.clear("EVENT_KEY_APPLY_HOUSES")
                }
            })


    }

    // Pending state: the "审核中..." label means under review.
    fun getstastus0() {
        progress_img.setImageResource(R.mipmap.qsy_33x)
        tasut_text.text = "审核中..."
    }

    // Approved state.
    fun getstastus1() {
        progress_img.setImageResource(R.mipmap.shtg_pic3x)
        tasut_text.text = "通过"

    }

    // Rejected state; it pairs with the retry button shown when status is "2".
    fun getstastus2() {
        progress_img.setImageResource(R.mipmap.shwtg_pic3x)
        tasut_text.text = "未通过"
    }

    override fun getLayoutId(): Int {
        return R.layout.progress_detail_activty

    }

}
