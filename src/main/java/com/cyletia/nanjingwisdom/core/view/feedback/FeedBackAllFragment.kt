/*
 * Shows the user's submitted feedback entries in a vertical list and opens the detail screen for a
 * tapped entry. initViews builds the RecyclerView and adapter, lazyLoad asks the view model for
 * entries, and the observer registered under EVENT_KEY_FEED_BACK replaces data and gives the same
 * list to the adapter. The click handler indexes data, so it stays in step with the rows shown
 * because the observer replaces both together.
 */
package com.cyletia.nanjingwisdom.core.view.feedback

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBindFragment
import com.cyletia.nanjingwisdom.core.data.projo.FeedBacksBean
import com.cyletia.nanjingwisdom.core.data.projo.FeedBacksBeanData
import com.cyletia.nanjingwisdom.core.view.feedback.adapter.FeedBackSolveAdapter
import com.cyletia.nanjingwisdom.core.vm.user.FeedBackViewModel
import com.cyletia.nanjingwisdom.databinding.FeedbackSolveBinding

/**
 * 所有意见列表
 */
class FeedBackAllFragment : AbsLifeDataBindFragment<FeedBackViewModel, FeedbackSolveBinding>() {

    private val TAG: String = FeedBackAllFragment::class.java.simpleName
    /**
     * Starts empty so the adapter can be built before any reply arrives; the observer replaces it
     * wholesale and never changes it in place.
     */
    var data: List<FeedBacksBeanData> =ArrayList()
    var listAdapter: FeedBackSolveAdapter? =null
    private lateinit var emptyView: View
    private var feedBackSolveRv: RecyclerView? = null;
    override fun getLayoutResId(): Int {
        return R.layout.feedback_solve
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)

        feedBackSolveRv =mBinding.feedbackSolveRv
        feedBackSolveRv?.layoutManager = activity?.let {
            LinearLayoutManager(
                it
            )
        }
        // activity!! means this setup only works while the fragment is attached to an activity.
        listAdapter = FeedBackSolveAdapter(R.layout.feedback_solve_item, data, activity!!)
        // rowId is turned into a String because FeedBackDetailsActivity reads ROW_ID with
        // getStringExtra.
        listAdapter?.setOnItemClickListener { adapter, view, position ->
            val rowId = data[position].rowId

            startActivity(Intent(activity!!, FeedBackDetailsActivity::class.java).putExtra("ROW_ID", "" + rowId
            ))
        }

        // Inflated with the RecyclerView's parent only for layout params and not attached (false);
        // the adapter shows it while its list is empty.
        emptyView = layoutInflater.inflate(R.layout.empty_view, feedBackSolveRv?.getParent() as ViewGroup, false);
        listAdapter?.setEmptyView(emptyView)
        feedBackSolveRv?.adapter = listAdapter
    }

    override fun lazyLoad() {
        super.lazyLoad()

        // The reply is not returned here; it reaches the EVENT_KEY_FEED_BACK observer registered
        // in dataObserver.
        mViewModel.feedBacks("")
    }

    override fun dataObserver() {
        super.dataObserver()

        registerObserver("EVENT_KEY_FEED_BACK", FeedBacksBean::class.java).observe(this,
            Observer<FeedBacksBean> { data ->
                this.data = data.data
                listAdapter?.setNewData(this.data)
            })
    }

}
