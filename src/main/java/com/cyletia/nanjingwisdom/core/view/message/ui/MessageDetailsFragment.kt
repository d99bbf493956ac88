/*
 * Shows the messages of one type in a list. onViewCreated reads MESSAGE_TYPE from the arguments
 * and asks the view model to query it. The observer set up in dataObserver turns each
 * MessageDetailsBean posted under EVENT_KEY_MESSAGE_DETAILS into a new adapter. The RecyclerView
 * gets its layout manager in initViews and its adapter in that observer.
 */
package com.cyletia.nanjingwisdom.core.view.message.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBindFragment
import com.cyletia.nanjingwisdom.core.view.doorcard.adapter.DoorCardMyCardEntity
import com.cyletia.nanjingwisdom.core.view.message.adapter.MessageDetailsListAdapter
import com.cyletia.nanjingwisdom.core.view.message.bean.MessageDetailsBean
import com.cyletia.nanjingwisdom.core.vm.message.MessageDetailsViewModel
import com.cyletia.nanjingwisdom.databinding.MessageDetailsFragmentBinding

class MessageDetailsFragment :
    AbsLifeDataBindFragment<MessageDetailsViewModel, MessageDetailsFragmentBinding>() {
    var mList: ArrayList<DoorCardMyCardEntity>? = null
    override fun getLayoutResId(): Int = R.layout.message_details_fragment

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        // When the fragment is detached, activity is null, so the layout manager stays null and
        // the list lays out nothing.
        mBinding.messageDetailsRv.layoutManager= activity?.let { LinearLayoutManager(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val arguments = arguments
        // A missing argument or key gives null here.
        val messageType = arguments?.getString("MESSAGE_TYPE")
        this.view!!.findViewById<ImageView>(R.id.titlt_back).setOnClickListener {
            activity?.onBackPressed()
        }
        // String concatenation turns a null type into the text "null", so the query still runs.
        mViewModel.queryMessageDetailsList(""+messageType)
    }
    override fun dataObserver() {
        super.dataObserver()
        // Each posted bean replaces the adapter outright, so the list shows only the latest
        // it.data.
        registerObserver("EVENT_KEY_MESSAGE_DETAILS", MessageDetailsBean::class.java).observe(this, Observer {
            var recyclerView = view!!.findViewById<RecyclerView>(R.id.message_details_rv)
            var messageDetailsItem1Adapter = MessageDetailsListAdapter(
                R.layout.message_details_item1, it.data
            )
            recyclerView.adapter = messageDetailsItem1Adapter
        })
    }
}
