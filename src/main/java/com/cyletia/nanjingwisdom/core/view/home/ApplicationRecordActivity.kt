/*
 * Lists the user's house applications and lets them open each one or add a new one. The title bar
 * is set up once in initView_one. Each onResume asks the view model for the first page of ten.
 * Each result published under "APPLICATIONRECORD" rebuilds the list and its tap handling.
 * HomeitAdapter turns each record into an address line with a role suffix, plus a name, a time and
 * a status label.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifecycleActivity
import com.cyletia.nanjingwisdom.core.data.projo.ManaginBeas
import com.cyletia.nanjingwisdom.core.vm.home.ManagingViewModel
import com.cyletia.nanjingwisdom.databinding.ManagingHousesActivtyBinding

class ApplicationRecordActivity : AbsLifecycleActivity<ManagingViewModel>() {
    lateinit var membersDetailsActivtyBinding: ManagingHousesActivtyBinding
    override fun getLayoutId(): Int {
        return R.layout.managing_houses_activty
    }

    override fun initView_one() {
        // Inflates the same layout that getLayoutId returns and keeps the binding, which the
        // observer below needs before it can attach the list.
        membersDetailsActivtyBinding =  DataBindingUtil.setContentView(this, R.layout.managing_houses_activty)
        membersDetailsActivtyBinding.titleView.titleText.setText("房屋申请记录")
        membersDetailsActivtyBinding.titleView.titleTextRight.setText("添加房屋")
        membersDetailsActivtyBinding.titleView.titleTextRight.visibility = View.VISIBLE
        // The right-hand title text is hidden unless made visible here, and a tap on it opens
        // AddPersonActivity.
        membersDetailsActivtyBinding.titleView.titleTextRight.setOnClickListener{
            startActivity(Intent(this, AddPersonActivity::class.java))
        }
        membersDetailsActivtyBinding.titleView.titltBack.setOnClickListener{
            finish()
        }
    }
    lateinit var homeitadapter: HomeitAdapter
    lateinit var layoutManager: LinearLayoutManager
    override fun dataObserver() {
        super.dataObserver()
        // Every emission creates a new adapter and layout manager, so the whole list is replaced
        // rather than updated, and the click listener closes over that emission's `it`.
        registerObserver("APPLICATIONRECORD",ManaginBeas::class.java).observe(this, Observer{
            // The cast hands the adapter the same list object the click handler indexes, so
            // adapter positions and it.data positions match.
            homeitadapter = HomeitAdapter(R.layout.item_application_record , data = it.data as MutableList<ManaginBeas.DataBean>?)
            layoutManager = LinearLayoutManager(this)
            membersDetailsActivtyBinding.managingHousesList.layoutManager = layoutManager
            membersDetailsActivtyBinding.managingHousesList.adapter = homeitadapter
            homeitadapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
                // All three extras are read from the item at the tapped position; if data is null,
                // each extra is null.
                override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                    // relation type "2" opens the progress detail, all others the application detail
                    if(it.data?.get(position)?.relationType == "2"){
                        startActivity(Intent(this@ApplicationRecordActivity , ProgressDetailActivty::class.java)
                            .putExtra("status", it.data?.get(position)?.status)
                            .putExtra("rowId", it.data?.get(position)?.rowId)
                            .putExtra("tag",it.data?.get(position)?.tag))
                    }else{
                        startActivity(Intent(this@ApplicationRecordActivity , ApplicationDetailsActivty::class.java)
                            .putExtra("status", it.data?.get(position)?.status)
                            .putExtra("rowId", it.data?.get(position)?.rowId)
                            .putExtra("tag",it.data?.get(position)?.tag))
                    }

                }
            })
        })
    }
    override fun onResume() {
        super.onResume()
        // Refetching here reloads page 1 with size 10 every time the screen returns to the front,
        // for example after coming back from the add screen, and that fires the observer again.
        mViewModel?.getApplist(1, 10)
    }



    class HomeitAdapter(layoutResId:Int, data: MutableList<ManaginBeas.DataBean>?): BaseQuickAdapter<ManaginBeas.DataBean, BaseViewHolder>(
        layoutResId, data) {
        /**
         * relationType "1", "2" or "3" chooses a role suffix appended to community, building, unit
         * and number; any other value sets no address text.
         */
        override fun convert(helper: BaseViewHolder?, item: ManaginBeas.DataBean?) {
            if(item?.relationType == "1"){
                helper?.setText(R.id.record_home_name, "${item?.communityName}${item?.buildingName}栋${item?.unitName}单元${item?.number}室"+ "住户")
            }else if(item?.relationType == "2"){
                helper?.setText(R.id.record_home_name, "${item?.communityName}${item?.buildingName}栋${item?.unitName}单元${item?.number}室"+ " 业主")
            }else if(item?.relationType == "3"){
                helper?.setText(R.id.record_home_name, "${item?.communityName}${item?.buildingName}栋${item?.unitName}单元${item?.number}室"+ " 租客")
            }
            helper?.setText(R.id.item_record_name,item?.realName)?.setText(R.id.recoed_time ,item?.applyTime)
            // status "0", "1" or "2" maps to one of three labels; any other value leaves
            // record_state unset.
            if(item?.status == "0"){
                helper?.setText(R.id.record_state ,"审核中")
            }else if(item?.status == "1"){
                helper?.setText(R.id.record_state ,"通过")
            }else if(item?.status == "2"){
                helper?.setText(R.id.record_state ,"驳回")
            }
        }

    }
}
