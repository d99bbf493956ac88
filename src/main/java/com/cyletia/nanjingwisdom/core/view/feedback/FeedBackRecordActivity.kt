/*
 * Shows a feedback-record screen: a title bar whose back button closes the activity, and a sliding
 * tab strip over a ViewPager with three pages. Titles in mList pair by index with the fragments in
 * fragmentList, and the tab layout builds the pager from this activity and that list.
 */
package com.cyletia.nanjingwisdom.core.view.feedback

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.SlidingTabLayout
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.BaseActivity

class FeedBackRecordActivity : BaseActivity( ) {

    override fun initViews(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.title_text).text = "反馈记录"
        findViewById<ImageView>(R.id.titlt_back).setOnClickListener {
            finish()
        }
        mList = ArrayList()
        mList!!.add("全部")
        mList!!.add("已处理")
        mList!!.add("待处理")

        fragmentList =  ArrayList()

        fragmentList!!.add(FeedBackAllFragment())
        fragmentList!!.add(FeedBackUnSolveFragment())
        fragmentList!!.add(FeedBackSolveFragment())

        val slidingTabLayout = findViewById<SlidingTabLayout>(R.id.feedback_fly_tab)
        val viewPager = findViewById<ViewPager>(R.id.feedback_vp)
        // Both lists must be filled before this call, because title i labels fragment i.
        slidingTabLayout.setViewPager(viewPager, mList!!.toTypedArray(), this, fragmentList)

    }

    var mList: ArrayList<String>? = null
    private var fragmentList:ArrayList<Fragment>? = null

    override fun getLayoutId(): Int {
        return R.layout.feedback_record_fragment
    }
}
