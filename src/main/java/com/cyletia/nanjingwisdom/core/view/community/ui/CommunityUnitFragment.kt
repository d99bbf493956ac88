/*
 * Shows the units of one community as a list: the row id from the fragment arguments is sent to
 * the view model, and the result arrives through an observed event that refills the adapter.
 * Tapping a unit opens the door screen with that unit's id. The adapter and the click handler both
 * read the shared data field.
 */
package com.cyletia.nanjingwisdom.core.view.community.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBindFragment
import com.cyletia.nanjingwisdom.core.data.projo.CommunityUnitsBean
import com.cyletia.nanjingwisdom.core.data.projo.CommunityUnitsData
import com.cyletia.nanjingwisdom.core.view.community.adapter.CommunityUnitAdapter
import com.cyletia.nanjingwisdom.core.vm.community.CommunityUnitViewModel
import com.cyletia.nanjingwisdom.databinding.CommunityUnitFragmentBinding

class CommunityUnitFragment : AbsLifeDataBindFragment<CommunityUnitViewModel, CommunityUnitFragmentBinding>() {
    private var communityUnitAdapter: CommunityUnitAdapter? = null
    /**
     * Shared by the adapter and the click handler, so a clicked position indexes the same list the
     * user sees.
     */
    private var data: MutableList<CommunityUnitsData> = mutableListOf()
    var mList :ArrayList<String>? = null


    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        // Stays null when the fragment has no activity attached.
        mBinding.communityUnitRv.layoutManager = activity?.let { LinearLayoutManager(it) }
        communityUnitAdapter =
            CommunityUnitAdapter(R.layout.community_unit_item, data)
        communityUnitAdapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                var bundle = Bundle()
                // Reads the field at click time, so it sees the list last stored by the observer.
                bundle.putString("UNIT_ID", data[position].rowId.toString(), )
                findNavController().navigate(R.id.communityDoorFragment2,bundle)
            }
        })

        mBinding.communityUnitRv.adapter = communityUnitAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no ROW_ID argument, str is null and toString() sends the text "null" to units.
        var str= arguments?.getString("ROW_ID")
        mViewModel.units(str.toString())
        // Wires the title bar's back icon, found in the inflated view, to the activity's back
        // handling.
        requireView().findViewById<ImageView>(R.id.titlt_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                activity?.onBackPressed()
            }
        })
    }

    override fun dataObserver() {
        super.dataObserver()
        registerObserver("EVENT_KEY_COMMUNITY_UNIT", CommunityUnitsBean::class.java)
            .observe(
                this,
                Observer<CommunityUnitsBean> {
                    // The field is reassigned before setNewData so the click handler and the
                    // adapter stay on the same list object.
                    data = it.data
                    communityUnitAdapter?.setNewData(data)
                })


    }

    override fun getLayoutResId(): Int {
        return R.layout.community_unit_fragment
    }


}
