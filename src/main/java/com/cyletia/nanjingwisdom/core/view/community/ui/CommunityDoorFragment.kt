/*
 * Shows the houses of a unit as a list and lets the user either apply for one or go on to enter
 * owner details. initViews reads the stored relation type and, when a "UNIT_ID" argument is
 * present, asks the view model for that unit's houses. dataObserver builds the list from the
 * "EVENT_KEY_COMMUNITY_HOUSES" result and picks the click path from the relation type. A "ROWID"
 * bus event fills rowId, which the family application sends along. The "EVENT_KEY_APPLY_HOUSES"
 * result either reports success and closes the screen or toasts the returned message.
 */
package com.cyletia.nanjingwisdom.core.view.community.ui

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.App
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBindFragment
import com.cyletia.nanjingwisdom.core.data.projo.AddManBean
import com.cyletia.nanjingwisdom.core.data.projo.CommunityHousesBean
import com.cyletia.nanjingwisdom.core.view.community.adapter.CommunityDoorAdapter
import com.cyletia.nanjingwisdom.core.vm.community.CommunityDoorViewModel
import com.cyletia.nanjingwisdom.databinding.CommunityDoorFragmentBinding
import com.cyletia.nanjingwisdom.dialog.CommonDialogFragment
import com.cyletia.nanjingwisdom.utli.CacheActivity
import com.lorvinix.event.LiveBus
import com.lorvinix.util.SPUtils
import com.lorvinix.util.ToastUtils

class CommunityDoorFragment :
  AbsLifeDataBindFragment<CommunityDoorViewModel, CommunityDoorFragmentBinding>() {

  private val TAG = CommunityDoorFragment::class.java.simpleName
  var mList: java.util.ArrayList<String>? = null
  var nickName: String? = null
  var communityDoorAdapter: CommunityDoorAdapter? = null
  /**
   * Stays empty until a "ROWID" bus event arrives, so a family application made before any event
   * sends an empty string here.
   */
  var rowId: String = ""

  override fun getLayoutResId(): Int {
    return R.layout.community_door_fragment
  }

  override fun initViews(view: View, savedInstanceState: Bundle?) {
    super.initViews(view, savedInstanceState)
    mBinding?.let {
      it.title.titltBack.setOnClickListener {
        activity?.onBackPressed()
      }
    }
    // Read once when the views are built; any value other than "tenant" or "family" makes a tap
    // open owner input instead of a dialog.
    nickName = SPUtils.get(App.content, "SP_RELATION_TYPE", "") as String
    mBinding?.let {

      it.communityDoorRv.layoutManager = activity?.let { LinearLayoutManager(it) }
    }
    // Without a "UNIT_ID" argument no request is made and the list stays empty.
    arguments?.getString("UNIT_ID")?.let { mViewModel.houses(it) }
  }

  override fun dataObserver() {
    super.dataObserver()
    
    // The Int is kept as a string, for example 42 becomes "42"; a null value leaves the previous
    // rowId in place.
    LiveBus.getDefault()!!.subscribe<Int>("ROWID", Int::class.java).observe(this, Observer {


      if (it != null) {
        rowId = "" + it
      }
    })
    registerObserver<CommunityHousesBean>(
        "EVENT_KEY_COMMUNITY_HOUSES",
        CommunityHousesBean::class.java
    ).observe(this, object : Observer<CommunityHousesBean> {
      override fun onChanged(data: CommunityHousesBean) {
        Log.e("CommunityDoorFragment", "registerObserver")
        data?.let {
          
          var mData = it.data
          // A fresh adapter and click listener are made for each result, replacing the list shown
          // before.
          communityDoorAdapter = CommunityDoorAdapter(R.layout.community_door_item, mData)
          communityDoorAdapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
              adapter: BaseQuickAdapter<Any, BaseViewHolder>,
              view: View,
              position: Int
            ) {
              
              // Tenants and family members apply for the house directly; everyone else enters owner details
              when (nickName) {
                "tenant" -> {
                  CommonDialogFragment(R.style.ChosePhotoDialogStyle,object : CommonDialogFragment.OnCloseListener {
                    override fun onClick(confirm: Boolean) {
                      if (confirm) {
                        // Tenants send their stored end and start times with type "3" and an empty
                        // fourth argument; the call is made only after the dialog is confirmed.
                        val END_TIME = SPUtils.get(App.content, "SP_END_TIME", "")as String
                        val START_TIME = SPUtils.get(App.content, "SP_START_TIME", "")as String
                        mViewModel.applyHouse(END_TIME, "" + mData[position].rowId, "3", "",START_TIME)

                      }
                    }
                  }, "是否申请房屋", "取消", "确定").show(activity!!.supportFragmentManager, null)
                  return
                }
                "family" -> {
                  CommonDialogFragment(R.style.ChosePhotoDialogStyle,object : CommonDialogFragment.OnCloseListener {
                    override fun onClick(confirm: Boolean) {
                      if (confirm) {
                        // Family members send type "1" with the rowId taken from the bus event and
                        // empty times.
                        mViewModel.applyHouse("", "" + mData[position].rowId, "1", rowId,"")

                      }
                    }
                  }, "是否申请房屋", "取消", "确定").show(activity!!.supportFragmentManager, null)
                  return
                }
              }
              // Reached only when neither branch above returned; the tapped house's code, open
              // phone and row id go to the owner input screen as strings.
              val bundle = Bundle()
              bundle.putString("ID_CARD", mData[position].code)
              bundle.putString("OPEN_PHONE", mData[position].openPhone)
              bundle.putString("HOUSER_ID", "" + (mData[position].rowId))
              findNavController().navigate(R.id.communityOwnerInputFragment2, bundle)
            }
          })
          view!!.findViewById<RecyclerView>(R.id.community_door_rv).adapter =
            communityDoorAdapter
          
        }
      }
    })

    registerObserver<AddManBean>(
        "EVENT_KEY_APPLY_HOUSES",
        AddManBean::class.java
    ).observe(this, object : Observer<AddManBean> {
      override fun onChanged(data: AddManBean) {
        
        // A code other than 0 or 9000 produces no feedback.
        when (data?.code) {
          0 -> showSuccess()

          9000 -> ToastUtils.showToast(activity!!, "" + data?.msg)
        }
      }
    })

  }

  /**
   * Shows the success toast, calls CacheActivity.finishActivity() and then finishes the host
   * activity.
   */
  private fun showSuccess() {

    ToastUtils.showToast(activity!!, "申请成功")
    CacheActivity.finishActivity()
    activity!!.finish()
  }


}
