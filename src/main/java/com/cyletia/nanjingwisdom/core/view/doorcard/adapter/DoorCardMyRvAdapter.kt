/*
 * Shows one section per community, giving each row a title and a nested list of that community's
 * cards drawn by DoorCardHouseAdapter. A tap on a card row goes to DoorCardClick, and a tap on a
 * card's action button goes to DoorCardItemClick, each with the card at the tapped position. Both
 * listeners are passed in through the constructor and are reused for every section.
 */
package com.cyletia.nanjingwisdom.core.view.doorcard.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.core.data.projo.DoorCardCardsBeanData

class DoorCardMyRvAdapter(layoutResId: Int, bs: List<DoorCardCardsBeanData>?, activity: FragmentActivity, private var itemClick: DoorCardClick,
                          private var itemChildClick :DoorCardItemClick): BaseQuickAdapter<DoorCardCardsBeanData, BaseViewHolder>(layoutResId, bs) {
    var context: FragmentActivity = activity
    var userType : String ?= null
    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder?, item: DoorCardCardsBeanData?) {
        helper?.setText(R.id.door_card_my_title, item?.communityName)

        var rv: RecyclerView? = helper?.getView(R.id.door_card_my_rv)
        // A new layout manager and inner adapter are built on every bind, so a recycled row never
        // keeps a previous community's cards.
        rv?.layoutManager = LinearLayoutManager(context)

        val mAdapter = DoorCardHouseAdapter(
                R.layout.doorcard_mycard_item,
                item?.cardList,
                context

        )
        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                    adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                    view: View,
                    position: Int
            ) {
                // position indexes cardList, the same list handed to the inner adapter, so it
                // selects the tapped card.
                item?.cardList?.get(position)?.let { itemClick.setItemOnClick(it) }
            }

        })
        rv?.adapter = mAdapter
        // Fires for views the inner adapter registers with addOnClickListener, which is the action
        // button.
        mAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                    adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                    view: View,
                    position: Int
            ) {
                item?.cardList?.get(position)?.let { itemChildClick.setItemChildOnClick(it) }
            }
        })
    }

}
