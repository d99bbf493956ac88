/*
 * Binds a list of strings into rows, putting each string into the car_status_type text view of the
 * given row layout. The activity passed in is kept as the context.
 */
package com.cyletia.nanjingwisdom.core.view.car

import android.annotation.SuppressLint
import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.R

class CommonBottomDialogAdapter(layoutResId: Int, bs: MutableList<String>?, activity: FragmentActivity) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, bs) {

    var userType: String? = null

    var context: Context = activity
    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder?, item: String?) {
        helper?.setText(R.id.car_status_type, item)
    }
}
