/*
 * Lists feedback records of one status in a RecyclerView and opens a detail screen for a tapped
 * row. lazyLoad asks FeedBackViewModel for status "0", the result arrives on the
 * EVENT_KEY_FEED_BACK0 event, and the observer puts it into both the data field and the adapter.
 * The click handler indexes data, so data and the adapter's rows must stay the same list.
 */
package com.cyletia.nanjingwisdom.core.view.feedback

import android.content.Intent
import android.os.Bundle
import android.util.Log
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

class FeedBackSolveFragment :
    AbsLifeDataBindFragment<FeedBackViewModel, FeedbackSolveBinding>() {


    private val TAG = FeedBackSolveFragment::class.java.simpleName

    var feedBackSolveRv: RecyclerView? = null
    var listAdapter: FeedBackSolveAdapter? = null
    private lateinit var emptyView: View
    var data: List<FeedBacksBeanData> = ArrayList()

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        feedBackSolveRv = mBinding.feedbackSolveRv
        feedBackSolveRv?.layoutManager = activity?.let { LinearLayoutManager(it) }
        // The adapter starts with the empty data list, so rows appear only after the observer
        // supplies results.
        listAdapter =
            FeedBackSolveAdapter(R.layout.feedback_solve_item, data, this.activity!!)

        listAdapter?.setOnItemClickListener { adapter, view, position ->
            val actId = data[position].rowId
            val intent = Intent(activity!!, FeedBackDetailsActivity::class.java)
            // String concatenation sends rowId as a String extra under ROW_ID.
            intent.putExtra("ROW_ID", "" + actId)
            startActivity(intent)
        }
        // Inflated against the RecyclerView's parent for its layout params but not attached, and
        // the cast needs that parent to exist.
        emptyView = layoutInflater.inflate(
            R.layout.empty_view, feedBackSolveRv?.parent as ViewGroup,
            false
        )
        listAdapter?.setEmptyView(emptyView)
        feedBackSolveRv?.adapter = listAdapter
    }


    override fun lazyLoad() {
        super.lazyLoad()
        mViewModel.feedBacks("0")
    }

    override fun dataObserver() {
        super.dataObserver()
        registerObserver("EVENT_KEY_FEED_BACK0", FeedBacksBean::class.java)
            .observe(this, Observer {
                Log.e(TAG, "registerObserver")
                // Runs on each event for this key while the fragment's lifecycle allows, and
                // replaces the whole list rather than appending to it.
                data = it.data
                listAdapter?.setNewData(data)

            })

    }

    override fun getLayoutResId() = R.layout.feedback_solve
}
