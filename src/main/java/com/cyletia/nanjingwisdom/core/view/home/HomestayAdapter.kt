/*
 * Binds each community entry to an item row. It sets the community name, then fills a container
 * with one freshly inflated child row per homestay, showing the address, the person count and a
 * relation label. Each child row opens ManMunActivty with that homestay's identifiers as extras,
 * captured when the row was bound.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.core.data.HomeBean

class HomestayAdapter(layoutResId: Int, data: List<HomeBean.DataBean.MinsuBean>?)
    : BaseQuickAdapter<HomeBean.DataBean.MinsuBean, BaseViewHolder>(layoutResId, data) {


    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: HomeBean.DataBean.MinsuBean?) {
        helper?.setText(R.id.mun_home_name, item?.communityName)
        val view = helper?.getView<LinearLayout>(R.id.mun_home_list)
        // Rows from a recycled holder must not stay in the list
        view?.removeAllViews()


        // homestays must be non-null, or the !! throws a NullPointerException; an empty list
        // leaves the container empty.
        for (i in 0 until item?.homestays?.size!!) {
            val view1 = LayoutInflater.from(mContext).inflate(R.layout.item_item_home, null)
            val itemHomeName = view1.findViewById<TextView>(R.id.item_home_name)
            val homeNum = view1.findViewById<TextView>(R.id.home_num)
            val addManHome = view1.findViewById<TextView>(R.id.add_man_home)
            val dataType = view1.findViewById<TextView>(R.id.data_type)
            // For buildingName "3", unitName "2" and number "101", this gives "3栋2单元101室".
            itemHomeName.text = item.homestays!![i].buildingName + "栋" + item.homestays!![i].unitName + "单元" + item.homestays!![i].number + "室"
            homeNum.text = "   " + item.homestays!![i].homestayPersonNum

            // Each code from "1" to "3" picks one label; any other value leaves data_type as
            // inflated.
            if (item.homestays!![i].relationType == "1") {
                dataType.text = "住户"
            } else if (item.homestays!![i].relationType == "2") {
                dataType.text = "业主"
            } else if (item.homestays!![i].relationType == "3") {
                dataType.text = "租客"
            }


            // Each row is newly inflated, so hiding add_man_home for rows whose code is not "2"
            // never has to be undone for later rows.
            if (item.homestays!![i].relationType != "2") {
                addManHome.visibility = View.GONE
            }




            // i is a fresh value in each iteration, so every row's listener reads its own
            // homestay.
            view1.setOnClickListener(object:View.OnClickListener{
                override fun onClick(v: View?) {
                    val intent = Intent(mContext, ManMunActivty::class.java)
                    // Joins the community name with the row text, e.g. community "A" plus
                    // "3栋2单元101室" gives "A3栋2单元101室".
                    intent.putExtra("home_name", item.communityName + itemHomeName.text)
                    intent.putExtra("homeid", item.homestays!![i].houseId)
                    intent.putExtra("rowid", item.homestays!![i].doorId)
                    intent.putExtra("rdata", item.homestays!![i].relationType)
                    intent.putExtra("values", "values")
                    intent.putExtra("eventsNum",item.homestays!![i].eventsNum)
                    mContext.startActivity(intent)
                }
            })
            view?.addView(view1)
        }


    }
}
