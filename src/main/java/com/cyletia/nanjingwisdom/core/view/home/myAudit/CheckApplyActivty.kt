/*
 * Shows a three-page audit screen: a ViewPager of RoomapplyFragment pages for pending, authorized
 * and not-passed applications, with a TabLayout bound to it for the page titles. initViews builds
 * the fragment and title lists in the same order, wraps them in CheckAdapter and wires up the tabs
 * and pager. The status constants double as page indices, parsed with Integer.parseInt to pick the
 * current page. An activity result or a sticky MesageEventBus event can move the pager to another
 * page. The activity registers with EventBus in initViews and unregisters in onDestroy.
 */
package com.cyletia.nanjingwisdom.core.view.home.myAudit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.githang.statusbar.StatusBarCompat
import com.google.android.material.tabs.TabLayout
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.BaseActivity
import com.cyletia.nanjingwisdom.utli.MesageEventBus
import com.lorvinix.util.IndicatorLineUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CheckApplyActivty : BaseActivity() {
    override fun initViews(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.titlt_back).setOnClickListener {
            finish()
        }
        // Because the subscriber below is sticky, a MesageEventBus posted before this screen
        // opened is delivered as soon as registration happens.
        EventBus.getDefault().register(this)
        StatusBarCompat.setTranslucent(window, false)
        StatusBarCompat.setLightStatusBar(window, true)
        findViewById<TextView>(R.id.title_text).visibility = View.VISIBLE
        findViewById<TextView>(R.id.title_text).text = "我的审核"
        listString = ArrayList<String>()
        listFragmnet = ArrayList<RoomapplyFragment>()
        // List order fixes page order, so indices 0, 1 and 2 must match CHECK_PENDING,
        // BE_AUTHORIZED and NO_PASS for the parseInt page jumps to land on the right tab.
        listFragmnet?.add(RoomapplyFragment(CHECK_PENDING))
        listFragmnet?.add(RoomapplyFragment(BE_AUTHORIZED))
        listFragmnet?.add(RoomapplyFragment(NO_PASS))
        // Titles are added in the same order as the fragments because CheckAdapter reads both
        // lists by the same position.
        listString?.add("待审核")
        listString?.add("已授权")
        listString?.add("未通过")
        checkAdapter = CheckAdapter(supportFragmentManager, listFragmnet!!, listString!!)
        // The adapter is only set further down; TabLayout listens for the adapter change and
        // builds its tabs from getPageTitle once the adapter is attached.
        findViewById<TabLayout>(R.id.tablayou_check).setupWithViewPager(findViewById<ViewPager>(R.id.viewpager_apply))
        // "0" parses to index 0, the pending page.
        findViewById<ViewPager>(R.id.viewpager_apply).currentItem = Integer.parseInt(CHECK_PENDING)
        // Posted so the indicator change runs on a later main-thread pass, once the tabs have been
        // created.
        findViewById<TabLayout>(R.id.tablayou_check).post(Runnable {
            IndicatorLineUtil.setIndicator(findViewById<TabLayout>(R.id.tablayou_check), 30, 30)
        })
        // ViewPager raises any limit below 1 to 1, so the neighbouring pages are still kept alive.
        findViewById<ViewPager>(R.id.viewpager_apply).offscreenPageLimit = 0
        findViewById<ViewPager>(R.id.viewpager_apply).adapter = checkAdapter
        findViewById<ViewPager>(R.id.viewpager_apply).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                listFragmnet?.get(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

    }

    private lateinit var checkAdapter: CheckAdapter
    /**
     * Public and nullable; it is filled once in initViews.
     */
    var listFragmnet: ArrayList<RoomapplyFragment>? = null
    private var listString: ArrayList<String>? = null
    override fun getLayoutId(): Int {
        return R.layout.check_in_apply_activty
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1000 with RESULT_OK switches to page 2 (NO_PASS); any other code, or a
        // cancelled result, leaves the pager where it is.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            findViewById<ViewPager>(R.id.viewpager_apply).currentItem = Integer.parseInt(NO_PASS)
        }
    }

    /**
     * Fixed-list pager adapter in which position n returns the nth fragment and the nth title;
     * getCount uses only the fragment list, so both lists must be the same length.
     */
    class CheckAdapter(
        tm: FragmentManager,
        listfragmnet: ArrayList<RoomapplyFragment>,
        list_string: ArrayList<String>
    ) : FragmentPagerAdapter(tm) {
        private var listFr: ArrayList<RoomapplyFragment> = listfragmnet
        private var listStrings: ArrayList<String> = list_string

        override fun getPageTitle(position: Int): CharSequence? {
            return listStrings?.get(position)
        }

        override fun getCount(): Int {
            return listFr?.size!!
        }

        override fun getItem(position: Int): Fragment {
            return listFr!![position]
        }
    }

    /**
     * Delivered on the main thread. A null type is ignored, "agree" selects page 1 and any other
     * string selects page 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(eventBus: MesageEventBus) {
        if (eventBus.type != null) {
            if (eventBus.type == "agree") {
                findViewById<ViewPager>(R.id.viewpager_apply).currentItem = Integer.parseInt(BE_AUTHORIZED)
            } else {
                findViewById<ViewPager>(R.id.viewpager_apply).currentItem = Integer.parseInt(NO_PASS)

            }

        }
    }

    /**
     * These values are parsed into pager indices and passed to each RoomapplyFragment, so they
     * must stay numeric and match the list order.
     */
    companion object{
        //待审核
        const val  CHECK_PENDING= "0"
        //已授权
        const val BE_AUTHORIZED = "1"
        //未通过
        const val NO_PASS = "2"
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
