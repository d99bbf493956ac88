/*
 * Shows the users and cards linked to one house as a list, and opens the detail or
 * add-authorization screens from it. initViews reads the house and card ids from the arguments,
 * builds the adapter with an empty view, and calls queryUserAndCards. The reply comes back through
 * the event observer set up in dataObserver. That observer stores the list in mData and gives the
 * same list to the adapter, so a tapped position in onItemClick points to the same row.
 */
package com.cyletia.nanjingwisdom.core.view.doorcard.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBindFragment
import com.cyletia.nanjingwisdom.core.data.projo.DoorCardUserCardsBean
import com.cyletia.nanjingwisdom.core.data.projo.DoorCardUserCardsData
import com.cyletia.nanjingwisdom.core.view.doorcard.adapter.DoorCardHomeAdapter
import com.cyletia.nanjingwisdom.core.vm.doorcard.DoorcardHomeViewModel
import com.cyletia.nanjingwisdom.databinding.DoorcardChooseAuthsBinding
import com.lorvinix.util.ToastUtils

class DoorCardHomeFragment : AbsLifeDataBindFragment<DoorcardHomeViewModel, DoorcardChooseAuthsBinding>(),
    BaseQuickAdapter.OnItemClickListener {
    /**
     * Set to the hosting activity in initViews, and read while building the layout manager;
     * reading it earlier throws.
     */
    lateinit var mContext: Context
    override fun getLayoutResId(): Int = R.layout.doorcard_choose_auths
    private var doorCardHomeAdapter: DoorCardHomeAdapter? = null
    private lateinit var emptyView: View
    /**
     * Null until a reply with code 0 arrives, and then the list shown by the adapter.
     */
    var mData: List<DoorCardUserCardsData>? = null
    /**
     * Taken from the arguments and passed unchanged to both navigation targets.
     */
    private var cardId: String? = null
    private var TAG: String = "DoorCardHomeFragment"

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        mBinding.model = mViewModel
        mBinding.activity = activity
        (mBinding as DoorcardChooseAuthsBinding)
            .title
            .titleTextRight
            .visibility = View.VISIBLE
        (mBinding as DoorcardChooseAuthsBinding).title.titleTextRight.text = "添加授权"
        // Throws if the fragment is not attached to an activity.
        mContext = activity!!
        Log.e("HttpLogger", TAG)
        (mBinding as DoorcardChooseAuthsBinding).doorcardChooseAuthsRv.layoutManager = LinearLayoutManager(mContext)
        // mData is usually still null here, so the empty view shows until the first successful
        // reply.
        doorCardHomeAdapter = DoorCardHomeAdapter(R.layout.doorcard_choose_item, mData, activity!!)
        doorCardHomeAdapter!!.setOnItemClickListener(this)
        // Inflated against the RecyclerView's parent so it gets matching layout params; false
        // keeps it from being attached twice.
        emptyView = layoutInflater.inflate(R.layout.empty_view, getView()?.findViewById<RecyclerView>(R.id.doorcard_choose_auths_rv)?.getParent() as ViewGroup, false)
        doorCardHomeAdapter?.setEmptyView(emptyView)
        (getView()!!.findViewById<RecyclerView>(R.id.doorcard_choose_auths_rv)).adapter = doorCardHomeAdapter
        getView()!!.findViewById<ImageView>(R.id.titlt_back).setOnClickListener {
            if (activity != null) {
                activity!!.onBackPressed()
            }
        }
        // With no such argument, the template on the next call sends the text "null" as the house
        // id.
        val houseId: String? = arguments?.getString("DOOR_CARD_CARDNO_HOUSEID")
        cardId = arguments?.getString("CARD_ID")
        mViewModel.queryUserAndCards("${houseId}")
        view.findViewById<TextView>(R.id.title_text_right).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("CARD_ID", cardId)
            bundle.putString("HOUSER_ID", houseId)
            findNavController().navigate(R.id.doorcardAddAuthsFragment, bundle)
        }
    }

    override fun dataObserver() {
        super.dataObserver()
        // Receives the reply to queryUserAndCards: code 0 replaces the list, and any other code
        // shows msg in a toast.
        registerObserver("EVENT_KEY_DOOR_CARD_USER_CARDS", DoorCardUserCardsBean::class.java)
            .observe(this, Observer {
                if (it.code == 0) {
                    mData = it.data
                    doorCardHomeAdapter?.setNewData(mData)
                } else {
                    ToastUtils.showToast(activity!!, it.msg)
                }
            })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // A null mData gives a null row, and each template below then writes "null", for example
        // USER_ID becomes "null".
        val data: DoorCardUserCardsData? = mData?.get(position)
        val bundle = Bundle()
        data?.cardId
        // Forwards the fragment's own card id, not the tapped row's.
        bundle.putString("CARD_ID", cardId)
        bundle.putString("USER_ID", "${data?.userId}")
        bundle.putString("HOUSER_ID", "${data?.houseId}")
        bundle.putString("DOOR_USER_HEAD", "${data?.headPhoto}")
        bundle.putString("USRE_PHONE", "${data?.phone}")
        bundle.putString("REAL_NAME", "${data?.realName}")
        bundle.putString("USER_TYPE", "${data?.relationType}")
        // Fixed values, the same for every row, that tell the destination where it was opened
        // from.
        bundle.putString("TYPE_TAG", "DOOR_HOME")
        bundle.putString("IS_AUTH", "1")
        findNavController().navigate(R.id.doorCardFamilyAuthFragment, bundle)
    }
}
