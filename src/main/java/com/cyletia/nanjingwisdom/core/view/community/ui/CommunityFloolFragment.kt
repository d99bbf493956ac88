/*
 * Lists the buildings for the id passed as "CITY_ID" and opens the unit screen for the building
 * tapped. initViews binds the view model to the layout, sets up the list and asks for the
 * buildings. The answer arrives on "EVENT_KEY_COMMUNITY_FLOOR", where dataObserver builds the
 * adapter and its click handler. A tap on row i navigates with that building's rowId under
 * "ROW_ID".
 */
package com.cyletia.nanjingwisdom.core.view.community.ui

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBindFragment
import com.cyletia.nanjingwisdom.core.data.projo.CommunityFloorBean
import com.cyletia.nanjingwisdom.core.view.community.adapter.CommunityFloorAdapter
import com.cyletia.nanjingwisdom.core.vm.community.CommunityFloorViewModel
import com.cyletia.nanjingwisdom.databinding.CimmunityFloorFragmentBinding

class CommunityFloolFragment :
  AbsLifeDataBindFragment<CommunityFloorViewModel, CimmunityFloorFragmentBinding>() {

  var mList: java.util.ArrayList<String>? = null
  var communityFloorAdapter: CommunityFloorAdapter? = null

  override fun getLayoutResId(): Int {
    return R.layout.cimmunity_floor_fragment
  }

  override fun initViews(view: View, savedInstanceState: Bundle?) {
    super.initViews(view, savedInstanceState)
    mBinding!!.setModel(mViewModel)
    mBinding?.let {
      it.title.titltBack.setOnClickListener {
        activity?.onBackPressed()
      }
    }
    mBinding!!.communityFloorRv.layoutManager = LinearLayoutManager(activity)
    // The argument is joined to a string, so a missing "CITY_ID" is sent as the text "null".
    mViewModel.buildings("" + arguments?.getString("CITY_ID"))
  }

  /**
   * 获取数据后在这里处理回调
   */
  override fun dataObserver() {
    super.dataObserver()
    
    registerObserver<CommunityFloorBean>(
        "EVENT_KEY_COMMUNITY_FLOOR",
        CommunityFloorBean::class.java
    ).observe(this, object : Observer<CommunityFloorBean> {
      override fun onChanged(data: CommunityFloorBean) {
        data?.let {
          var mData = it.data
          
          // A new adapter is built for each result and replaces the list shown before.
          communityFloorAdapter = CommunityFloorAdapter(R.layout.community_floor_item, mData)
          communityFloorAdapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
              adapter: BaseQuickAdapter<Any, BaseViewHolder>,
              view: View,
              i: Int
            ) {
              
              val bundle = Bundle()
              // The rowId is stored as a string, so the unit screen has to read "ROW_ID" with
              // getString.
              bundle.putString("ROW_ID", "" + mData[i].rowId)

              findNavController().navigate(R.id.communityUnitFragment2, bundle)

            }

          })
          // This is the same RecyclerView whose layout manager was set in initViews, so rows lay
          // out vertically.
          view!!.findViewById<RecyclerView>(R.id.community_floor_rv).adapter =
            communityFloorAdapter

        }
      }
    })

    
  }
}
