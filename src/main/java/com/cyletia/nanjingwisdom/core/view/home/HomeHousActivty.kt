/*
 * Shows the user's houses grouped by community and offers navigation to add or manage them. Each
 * resume calls the view model's getlists(""), and dataObserver listens for HomeBean events under
 * "EVENT_KEY_CHECK_PHONE_AND_VALIDCODE". Each event rebuilds the RecyclerView with a fresh
 * HomeHousAdapter and sets the binding's mians state. The adapter inflates one sub-row per
 * homestay inside each community row, and those sub-rows open the invitation or member screens.
 * onClick handles the title bar, the empty-state text and the list footer, and the popup menu
 * repeats the add and manage choices.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.githang.statusbar.StatusBarCompat
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifecycleActivity
import com.cyletia.nanjingwisdom.core.data.HomeBean
import com.cyletia.nanjingwisdom.core.data.projo.HomeData
import com.cyletia.nanjingwisdom.core.vm.HomestayViewModel
import com.cyletia.nanjingwisdom.databinding.HomeHousActivtyBinding
import com.lxj.xpopup.XPopup
import com.lorvinix.event.LiveBus

class HomeHousActivty : AbsLifecycleActivity<HomestayViewModel>(), View.OnClickListener {
    private var list_String: ArrayList<String>? = null
    lateinit var layoutManager: LinearLayoutManager
    private lateinit var homeHousAdapter: HomeHousAdapter
    private lateinit var homeData: HomeData
    private var popupWindow: PopupWindow? = null
    private lateinit var homeHousActivty: HomeHousActivtyBinding
    lateinit var context: Context
    /**
     * Inflates the layout through data binding and wires each clickable view to onClick before any
     * data arrives. context is set first because the layout manager below is built from it.
     */
    override fun initView_one() {
        context = this
        homeHousActivty = DataBindingUtil.setContentView(this, R.layout.home_hous_activty)
        homeHousActivty.titleLayout.titleText.text = "我的房屋"
        homeHousActivty.titleLayout.titltBack.setOnClickListener(this)
        homeHousActivty.titleLayout.titleRightIv.visibility = View.VISIBLE
        homeHousActivty.titleLayout.titleRightIv.setOnClickListener(this)
        homeHousActivty.textNothinks.setOnClickListener(this)
        homeHousActivty.btvBack.setOnClickListener(this)
        homeHousActivty.loadMoreLoadEndView.setOnClickListener(this)


        layoutManager = LinearLayoutManager(context)
        homeHousActivty.homeRecyList.layoutManager = layoutManager
        list_String = ArrayList()
        for (i in 1..20) {
            list_String!!.add("sasda")
        }
        homeHousActivty.collapsingtoolbar.setCollapsedTitleTextColor(resources.getColor(R.color.text_blank))
        homeHousActivty.collapsingtoolbar.setExpandedTitleColor(resources.getColor(R.color.text_blank))
        //设置状态栏不透明并将状态栏字体颜色设置为深色
        StatusBarCompat.setTranslucent(this.window, false)
        StatusBarCompat.setLightStatusBar(this.window, true)
    }

    /**
     * Both back views close the screen. The empty-state text and popuwin_addhome both open
     * AddPersonActivity, and the footer opens the same menu as the title icon. A null view has a
     * null id, so no branch matches.
     */
    override fun onClick(v: View?) {
        when ((v?.id)) {
            R.id.text_nothinks -> {
                startActivity(Intent(this, AddPersonActivity::class.java))
            }
            R.id.btv_back -> {
                finish()
            }
            R.id.title_right_iv -> {
                showpopuwin()
            }
            R.id.titlt_back -> {
                finish()
            }

            R.id.managing_houses -> {
                //管理房屋
                startActivity(Intent(this, ManagingHousesActivty::class.java))
            }

            R.id.popuwin_addhome -> {
                // 添加房屋
                startActivity(Intent(this, AddPersonActivity::class.java))
            }
            R.id.load_more_load_end_view -> {
                showpopuwin()
            }
        }
    }

    /**
     * The menu is anchored under title_right_iv whichever view was tapped, and the empty icon
     * array gives text-only entries. Position 0 matches the add branch of onClick and position 1
     * the manage branch, so both entry points lead to the same screens.
     */
    fun showpopuwin() {
        XPopup.Builder(this)
            .hasShadowBg(false) // 去掉半透明背景
            .atView(findViewById<ImageView>(R.id.title_right_iv))
            .asAttachList(
                arrayOf("添加房屋", "管理房屋"), intArrayOf()
            ) { position, text ->
                if (position == 0) {//添加房屋
                    startActivity(Intent(this, AddPersonActivity::class.java))
                } else if (position == 1) {//管理房屋
                    startActivity(Intent(this, ManagingHousesActivty::class.java))
                }
            }
            .show()

    }

    override fun dataObserver() {
        super.dataObserver()
        // The same key is cleared in onDestroy. Each event replaces the adapter and layout manager
        // as a whole rather than updating the existing list.
        registerObserver("EVENT_KEY_CHECK_PHONE_AND_VALIDCODE", HomeBean::class.java).observe(this,
            object : Observer<HomeBean> {
                override fun onChanged(t: HomeBean) {
                    layoutManager = LinearLayoutManager(this@HomeHousActivty)
                    homeHousActivty.homeRecyList.layoutManager = layoutManager
                    homeHousAdapter = HomeHousAdapter(R.layout.item_munhome, t.data?.minsu)
                    homeHousActivty.homeRecyList.adapter = homeHousAdapter

                    // 只有列表存在且为空时显示空状态
                    if (t.data?.minsu?.size != 0) {
                        homeData = HomeData()
                        homeData.icon_text = 2
                        homeData.string_text = "wjis"
                        homeHousActivty.mians = homeData
                    } else {
                        homeData = HomeData()
                        homeData.icon_text = 1
                        homeData.string_text = "wjis"
                        homeHousActivty.mians = homeData
                    }
                }
            })
    }


    /**
     * Renders one community per row: its name, then a nested LinearLayout filled with one inflated
     * item_item_home view per homestay.
     */
    class HomeHousAdapter(layoutResId: Int, data: List<HomeBean.DataBean.MinsuBean>?) :
        BaseQuickAdapter<HomeBean.DataBean.MinsuBean, BaseViewHolder>(layoutResId, data) {

        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder?, item: HomeBean.DataBean.MinsuBean?) {
            helper?.setText(R.id.mun_home_name, item?.communityName)
            val home = helper?.getView<LinearLayout>(R.id.mun_home_list)
            // Recycled holders still hold the sub-rows of their previous item. Removing them first
            // keeps rows from piling up.
            home?.removeAllViews()
            var homes: View? = null
            for (index in 0 until item!!.homestays!!.size) {
                homes = LayoutInflater.from(mContext).inflate(R.layout.item_item_home, null)
                val itemHomeName = homes.findViewById<TextView>(R.id.item_home_name)
                val man_home = homes.findViewById<TextView>(R.id.add_man_home)
                val home_num = homes.findViewById<TextView>(R.id.home_num)
                val data_type=homes.findViewById<TextView>(R.id.data_type) //类型
                // For building 3, unit 2, number 501 this reads "3栋2单元501室". The same text becomes
                // part of the house name passed to both click targets.
                itemHomeName!!.text = "${item.homestays!![index].buildingName}栋${item.homestays!![index].unitName}单元${item.homestays!![index].number}室"
                home_num.text = "${item.homestays!![index].homestayPersonNum}"
                // Only relation type "2" keeps the invite button. Each sub-row is freshly
                // inflated, so a hidden button never carries over to another homestay.
                if (!item.homestays!![index].relationType.equals("2", ignoreCase = false)) {
                    man_home.visibility = View.GONE
                }

                // Types other than "1", "2" or "3" leave data_type with the text from its layout.
                if (item.homestays!![index].relationType.equals("1", ignoreCase = false)) {
                    data_type.text = "住户"
                } else if (item.homestays!![index].relationType.equals("2", ignoreCase = false)) {
                    data_type.text = "业主"
                } else if (item.homestays!![index].relationType.equals("3", ignoreCase = false)) {
                    data_type.text = "租客"
                }

                // The listener captures index and item, so each button sends the house of its own
                // sub-row. houseId is put twice, once as a String under "homeid" and once in its
                // own type under "homeid_two".
                man_home.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        val intent = Intent(mContext, InvitationActivty::class.java)
                        intent.putExtra("homeid", item.homestays!![index].houseId.toString())
                        intent.putExtra("homeid_two", item.homestays!![index].houseId)
                        intent.putExtra("homename", "${item.communityName}${itemHomeName.text}")
                        mContext.startActivity(intent)
                    }
                })

                // Tapping the sub-row itself opens ManMunActivty with the house and door ids, the
                // relation type, the fixed "valuehome" marker and eventsNum.
                homes.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        val intent = Intent(mContext, ManMunActivty::class.java)
                        intent.putExtra("home_name", "${item.communityName}${itemHomeName.text}")
                        intent.putExtra("homeid", item.homestays!![index].houseId)
                        intent.putExtra("rowid", item.homestays!![index].doorId)
                        intent.putExtra("rdata", item.homestays!![index].relationType)
                        intent.putExtra("values", "valuehome")
                        intent.putExtra("eventsNum",item.homestays!![index].eventsNum)
                        mContext.startActivity(intent)
                    }
                })
                home?.addView(homes)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.home_hous_activty
    }

    override fun onPause() {
        super.onPause()
        if (popupWindow != null) {
            popupWindow!!.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the key registered in dataObserver once the screen is destroyed.
        LiveBus.default!!.clear("EVENT_KEY_CHECK_PHONE_AND_VALIDCODE", null)
    }

    override fun onResume() {
        super.onResume()
        // Requests the list on every resume, so it is fetched again after the add or manage
        // screens started here return.
        mViewModel.getlists("")
    }
}
