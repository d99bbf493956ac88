/*
 * Binds each feedback record to a row showing its type name, its creation time and a pending or
 * handled label whose colour is looked up from the activity's resources. The status string alone
 * picks the label: only "0" counts as pending, and every other value, including null, shows as
 * handled.
 */
package com.cyletia.nanjingwisdom.core.view.feedback.adapter

import android.content.Context
import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.core.data.projo.FeedBacksBeanData

class FeedBackSolveAdapter(
    layoutResId: Int,
    list: List<FeedBacksBeanData>?,
    activity: FragmentActivity
) : BaseQuickAdapter<FeedBacksBeanData, BaseViewHolder>(layoutResId, list) {
    /**
     * Holds the activity passed in, which convert needs to resolve the colour resources.
     */
    var context: Context
    init {
        this.context =activity
    }

    override fun convert(helper: BaseViewHolder?, item: FeedBacksBeanData?) {
        Log.e("FeedBackAllFragment","4")
        helper?.setText(R.id.feedback_solve_type, item?.typeName)
        Log.e("FeedBackAllFragment","5")
        // A null item or null createTime appends the text "null" after the prefix.
        helper?.setText(R.id.feedback_solve_time, "反馈时间： "+item?.createTime)
        Log.e("FeedBackAllFragment","6")
        if (item?.status == "0"){
            Log.e("FeedBackAllFragment","7")
            helper?.setText(R.id.feedback_solve_is_solve,  "待处理")
            helper?.setTextColor(R.id.feedback_solve_is_solve, context!!.getResources().getColor(R.color.color_F5214E))
        }else{
            Log.e("FeedBackAllFragment","8")
            helper?.setText(R.id.feedback_solve_is_solve,  "已处理")
            helper?.setTextColor(R.id.feedback_solve_is_solve, context!!.getResources().getColor(R.color.color_4fbd15))
        }

    }

}
