/*
 * Shows the membership application records for one house. On view set-up it asks the view model
 * for the progress of the house whose id comes from the "homeid" extra. Results arrive through the
 * observer registered under "HOUSEPROG", which wraps the bean's data list in Houseadapter and
 * attaches it to the RecyclerView. The adapter then fills each row with the applicant name,
 * address, time and state.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifecycleActivity
import com.cyletia.nanjingwisdom.core.data.projo.HouseProgressBean
import com.cyletia.nanjingwisdom.core.vm.home.ManagingViewModel

class HouseProgressActivty : AbsLifecycleActivity<ManagingViewModel>() {
    lateinit var houseadapete: Houseadapter
    override fun initView_one() {
        findViewById<ImageView>(R.id.titlt_back).setOnClickListener {
            finish()
        }
        // When mViewModel is null no request is sent. The extra is passed as is, so a missing
        // "homeid" is sent as null.
        mViewModel?.gethouseprogress(intent.getStringExtra("homeid"))
        val view_text: TextView = findViewById(R.id.title_text)
        view_text.text = "成员申请记录"
    }

    override fun dataObserver() {
        super.dataObserver()
        registerObserver("HOUSEPROG", HouseProgressBean::class.java).observe(this, Observer {
            // Each emission builds a new adapter that replaces the previous one, so the list
            // always shows only the latest response. The lateinit field is assigned only here, so
            // reading it before the first emission throws.
            houseadapete=Houseadapter(R.layout.item_application_record, it.data)
            findViewById<RecyclerView>(R.id.managing_houses_list).run {
                layoutManager = LinearLayoutManager(this@HouseProgressActivty)
                this@HouseProgressActivty.findViewById<RecyclerView>(R.id.managing_houses_list).adapter = houseadapete
            }
        })
    }

    class Houseadapter(layoutResId: Int, data: List<HouseProgressBean.DataBean>?) 
        : BaseQuickAdapter<HouseProgressBean.DataBean, BaseViewHolder>(layoutResId, data) {

        /**
         * A null helper makes every call a no-op. Null item fields are concatenated as the text
         * "null". For example, community "A", building "3", unit "2" and number "101" give
         * "A3楼栋2单元101室".
         */
        override fun convert(helper: BaseViewHolder?, item: HouseProgressBean.DataBean?) {
            helper?.setText(R.id.item_record_name, item?.realName)
                ?.setText(R.id.record_home_name,item?.communityName + item?.buildingName + "楼栋" + item?.unitName + "单元" + item?.number  + "室")
                ?.setText(R.id.recoed_time,item?.finishTime)
            // Any dataType other than "applys", including a null item, marks the record as not
            // agreed in red; an "applys" record gets the layout's empty state back.
            if (item?.dataType!="applys"){
                helper?.setTextColor(R.id.record_state,mContext.resources.getColor(R.color.color_F5214E))
                    ?.setText(R.id.record_state,"未同意")
            } else {
                helper?.setTextColor(R.id.record_state,mContext.resources.getColor(R.color.color_4FBD15))
                    ?.setText(R.id.record_state,"")
            }
            // Append the member's relation to the house to the address line
            if (item?.relationType=="1"){
                // Any relationType other than "1", "2" or "3" keeps the address written above,
                // with no suffix.
                helper?.setText(R.id.record_home_name,item?.communityName + item?.buildingName + "楼栋" + item?.unitName + "单元" + item?.number  + "室" + "  住户")
            }else if (item?.relationType=="2"){
                helper?.setText(R.id.record_home_name,item?.communityName + item?.buildingName + "楼栋" + item?.unitName + "单元" + item?.number  + "室" + "  业主")
            }else if (item?.relationType=="3"){
                helper?.setText(R.id.record_home_name,item?.communityName + item?.buildingName + "楼栋" + item?.unitName + "单元" + item?.number  + "室" + "  租客")
            }
        }
    }
    /**
     * This layout must contain the back, title and list views that are looked up above.
     */
    override fun getLayoutId(): Int = R.layout.managing_houses_activty

}
