/*
 * Ticket shop home screen. initViews fills a string list, wires the title bar's back icon and
 * title, then builds a RecyclerView with a header view over the rows. Any row click navigates to
 * the details destination through the nav controller.
 */
package com.cyletia.nanjingwisdom.core.view.ticket.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBindFragment
import com.cyletia.nanjingwisdom.core.view.ticket.adapter.TicketShopHomeAdapter
import com.cyletia.nanjingwisdom.core.vm.user.SettingViewModel
import com.cyletia.nanjingwisdom.databinding.TicketShopHomeFragmentBinding

class TicketShopHomeFragment : AbsLifeDataBindFragment<SettingViewModel, TicketShopHomeFragmentBinding>(), View.OnClickListener {
    private var shopHomeAdapter: TicketShopHomeAdapter? = null
    /**
     * Source list for the adapter; it is filled in initViews before the adapter is built.
     */
    var mList: ArrayList<String>? = arrayListOf()

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        // Three fixed entries become the list's first rows.
        mList!!.add("张三")
        mList!!.add("郑州")
        mList!!.add("李四")
        mBinding.title.titltBack.setOnClickListener(this)
        mBinding.title.titleText.text = "卡券商城"
        mBinding.ticketShopHomeRv.layoutManager = activity?.let { LinearLayoutManager(it) }
        shopHomeAdapter = TicketShopHomeAdapter(R.layout.ticket_shop_home_itemview, mList, activity!!)
        // Every row click uses the same navigation action; position and the other arguments go
        // unused.
        shopHomeAdapter?.setOnItemClickListener { adapter, view, position ->
            findNavController().navigate(R.id.action_ticketShopHomeFragment_to_ticketShopDetailsFragment)
        }
        // The header is inflated with a null parent, so no parent layout params are applied from
        // here.
        val headView = LayoutInflater.from(activity!!).inflate(R.layout.ticket_shop_home_head_view, null, false)
        // The header goes on before the adapter is attached, so the first layout already shows it
        // above the rows.
        shopHomeAdapter?.addHeaderView(headView)
        mBinding.ticketShopHomeRv.adapter = shopHomeAdapter
    }

    override fun getLayoutResId(): Int {
        return R.layout.ticket_shop_home_fragment
    }

    /**
     * Only the title bar back icon is handled; it defers to the activity's back handling.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.titlt_back -> {
                activity?.onBackPressed()
            }
        }
    }
}
