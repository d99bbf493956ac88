/*
 * Brand picker. initViews asks the view model for brand data. dataObserver receives the
 * CarManageCarBrandBean reply, collects the brand names, removes duplicate names, rebuilds data so
 * each row maps to one bean, and hands the names to the list adapter. Tapping a row serializes the
 * matching bean to JSON and returns it as the "CAR_BRAND" extra with RESULT_OK. The adapter's rows
 * and data must stay index-aligned, or a tap returns the wrong brand.
 */
package com.cyletia.nanjingwisdom.core.view.car

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBingActivity
import com.cyletia.nanjingwisdom.core.data.projo.CarManageCarBrandBean
import com.cyletia.nanjingwisdom.core.data.projo.CarManageCarBrandBeanData
import com.cyletia.nanjingwisdom.core.view.car.index.ContactAdapter
import com.cyletia.nanjingwisdom.core.vm.CarManageViewModel
import com.cyletia.nanjingwisdom.databinding.CarChoseBrandActivityBinding
import com.lorvinix.util.StringUtils
import com.lorvinix.util.ToastUtils

import kotlinx.android.synthetic.main.car_chose_brand_activity.*

/**
 * 选择车辆品牌
 */
class CarManageChoseBrandActivity :
    AbsLifeDataBingActivity<CarManageViewModel, CarChoseBrandActivityBinding>() {
    // Null until initViews builds it. Calls in the observer use ?. and are skipped if the adapter
    // does not exist yet.
    private var adapter: CommonBottomDialogAdapter? = null
    // After each successful reply this holds one bean per displayed name, in row order.
    var data: List<CarManageCarBrandBeanData> = ArrayList()
    private var contactAdapter: ContactAdapter? = null

    private val TAG = CarManageChoseBrandActivity::class.java.simpleName

    // Handed to the adapter at construction while still empty. The observer refills it from each
    // reply.
    var mCarName = ArrayList<String>()


    override fun getLayoutId() = R.layout.car_chose_brand_activity

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        // The third argument is the same string as the key that dataObserver registers for the
        // reply.
        mViewModel.queryCarBrand("", "1", "CAR_BRAND")
        mBinding.title.titleText.text = "选择品牌"
        mBinding.title.titltBack.setOnClickListener {
            finish()
        }

        car_chose_brand_rv.setLayoutManager(LinearLayoutManager(this))
        adapter = CommonBottomDialogAdapter(R.layout.common_dialog_item_view, mCarName, this)
        adapter?.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            // position indexes the adapter's list, which comes from removeDuplicate, and data
            // is rebuilt in the same order, one row per name, so they line up.
            val bean = data[position]
            // Gson serializes every field of the bean, and the caller receives it as one JSON
            // string.
            val toJson = Gson().toJson(bean)
            intent.putExtra("CAR_BRAND", toJson)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        car_chose_brand_rv.setAdapter(adapter)

    }

    override fun dataObserver() {
        super.dataObserver()
        registerObserver("CAR_BRAND", CarManageCarBrandBean::class.java).observe(this, Observer {
            if (it.code == 0) {
                // Cleared first, so a repeated reply does not append its names to the previous
                // ones.
                mCarName.clear()
                var data = it.data
                this.data = data

                val size: Int = data.size
                for (i in 0 until size) {
                    var carManageCarBrandBeanData = data.get(i)
                    mCarName.add(carManageCarBrandBeanData.name)
                }

                var list = StringUtils.removeDuplicate(mCarName)
                // For each name, first picks the earliest bean with that name. For example, beans
                // A(1), B, A(2) give A(1) for name A. Every name in mCarName came from data, so a
                // match exists for those names.
                this.data = list.map { name -> data.first { bean -> bean.name == name } }

                // Replaces the adapter's rows with the deduplicated names, matching the rebuilt
                // data one for one.
                adapter?.setNewData(list)

            } else {
                // On a non-zero code the server message is shown, and the previous list and data
                // stay as they were.
                ToastUtils.showToast(this, it.msg)
            }
        })
    }

}
