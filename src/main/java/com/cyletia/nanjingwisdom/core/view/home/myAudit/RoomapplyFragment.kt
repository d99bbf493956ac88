/*
 * Shows one audit list chosen by a status argument of "0", "1" or "2", loading it through the view
 * model on lazy load and observing the result under a status-specific key. Each result sets the
 * list's layout manager, item layout and adapter, and tapping a row opens a detail screen for that
 * status. For status "0", settype sends approve or reject requests, and the outcome is reported
 * with a toast and a sticky event. A confirmed result from the detail screen reloads the list for
 * status "1" or "2".
 */
package com.cyletia.nanjingwisdom.core.view.home.myAudit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBindFragment
import com.cyletia.nanjingwisdom.core.data.projo.DeleteHomeBean
import com.cyletia.nanjingwisdom.core.data.projo.RoomapplyBean
import com.cyletia.nanjingwisdom.core.view.home.RoomapplyAcitvty
import com.cyletia.nanjingwisdom.core.view.home.RoomapplyonpassActivty
import com.cyletia.nanjingwisdom.core.view.home.StayAuditActivty
import com.cyletia.nanjingwisdom.core.vm.home.ManMunViweModel
import com.cyletia.nanjingwisdom.databinding.RoomapplyFragmentBinding
import com.cyletia.nanjingwisdom.utli.MesageEventBus
import com.lorvinix.util.ToastUtils

import java.io.Serializable

import kotlinx.android.synthetic.main.roomapply_fragment.*

import org.greenrobot.eventbus.EventBus

class RoomapplyFragment() : AbsLifeDataBindFragment<ManMunViweModel, RoomapplyFragmentBinding>(), Roosa {

    /**
     * Observer key chosen in dataObserver from the status; a status other than "0", "1" or "2"
     * leaves it unset, and the later read throws.
     */
    private lateinit var key: String
    val TAG: String = RoomapplyFragment::class.java.simpleName
    /**
     * Latest list result; settype reads it, so settype must only be called after the first result
     * has arrived.
     */
    lateinit var roomapplyBean: RoomapplyBean
    /**
     * Read once on first use; a missing arguments bundle or "status" entry throws here.
     */
    val stasuts: String by lazy { arguments!!.getString("status")!! }
    var roomapplyadapter: RoomapplyAdapter? = null
    /**
     * Item layout resource for the current status, handed to each adapter that is built.
     */
    var intr: Int = 0
    private var oldPosition: Int = 0
    /**
     * Last decision type from settype; the result observer compares it with "1" and then
     * overwrites it with "agree" or "reject".
     */
    private var type: String? = null

    interface OnItemClickInter {
        fun onClick(status: String)
    }

    // The status stays in the arguments, which the framework hands back to a fragment it recreates
    // through the no-argument constructor.
    constructor(status: String) : this() {
        arguments = Bundle().apply { putString("status", status) }
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
    }

    override fun getLayoutResId(): Int {
        return R.layout.roomapply_fragment
    }

    override fun lazyLoad() {
        super.lazyLoad()
        Log.d("HttpLog", "lazyLoad: stasuts" + stasuts)
        initData(stasuts)
    }

    private fun initData(stasuts: String) {
        mViewModel.getMyAudit(stasuts)

    }


    /**
     * Sends the id, relation type, start and end times and numeric tag of the row at the given
     * position, together with the given type. A tag that is not an integer makes toInt throw.
     */
    override fun settype(type: String, oldPosition: Int) {
        this.type = type
        // The request is only sent when the selected item carries a tag
        roomapplyBean.data?.get(oldPosition)?.tag?.let { tag ->
            mViewModel.checkApproveAndReject(roomapplyBean.data?.get(oldPosition)?.rowId.toString(), type,

                roomapplyBean.data?.get(oldPosition)?.relationType.toString(), roomapplyBean.data?.get(oldPosition)?.startTime.toString(), roomapplyBean.data?.get(oldPosition)?.endTime.toString(),
                tag.toInt(), "1")
        }
        this.oldPosition = oldPosition

    }

    override fun dataObserver() {
        super.dataObserver()

        when (stasuts) {
            "0" -> key = "ROOMAPPLYSTATUSIMG"
            "1" -> key = "ROOMAPPLYSTATUS"
            "2" -> key = "ROOMAPPLYSTATUSUN"
        }
        // Runs for every list result; the list view and adapter are reset from it each time.
        registerObserver(key, RoomapplyBean::class.java).observe(this) {
            var layoutManager: LinearLayoutManager? = null
            if (activity != null) {
                layoutManager = LinearLayoutManager(activity)
            }
            roomapplyBean = it
            when (stasuts) {
                "0" -> intr = R.layout.item_stay_audit
                "1" -> intr = R.layout.item_stay_audited
                "2" -> intr = R.layout.item_stay_nopass
            }


            // With no activity there is no layout manager, and the list keeps whatever manager it
            // had.
            roomapply_lits.let {
                if (layoutManager != null) {
                    layoutManager.let { it1 -> it.setLayoutManager(it1) }
                }
            }

            when (roomapplyadapter) {
                null -> {
                    Log.e(TAG, "RoomapplyAdapter")
                    roomapplyadapter = RoomapplyAdapter(intr, roomapplyBean.data, this, activity!!)
                    roomapply_lits.adapter = roomapplyadapter
                }
                else -> {
                    // Only the update path hides the list when the result has no rows; a null data
                    // list throws here.
                    if (roomapplyBean.data!!.isEmpty()) {
                        roomapply_lits.visibility = View.GONE
                    } else {
                        roomapply_lits.visibility = View.VISIBLE
                    }
                    roomapplyadapter?.setNewData(roomapplyBean.data)
                    roomapplyadapter!!.notifyDataSetChanged()

                }
            }
            // Every emission ends by attaching a fresh adapter, so the tap listener below is bound
            // to this one.
            roomapplyadapter = RoomapplyAdapter(intr, roomapplyBean.data, this, activity!!)
            roomapply_lits.adapter = roomapplyadapter
            // Status "0" opens the audit screen with request code 1000, which onActivityResult
            // handles; "1" and "2" open their screens without waiting for a result. Each passes
            // the tapped row as "manbean".
            roomapplyadapter!!.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                when (stasuts) {
                    "0" -> startActivityForResult(
                        Intent(activity, StayAuditActivty::class.java).putExtra(
                            "manbean",
                            roomapplyBean.data?.get(position) as Serializable?
                        ), 1000
                    )

                    "1" -> activity?.startActivity(
                        Intent(
                            activity,
                            RoomapplyAcitvty::class.java
                        ).putExtra("manbean", roomapplyBean.data?.get(position) as Serializable?)
                    )

                    "2" -> activity?.startActivity(
                        Intent(
                            activity,
                            RoomapplyonpassActivty::class.java
                        ).putExtra("manbean", roomapplyBean.data?.get(position) as Serializable?)
                    )
                }

            })
        }
        if (stasuts.equals("0")) {
            registerObserver("AUITDING", DeleteHomeBean::class.java).observe(
                this
            ) {
                if (it.code == 0) {
                    // Only "1" counts as approval; any other value, null included, takes the
                    // reject branch. Example: settype("1", 3) followed by code 0 shows the
                    // approval toast and posts "agree".
                    if (type.equals("1")) {
                        type = "agree"
                        ToastUtils.showToast(activity!!, "审核成功")
                        var mesageEventBus= MesageEventBus()
                        mesageEventBus.type="agree"
                        // Sticky posting keeps the event for subscribers that register later.
                        EventBus.getDefault().postSticky(mesageEventBus)
                    } else {
                        type = "reject"
                        ToastUtils.showToast(activity!!, "驳回成功")
                        var mesageEventBus= MesageEventBus()
                        mesageEventBus.type="reject"
                        EventBus.getDefault().postSticky(mesageEventBus)

                    }

                } else {
                    Toast.makeText(activity, it.msg, Toast.LENGTH_SHORT).show()
                }


            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed result from the audit screen triggers a reload. Example: APPLY_TYPE
        // "reject" loads status "2"; any other value, or a missing extra, loads "1".
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            val applyType = data?.getStringExtra("APPLY_TYPE")
            if (applyType == "reject") {
                Log.d("HttpLog", "lazyLoad: NO_PASS :拒绝")
                initData("2")
            } else {
                Log.d("HttpLog", "lazyLoad: BE_AUTHORIZED :已经授权")
                initData("1")
            }
        }
        Log.e("RoomapplyFragment", "requestCode" + requestCode + "resultCode" + resultCode)
    }
}
