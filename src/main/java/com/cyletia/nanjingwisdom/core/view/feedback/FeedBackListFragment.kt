/*
 * 问题反馈 screen: lists feedback categories, navigates into a chosen one, and offers a title-bar link
 * to the 反馈记录 history screen. lazyLoad requests the categories. The observer under
 * EVENT_KEY_FEEDBACK_LIST replaces data and the adapter's list only when code is 0. A tapped row's
 * level, rowId and name are passed as strings to feedBackDetailsFragment through the navigation
 * controller. The fragment itself handles both title-bar clicks in onClick.
 */
package com.cyletia.nanjingwisdom.core.view.feedback

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBindFragment
import com.cyletia.nanjingwisdom.core.data.projo.FeedBackListBean
import com.cyletia.nanjingwisdom.core.data.projo.FeedBackListBeanData
import com.cyletia.nanjingwisdom.core.view.feedback.adapter.FeedBackListAdapter
import com.cyletia.nanjingwisdom.core.vm.user.FeedBackViewModel
import com.cyletia.nanjingwisdom.databinding.FeedbackListFragmentBinding

/**
 * 反馈列表
 */
class FeedBackListFragment : AbsLifeDataBindFragment<FeedBackViewModel, FeedbackListFragmentBinding>(),
    View.OnClickListener{
    /**
     * Replaced as a whole by the observer; the item click handler indexes it, so it must match the
     * adapter's rows.
     */
    var data: MutableList<FeedBackListBeanData> = ArrayList()

    private var listAdapter: FeedBackListAdapter? = null
    private var feedbackListLv1: RecyclerView? = null

    override fun getLayoutResId(): Int {
        return R.layout.feedback_list_fragment
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        mBinding.title.titleText.visibility = View.VISIBLE;
        mBinding.title.titleTextRight.visibility =View.VISIBLE;
        mBinding.title.titleTextRight.setText("反馈记录");
        mBinding.title.titleText.setText("问题反馈");
        // Both title views route to onClick below, which tells them apart by view id.
        mBinding.title.titltBack.setOnClickListener(this)
        mBinding.title.titleTextRight.setOnClickListener(this);
        feedbackListLv1= mBinding.feedbackListLv1;
        feedbackListLv1?.layoutManager = activity?.let {
            LinearLayoutManager(
                it
            )
        }
        listAdapter = FeedBackListAdapter(R.layout.feedback_list_item, data)
        // position indexes data, which is the same list last passed to setNewData.
        listAdapter?.setOnItemClickListener { adapter, view, position ->

            val bundle = Bundle()
            val bean = data[position]
            val parentId = bean.level
            // Each value is turned into a string by concatenation, so a null field would arrive as
            // the text "null".
            bundle.putString("LEVEL", "" + bean.level)
            bundle.putString("PID", "" + bean.rowId)
            bundle.putString("EVENT_KEY_FEEDBACK_TYPE", "" + bean.name)

            // The bundle keys LEVEL, PID and EVENT_KEY_FEEDBACK_TYPE are what the destination
            // receives as arguments.
            findNavController().navigate(R.id.feedBackDetailsFragment, bundle)
        }
        getView()!!.findViewById<RecyclerView>(R.id.feedback_list_lv1).adapter = listAdapter
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // The reply is not returned; it arrives through the EVENT_KEY_FEEDBACK_LIST observer
        // registered in dataObserver.
        mViewModel.feedBackListLv1("1", "1")
    }

    /**
     * The right title text opens the record screen, the back arrow defers to the activity's back
     * handling, and any other id is ignored.
     */
    override fun onClick(v: View?) {
        when(v?.id){//点击跳转到反馈记录页面
            R.id.title_text_right->{
                goRecord()
            }
            R.id.titlt_back->{
                activity!!.onBackPressed()
            }
        }
    }

    private fun goRecord() {
       var intent =Intent(activity!!,FeedBackRecordActivity::class.java)
        startActivity(intent);

    }

    override fun dataObserver() {
        super.dataObserver()

        registerObserver("EVENT_KEY_FEEDBACK_LIST", FeedBackListBean::class.java).observe(this,
            Observer<FeedBackListBean> { data ->
                if (data.code==0){
                    // The data is copied into a mutable list to match the declared type of data.
                    this.data = data.data.toMutableList()
                    listAdapter?.setNewData(this.data)
                }
            })
    }

}
