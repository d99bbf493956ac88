/*
 * Follows the same list-and-detail flow as FeedBackSolveFragment but for status "1". lazyLoad
 * requests feedBacks("1"), the EVENT_KEY_FEED_BACK1 event delivers the result, and the observer
 * replaces data and the adapter's rows together. It reuses FeedbackSolveBinding, the
 * feedback_solve layouts and FeedBackSolveAdapter. It differs only in the request argument, the
 * event key and the empty-view text.
 */
package com.cyletia.nanjingwisdom.core.view.feedback

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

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

class FeedBackUnSolveFragment :
    AbsLifeDataBindFragment<FeedBackViewModel, FeedbackSolveBinding>() {

    private val TAG = FeedBackUnSolveFragment::class.java.simpleName

    private var feedBackSolveRv: RecyclerView? = null
    private var listAdapter: FeedBackSolveAdapter? = null
    var data: List<FeedBacksBeanData> = ArrayList()

    private lateinit var emptyView: View

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        feedBackSolveRv = mBinding.feedbackSolveRv
        // If the fragment is not attached to an activity, the list is left without a layout
        // manager.
        feedBackSolveRv?.layoutManager = activity?.let { LinearLayoutManager(it) }
        listAdapter =
            FeedBackSolveAdapter(R.layout.feedback_solve_item, data, this.activity!!)

        listAdapter?.setOnItemClickListener { adapter, view, position ->
            val actId = data[position].rowId
            val intent = Intent(activity!!, FeedBackDetailsActivity::class.java)
            // Concatenation converts rowId to a String, so the detail activity must read ROW_ID as
            // a string.
            intent.putExtra("ROW_ID", "" + actId)
            startActivity(intent)
        }
        emptyView = layoutInflater.inflate(
            R.layout.empty_view, feedBackSolveRv?.parent as ViewGroup,
            false
        )
        // Replaces the empty layout's default text before the view is handed to the adapter.
        emptyView.findViewById<TextView>(R.id.empty_tv).text = "暂无数据"
        listAdapter?.setEmptyView(emptyView)
        feedBackSolveRv?.adapter = listAdapter
    }


    override fun lazyLoad() {
        super.lazyLoad()
        // This argument and the event key observed below decide which records this tab shows.
        mViewModel.feedBacks("1")
    }

    override fun dataObserver() {
        super.dataObserver()

        registerObserver("EVENT_KEY_FEED_BACK1", FeedBacksBean::class.java)
            .observe(this, Observer {
                Log.e(TAG, "EVENT_KEY_FEED_BACK")
                // Each event replaces the whole list rather than appending to it.
                data = it.data
                listAdapter?.setNewData(data)
            })
    }

    override fun getLayoutResId() = R.layout.feedback_solve
}
