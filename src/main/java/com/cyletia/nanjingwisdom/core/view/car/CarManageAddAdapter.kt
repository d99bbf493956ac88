/*
 * BaseQuickAdapter that binds each ColorBean's color text and picks its background from the item's
 * own isSelect flag. The selection lives on the items, not in the adapter, so each row shows
 * whatever isSelect holds when it is bound.
 */
package com.cyletia.nanjingwisdom.core.view.car

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.core.data.projo.ColorBean

class CarManageAddAdapter(layoutResId: Int, bs: List<ColorBean>?, activity: FragmentActivity) :
    BaseQuickAdapter<ColorBean, BaseViewHolder>(layoutResId, bs) {
    var context: Context = activity
    var userType: String? = null
    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder?, item: ColorBean?) {
        // Both calls are skipped when helper is null. A null item passes null as the text.
        helper?.setText(R.id.car_manage_add_item_tv, item?.color)
        val car_manage_add = helper?.getView<TextView>(R.id.car_manage_add_item_tv)
        // This throws NullPointerException when item or its isSelect is null. Selected items
        // get the green background; others get the plain one back.
        if (item?.isSelect!!) {
            car_manage_add?.setBackgroundResource(R.drawable.shape_bg_empty_green)
        } else {
            car_manage_add?.setBackgroundResource(R.drawable.shape_bg_empty_eee)
        }
    }
}
