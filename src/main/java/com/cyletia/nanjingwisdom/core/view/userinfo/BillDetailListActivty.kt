/*
 * Lists the user's parking-fee bills. Each onResume asks the view model to query car payments.
 * dataObserver listens for BillListBean values under the "QUERYUSERCAR" key. Each value it
 * receives builds a new adapter from bean.data and stores the bean in billlist. A row tap opens
 * BillDetailsActivty with the voucherCode that billlist holds at the tapped position. The nested
 * adapter turns each bill's billingType, plate, time, price and paymentStatus into row text.
 */
package com.cyletia.nanjingwisdom.core.view.userinfo

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifecycleActivity
import com.cyletia.nanjingwisdom.core.data.projo.BillListBean
import com.cyletia.nanjingwisdom.core.view.home.BillDetailsActivty
import com.cyletia.nanjingwisdom.core.vm.home.ManMunViweModel

class BillDetailListActivty : AbsLifecycleActivity<ManMunViweModel>() {
    /**
     * Set only when a result arrives, and replaced by a new adapter with each later result.
     */
    lateinit var billDetail: BillDetailLisAdapter
    /**
     * Latest bean received; the click handler reads it, so taps resolve against the newest result.
     */
    lateinit var billlist: BillListBean
    override fun getLayoutId(): Int {
        return R.layout.managing_houses_activty
    }

    override fun dataObserver() {
        super.dataObserver()
        // Each emission builds a new layout manager and adapter instead of updating the existing
        // ones.
        registerObserver("QUERYUSERCAR", BillListBean::class.java).observe(this, Observer { bean ->
            findViewById<RecyclerView>(R.id.managing_houses_list).layoutManager = LinearLayoutManager(this)
            billDetail= BillDetailLisAdapter(R.layout.item_details,bean.data)
            findViewById<RecyclerView>(R.id.managing_houses_list).adapter =billDetail
            billlist=bean
            // The list has no header, so position indexes bean.data directly; data!! throws if the
            // bean's data is null.
            billDetail.setOnItemClickListener { adapter, view, position ->

                startActivity(Intent(this,BillDetailsActivty::class.java).putExtra("voucherCode",billlist.data!![position].voucherCode))
            }
        })
    }

    /**
     * Sets the title text; the back icon finishes the activity.
     */
    override fun initView_one() {
        findViewById<TextView>(R.id.title_text).text = "我的账单"
        findViewById<ImageView>(R.id.titlt_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    /**
     * The query runs on every resume, so coming back from a bill's details reloads the list.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.queryUserCarPayment()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Binds one bill per row. Unlike the status branch, the title branch always sets its text.
     */
    class BillDetailLisAdapter(layoutResId: Int, data: List<BillListBean.DataBean>?) :
            BaseQuickAdapter<BillListBean.DataBean, BaseViewHolder>(layoutResId, data) {
        @SuppressLint("ResourceAsColor")
        override fun convert(helper: BaseViewHolder?, item: BillListBean.DataBean?) {
            // A null or blank billingType becomes "" and falls into else. So "0" gives
            // 停车费-plate-月度, "1" gives 季度, and "2", blank or null give 年度.
            when (if (item?.billingType.isNullOrBlank()) "" else item?.billingType) {
                "0"->{
                    helper?.setText(R.id.details_head,"停车费-${item!!.plateNumber}-月度")
                }
                "1"-> {
                    helper?.setText(R.id.details_head,"停车费-${item!!.plateNumber}-季度")
                }
                else -> {
                    helper?.setText(R.id.details_head,"停车费-${item!!.plateNumber}-"+"年度")
                }
            }
            helper!!.setText(R.id.details_time, item!!.createTime)
            // The price is shown with a leading minus sign, e.g. "30" becomes "-30"; a null price
            // shows as "-null".
            helper.setText(R.id.moeny_how,"-"+item.price)
            // Status "0" is awaiting payment and status "2" cancelled; any other value shows the
            // layout's grey 交易成功 (paid), also on a recycled row.
            if (item.paymentStatus.equals("0")){
                helper.setText(R.id.details_staus,"等待付款")
                helper.setTextColor(R.id.details_staus,mContext.resources.getColor(R.color.color_FAA714))
            }else if(item.paymentStatus.equals("2")){
                helper.setText(R.id.details_staus,"已取消")
                helper.setTextColor(R.id.details_staus,mContext.resources.getColor(R.color.color_FAA714))
            }else{
                helper.setText(R.id.details_staus,"交易成功")
                helper.setTextColor(R.id.details_staus,mContext.resources.getColor(R.color.color_666666))
            }
        }
    }

}
