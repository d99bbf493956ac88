/*
 * Hosts the same three-tab feedback record pager as FeedBackRecordActivity, but inside a
 * data-bound fragment. initViews shows the title and routes the back button to the activity's back
 * handling. It then fills the title and fragment lists, installs a FragmentPagerAdapter over them
 * and hands the pager to the tab strip.
 */
package com.cyletia.nanjingwisdom.core.view.feedback

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBindFragment
import com.cyletia.nanjingwisdom.core.vm.user.FeedBackViewModel
import com.cyletia.nanjingwisdom.databinding.FeedbackRecordFragmentBinding

class FeedBackgoRecordFragment :
    AbsLifeDataBindFragment<FeedBackViewModel, FeedbackRecordFragmentBinding>() {

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        mBinding.title.titleText.visibility = View.VISIBLE
        mBinding.title.titleText.text = "反馈记录"
        mBinding.title.titltBack.setOnClickListener {
            activity!!.onBackPressed()
        }
        mList = ArrayList()
        mList!!.add("全部")
        mList!!.add("已处理")
        mList!!.add("待处理")

        fragmentList = ArrayList()

        fragmentList!!.add(FeedBackAllFragment())
        fragmentList!!.add(FeedBackUnSolveFragment())
        fragmentList!!.add(FeedBackSolveFragment())

        val slidingTabLayout = mBinding.feedbackFlyTab
        val viewPager = mBinding.feedbackVp
        // Titles and fragments pair by index, so keep both lists equal in length and order.
        // The pages belong to this fragment's child manager, not the activity's fragment manager.
        viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            // These overrides read the lists only when called and use !!, so both lists must be
            // set before the pager first asks for pages.
            override fun getCount() = fragmentList!!.size
            override fun getItem(position: Int) = fragmentList!![position]
            override fun getPageTitle(position: Int) = mList!![position]
        }
        // Given only titles, the tab strip labels its tabs from this array and uses the adapter
        // set just above.
        slidingTabLayout.setViewPager(viewPager, mList!!.toTypedArray())

    }

    var mList: ArrayList<String>? = null

    var fragmentList: ArrayList<Fragment>? = null

    override fun getLayoutResId() = R.layout.feedback_record_fragment

}
