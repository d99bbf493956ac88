/*
 * Lists the user's cars and opens the detail screen for a car or the add-car screen. onResume asks
 * the view model for the cars each time the screen comes back. The reply arrives as a UserCarBean
 * on the EVENT_KEY_CAR_MANAGE_QUERY_USER_CAR bus key watched in dataObserver, which replaces the
 * data list and hands it to the adapter. An item click reads its car from that same list by
 * position and passes it on as JSON and as single fields.
 */
package com.cyletia.nanjingwisdom.core.view.car

import android.content.Intent
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifecycleActivity
import com.cyletia.nanjingwisdom.core.data.projo.UserCarBean
import com.cyletia.nanjingwisdom.core.data.projo.UserCarBeanData
import com.cyletia.nanjingwisdom.core.vm.CarManageViewModel
import com.lorvinix.util.ToastUtils

import kotlinx.android.synthetic.main.car_manage_home_activity.*

class CarManageHomeActivity : AbsLifecycleActivity<CarManageViewModel>(), View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    companion object {
        private val TAG = CarManageHomeActivity::class.java.simpleName
        /**
         * Request code used when the details screen is started for a result.
         */
        const val CAR_MANAGE_DETAILS = 1004
    }

    override fun getLayoutId(): Int {
        return R.layout.car_manage_home_activity
    }

    lateinit var managecar: ManageAdapter
    private lateinit var emptyView: View
    override fun initView_one() {
        title_text.text = "管理车辆"
        title_text_right.text = "新增车辆"
        title_text_right.visibility = View.VISIBLE
        title_text_right.setOnClickListener(this)
        titlt_back.setOnClickListener(this)
        // Built on the empty starting list; that list is replaced once the first query answers.
        managecar = ManageAdapter(R.layout.item_manage_car, data)
        // Inflated against the list's parent for layout params but not attached; the adapter shows
        // it while there are no rows.
        emptyView = layoutInflater.inflate(R.layout.empty_view, car_list?.parent as ViewGroup, false)
        managecar.emptyView = emptyView
        managecar.setOnItemClickListener(this)
        car_list.layoutManager = LinearLayoutManager(this)
        car_list.adapter = managecar
    }

    var data: MutableList<UserCarBeanData> = mutableListOf()

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        var intent = Intent(this, CarManageDetailsActivity::class.java)
        // data is the same list the adapter was last given, so position maps straight to the
        // clicked car.
        var bean = Gson().toJson(data[position])
        intent.putExtra("CAR_BRAND", data[position].brand)
        intent.putExtra("CAR_SERIES", data[position].series)
        intent.putExtra("CAR_MODEL", data[position].model)
        intent.putExtra("CAR_COLOR", data[position].color)
        intent.putExtra("CAR_STATUS", data[position].status)
        intent.putExtra("DATA_BEAN", bean)
        startActivityForResult(intent, CAR_MANAGE_DETAILS)
    }

    // Querying on every resume refreshes the list after a return from the add, edit or details
    // screens, for example after a delete.
    override fun onResume() {
        super.onResume()
        mViewModel.queryUserCars()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.titlt_back -> finish()
            R.id.title_text_right ->
                startActivity(Intent(this, CarManageAddCarActivity::class.java))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (CAR_MANAGE_DETAILS == resultCode) {
            Log.e(TAG, data?.getStringExtra("DATA_BEAN"))
        }
    }

    override fun dataObserver() {
        super.dataObserver()
        registerObserver("EVENT_KEY_CAR_MANAGE_QUERY_USER_CAR", UserCarBean::class.java)
                .observe(this@CarManageHomeActivity, Observer {
                    if (it.code == 0) {
                        // A fresh copy of the reply's list becomes both this field and the
                        // adapter's data, so both stay the same object for onItemClick.
                        data = it.data.toMutableList()
                        managecar.setNewData(data)
                    } else {
                        ToastUtils.showToast(this@CarManageHomeActivity, it.msg)
                    }
                })

    }

    class ManageAdapter(layoutResId: Int, data: MutableList<UserCarBeanData>?) : BaseQuickAdapter<UserCarBeanData, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder?, item: UserCarBeanData?) {
            // A null or blank model shows as empty text instead of null or whitespace.
            if (item?.model.isNullOrBlank()) {
                helper?.setText(R.id.car_user_car_name, "")
            } else {
                helper?.setText(R.id.car_user_car_name, item?.model)
            }

            helper?.setText(R.id.car_user_car_number, item?.plateNumber)
        }
    }

}
