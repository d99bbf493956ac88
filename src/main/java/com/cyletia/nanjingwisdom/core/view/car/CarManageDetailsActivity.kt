/*
 * Shows one car, rebuilt from the JSON string in the DATA_BEAN extra, and lets the user delete or
 * edit it. initViews parses that extra once and keeps both the bean and the raw string for the
 * click handlers. A delete goes through a dialog to the view model, and its result comes back as a
 * CarDeleteBean on the EVENT_KEY_CAR_MANAGE_DELETE_CAR bus key watched in dataObserver. An edit
 * hands the same JSON to CarManageAddCarActivity.
 */
package com.cyletia.nanjingwisdom.core.view.car

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBingActivity
import com.cyletia.nanjingwisdom.core.data.projo.CarDeleteBean
import com.cyletia.nanjingwisdom.core.data.projo.UserCarBeanData
import com.cyletia.nanjingwisdom.core.vm.CarManageViewModel
import com.cyletia.nanjingwisdom.databinding.CarDetailsFragmentBinding
import com.cyletia.nanjingwisdom.dialog.CommonDialogFragment
import com.lorvinix.event.LiveBus
import com.lorvinix.util.ToastUtils

import kotlinx.android.synthetic.main.car_details_fragment.*
import kotlinx.android.synthetic.main.title.*

/**
 * 车辆详情
 */
class CarManageDetailsActivity : AbsLifeDataBingActivity<CarManageViewModel, CarDetailsFragmentBinding>(), View.OnClickListener {
    // Status codes compared with the bean's status string to pick the label; any other value, or
    // null, gives an empty status.
    companion object {
        const val newCar = "0"
        const val goodCar = "1"
        const val badCar = "2"
    }

    override fun getLayoutId(): Int {
        return R.layout.car_details_fragment;
    }

    // Raw JSON kept so the edit screen gets exactly the extra this screen was started with.
    private var dataBean: String? = null
    private var userCarBeanData: UserCarBeanData? = null
    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        dataBean = intent.getStringExtra("DATA_BEAN")
        // Gson returns null for a null string, so a missing extra leaves userCarBeanData null and
        // the fields below are skipped or set to null.
        userCarBeanData = Gson().fromJson(dataBean, UserCarBeanData::class.java)
        var color = intent.getStringExtra("CAR_COLOR")
        var brand = intent.getStringExtra("CAR_BRAND")

        if (userCarBeanData?.brand != null) {
            car_details_brand.text = userCarBeanData?.brand
        }
        if (userCarBeanData?.series != null) {
            car_details_series.text = userCarBeanData?.series
        }
        if (userCarBeanData?.brand != null) {
            car_details_brand.text = brand
        }
        if (userCarBeanData?.model != null) {
            car_details_model.text = userCarBeanData?.model
        }
        if (userCarBeanData?.color != null) {
            car_details_color.text = userCarBeanData?.color
        }
        car_details_num.text = userCarBeanData?.plateNumber
        // Elvis binds tighter than ==, so a null status is compared as an empty string and reaches
        // the else branch.
        if (userCarBeanData?.status ?: "" == newCar) {
            car_details_status.text = getString(R.string.car_type_new)
        } else if (userCarBeanData?.status == goodCar) {
            car_details_status.text = getString(R.string.car_type_good)
        } else if (userCarBeanData?.status ?: "" == badCar) {
            car_details_status.text = getString(R.string.car_type_bad)
        } else {
            car_details_status.text = ""
        }

        title_text.visibility = View.VISIBLE
        title_text.text = "车辆详情"
        titlt_back.setOnClickListener(this)
        car_delete.setOnClickListener(this)
        car_edit.setOnClickListener(this)

    }

    override fun dataObserver() {
        super.dataObserver()
        //删除车辆
        registerObserver("EVENT_KEY_CAR_MANAGE_DELETE_CAR", CarDeleteBean::class.java)
                .observe(this, Observer {
                    // Code 0 means success and closes the screen; any other code shows the bean's
                    // msg and keeps the screen open.
                    if (it.code == 0) {
                        ToastUtils.showToast(this, "操作成功")
                        finish()
                    } else {
                        ToastUtils.showToast(this, it.msg)
                    }
                })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.titlt_back -> {
                finish()
            }
            R.id.car_delete -> {
                CommonDialogFragment(R.style.ChosePhotoDialogStyle, object : CommonDialogFragment.OnCloseListener {
                    override fun onClick(confirm: Boolean) {
                        if (!confirm) {
                            // The row id goes through a string template, so a null id is sent as
                            // the text null; the reply arrives in the delete observer.
                            mViewModel.deleteUserCar("${userCarBeanData?.rowId}")
                        }
                    }

                }, "您正在进行车辆删除操作\n删除后，需您重新新增", "立即删除", "我再想想").show(supportFragmentManager, null)
            }
            R.id.car_edit -> {
                // Finishing here means that backing out of the edit screen lands on the list,
                // which reloads in its onResume.
                startActivity(Intent(this, CarManageAddCarActivity::class.java).apply {
                    putExtra("DATA_BEAN", dataBean)
                })
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the delete-car key from the shared LiveBus when this screen goes away.
        LiveBus.getDefault()?.clear("EVENT_KEY_CAR_MANAGE_DELETE_CAR")

    }
}
