/*
 * Lists the user's followed communities with a header naming the current default, and lets the
 * user make a tapped one the default. initViews builds the list, header and empty view, starts the
 * query and records which row was tapped. dataObserver handles two event keys: the care-list
 * result fills the list and header, and the default-update result saves the chosen row and closes
 * the activity. The tapped row's index is kept in mPosition so the update observer can read that
 * same row when the reply arrives.
 */
package com.cyletia.nanjingwisdom.core.view.community.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBindFragment
import com.cyletia.nanjingwisdom.base.BaseBean
import com.cyletia.nanjingwisdom.core.data.projo.CommunityCareBean
import com.cyletia.nanjingwisdom.core.data.projo.CommunityCareData
import com.cyletia.nanjingwisdom.core.view.community.adapter.CommunityMyAdapter
import com.cyletia.nanjingwisdom.core.view.home.AddPersonActivity
import com.cyletia.nanjingwisdom.core.vm.community.CommunityMyViewModel
import com.cyletia.nanjingwisdom.databinding.CommunityMyFragmentBinding
import com.lorvinix.util.SPUtils
import com.lorvinix.util.ToastUtils

class CommunityMyFragment : AbsLifeDataBindFragment<CommunityMyViewModel, CommunityMyFragmentBinding>(),View.OnClickListener {

    private var community_my_community: TextView? = null
    private lateinit var emptyView: View
    /**
     * Replaced by each care-list result; the adapter starts with this list and is given each new
     * one through setNewData.
     */
    var data: MutableList<CommunityCareData> = arrayListOf()
    private var communityMyAdapter: CommunityMyAdapter?=null
    /**
     * Name shown in the header. It comes from the entry flagged as default, or from the tapped
     * item while its update is pending.
     */
    var mDefault="";
    /**
     * Stays -1 until an item is tapped; the update observer indexes data with it.
     */
    var mPosition = -1

    @SuppressLint("InflateParams")
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        // Inflated against the RecyclerView's parent without attaching, so its layout params
        // resolve. It is only shown once setEmptyView runs after the first result, and tapping it
        // opens AddPersonActivity.
        emptyView = layoutInflater.inflate(
            R.layout.community_empty_view,
            mBinding.communityMyRv.parent as ViewGroup, false
        )
        emptyView.findViewById<TextView>(R.id.empty_tv).text = "添加房屋"
        emptyView.setOnClickListener {
            startActivity(Intent(activity!!, AddPersonActivity::class.java))
        }

        mBinding.title.titleText.visibility = View.VISIBLE
        mBinding.title.titleText.text = "我的小区"
        mBinding.title.titltBack.setOnClickListener(this)
        mBinding.communityMyOther.setOnClickListener(this)
        mBinding.communityMyRv.layoutManager = LinearLayoutManager(activity!!)
        communityMyAdapter = CommunityMyAdapter(R.layout.community_my_item, data, activity!!)
        val headView = LayoutInflater.from(activity).inflate(R.layout.community_my_head_view, null, false)
        // The header's TextView is kept so the care-list observer can write the default name into
        // it later.
        community_my_community = headView.findViewById(R.id.community_my_community)
        communityMyAdapter?.addHeaderView(headView)
        mBinding.communityMyRv.adapter = communityMyAdapter
        mViewModel.queryCareCommunity()
        communityMyAdapter?.setOnItemClickListener { _, _, position ->
            mDefault = data[position].name
            // The id is turned into a string by appending it to an empty string.
            mViewModel.updateDefaultCommunity("" + data[position].communityId)
            mPosition = position
        }
    }

    override fun getLayoutResId(): Int =R.layout.community_my_fragment

    companion object{
        /**
         * The isDefault value that marks an entry as the current default community.
         */
        const val isDefault="1"
    }

    @SuppressLint("SetTextI18n")
    override fun dataObserver() {
        super.dataObserver()
        registerObserver(
            "EVENT_KEY_COMMUNITY_CARE",
            CommunityCareBean::class.java
        ).observe(this, androidx.lifecycle.Observer {
            data = it.data
            // If more than one entry carries the flag, the last one wins. If none does, mDefault
            // keeps its previous value. An empty list gives 0..-1, so the loop does not run.
            for (i in 0..data.size - 1) {
                data[i].let {
                    if (!it.isDefault.isNullOrBlank() && it.isDefault == isDefault) {
                        mDefault = it.name
                    }
                }
            }
            community_my_community?.text = mDefault
            communityMyAdapter?.setNewData(data)
            communityMyAdapter!!.setEmptyView(emptyView)
        })

        registerObserver("EVENT_KEY_UPDATE_DEFAULT_COMMUNITY", BaseBean::class.java).observe(
            this,
            androidx.lifecycle.Observer {
                // Code 0 means success: the tapped row's name and id are saved under the SP_COMM
                // keys, then the activity finishes. Otherwise the server message is shown, or a
                // fixed fallback text if the message is empty.
                if (it.code == 0) {
                    SPUtils.put(activity!!, "SP_COMM_NAME", data[mPosition].name + "")
                    SPUtils.put(
                        activity!!,
                        "SP_COMM_ID",
                        data[mPosition].communityId.toString() + ""
                    )
                    activity!!.finish()
                } else {
                    if (it.msg.isNullOrEmpty()) {
                        ToastUtils.showToast(activity!!, "切换关注小区失败")
                    } else {
                        ToastUtils.showToast(activity!!, it.msg!!)
                    }
                }
            })
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.titlt_back->activity!!.onBackPressed()
            R.id.community_my_other->{
                val bundle = Bundle()
                // This argument tells chooseCommunityFragment that it was opened from this screen.
                bundle.putString("EVENT_KEY_CHOSE_COMMUNITY", "EVENT_KEY_CHOSE_COMMUNITY_TYPE_MY")
                findNavController().navigate(R.id.chooseCommunityFragment, bundle)
            }
        }
    }

}
