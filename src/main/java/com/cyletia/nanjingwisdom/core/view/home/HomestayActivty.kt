/*
 * Runs a screen listing the minsu entries of HomeBean results. initView_one binds the layout and
 * wires the click handlers. onResume asks the view model for the list with "4" each time the
 * screen resumes. dataObserver listens on the "EVENT_KEY_CHECK_PHONE_AND_VALIDCODE" bus key and
 * builds a HomestayAdapter from each result, and onDestroy clears that same key. Clicks either
 * close the screen, show a toast, or open an anchored menu that starts the add or manage screens.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.githang.statusbar.StatusBarCompat
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifecycleActivity
import com.cyletia.nanjingwisdom.core.data.HomeBean
import com.cyletia.nanjingwisdom.core.data.projo.HomeData
import com.cyletia.nanjingwisdom.core.vm.HomestayViewModel
import com.cyletia.nanjingwisdom.databinding.HomeHousActivtyBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lorvinix.event.LiveBus
import org.jetbrains.anko.toast

class HomestayActivty : AbsLifecycleActivity<HomestayViewModel>(), View.OnClickListener {
    lateinit var homeHousActivty: HomeHousActivtyBinding
    lateinit var popupWindow: PopupWindow
    /**
     * Bound to the layout through setMians in initView_one; its icon_text and string_text are set
     * before binding.
     */
    lateinit var homeData: HomeData
    /**
     * Stays null until dataObserver takes its full build path, which assigns layoutManager in the
     * same step.
     */
    var homeHousAdapter: HomestayAdapter? = null
    /**
     * Assigned only in dataObserver's full build path; it is lateinit, so reading it before that
     * throws.
     */
    lateinit var layoutManager: LinearLayoutManager
    var list_String: ArrayList<String>? = null


    override fun initView_one() {
        homeData = HomeData()
        homeData.icon_text = 2
        homeData.string_text = "wjis"
        // Inflates and sets the content view in one step; every homeHousActivty access below
        // depends on this running first.
        homeHousActivty = DataBindingUtil.setContentView(this, R.layout.home_hous_activty)
        homeHousActivty.setMians(homeData)

        homeHousActivty.textNothinks.setOnClickListener(this)
        homeHousActivty.btvBack.setOnClickListener(this)
        homeHousActivty.loadMoreLoadEndView.setOnClickListener(this)

        homeHousActivty.titleLayout.titleText.text = "我的民宿"
        homeHousActivty.titleLayout.titltBack.setOnClickListener(this)
        homeHousActivty.titleLayout.titleRightIv.visibility = View.VISIBLE
        homeHousActivty.titleLayout.titleRightIv.setOnClickListener(this)

        list_String = ArrayList()
        for (i in 1..20) {
            list_String!!.add("sasda")
        }


        homeHousActivty.collapsingtoolbar.setCollapsedTitleTextColor(ContextCompat.getColor(this, R.color.text_blank))
        homeHousActivty.collapsingtoolbar.setExpandedTitleColor(ContextCompat.getColor(this, R.color.text_blank))


        // Keeps the status bar opaque and uses light styling, so the status bar icons are drawn
        // dark.
        StatusBarCompat.setTranslucent(window, false)
        StatusBarCompat.setLightStatusBar(window, true)


    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is requested again after returning from the add or
        // manage screens started here.
        mViewModel?.getlists("4")

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs the registration made in dataObserver with a cleanup when the screen is destroyed.
        LiveBus.getDefault()!!.clear("EVENT_KEY_CHECK_PHONE_AND_VALIDCODE", null)
    }


    override fun onClick(v: View?) {


        // The load-end view and the title's right icon both open the same menu, and both back
        // views finish the screen.
        when (v?.id) {
            R.id.load_more_load_end_view -> {
                showpopuwin()

            }
            R.id.managing_houses -> {
                startActivity(Intent(this, ManagingStayHousesActivty::class.java))
            }
            R.id.popuwin_addhome -> {
                startActivity(Intent(this, HomeStayAddActivty::class.java))
            }
            R.id.text_nothinks -> {
                toast("wjisj")
            }
            R.id.btv_back -> {
                finish()
            }
            R.id.titlt_back -> {
                finish()
            }
            R.id.title_right_iv -> {
                showpopuwin()
            }
        }

    }


    fun showpopuwin() {

        // The menu is always anchored to title_right_iv, whichever view was clicked.
        XPopup.Builder(this).hasShadowBg(false)
                .atView(findViewById<ImageView>(R.id.title_right_iv))
                .asAttachList(arrayOf("添加房屋", "管理房屋"), intArrayOf(), object : OnSelectListener {
                    override fun onSelect(position: Int, text: String?) {
                        // Positions follow the order of the labels array: 0 opens the add screen
                        // and 1 opens the manage screen, so reordering the labels means changing
                        // these branches too.
                        if (position == 0) {
                            startActivity(Intent(this@HomestayActivty, HomeStayAddActivty::class.java))

                        } else if (position == 1) {
                            startActivity(Intent(this@HomestayActivty, ManagingStayHousesActivty::class.java))

                        }
                    }
                }).show()

    }


    override fun dataObserver() {
        super.dataObserver()
        registerObserver("EVENT_KEY_CHECK_PHONE_AND_VALIDCODE", HomeBean::class.java)
                .observe(this, object : Observer<HomeBean> {
                    override fun onChanged(t: HomeBean) {
                        // An empty list only refreshes an already created adapter
                        if (t?.data?.minsu?.size == 0) {
                            if (homeHousAdapter != null) {
                                if (t?.data?.minsu?.size == 0) {
                                    // layoutManager is already initialized here because a non-null
                                    // adapter means the full build path has run and assigned it.
                                    homeHousActivty.homeRecyList.layoutManager = layoutManager
                                    homeHousAdapter = HomestayAdapter(R.layout.item_munhome, t?.data?.minsu)
                                    homeHousActivty.homeRecyList.adapter = homeHousAdapter


                                }
                            }
                            return
                        }

                        // Each non-empty result creates a fresh manager and adapter instead of
                        // updating the existing adapter's data.
                        layoutManager = LinearLayoutManager(this@HomestayActivty)
                        homeHousActivty.homeRecyList.layoutManager = layoutManager
                        homeHousAdapter = HomestayAdapter(R.layout.item_munhome, t?.data?.minsu)
                        homeHousActivty.homeRecyList.adapter = homeHousAdapter


                    }

                })

    }


    /**
     * Returns the same layout that initView_one inflates through DataBindingUtil.
     */
    override fun getLayoutId(): Int {
        return R.layout.home_hous_activty
    }
}
