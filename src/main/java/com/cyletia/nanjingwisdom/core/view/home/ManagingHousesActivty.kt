/*
 * Lists the user's houses, lets the user pick one, and after confirmation asks the view model to
 * delete it. initView_one requests the list and wires the title bar and delete button, while
 * dataObserver receives the list on "MANAGINGHOU" and the delete result on "deletehome". The
 * current selection is kept both in each HousesBean's isboolea flag and in the homeid index. The
 * item click handler writes that selection, and the adapter and delete button read it. A delete
 * result closes the screen, and onDestroy clears the list channel.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifecycleActivity
import com.cyletia.nanjingwisdom.core.data.projo.AddhomeBean
import com.cyletia.nanjingwisdom.core.data.projo.DeleteHomeBean
import com.cyletia.nanjingwisdom.core.data.projo.ManagingBean
import com.cyletia.nanjingwisdom.core.vm.home.ManagingViewModel
import com.cyletia.nanjingwisdom.databinding.ManagingHouseActivtyBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lorvinix.event.LiveBus
import org.jetbrains.anko.toast

class ManagingHousesActivty : AbsLifecycleActivity<ManagingViewModel>() {
    private lateinit var housesad : HomeHousAdapter
    private lateinit var membersDetailsActivtyBinding: ManagingHouseActivtyBinding
    /**
     * Null until the first "MANAGINGHOU" event arrives, then replaced whole on every later event.
     */
    private var listData: ArrayList<ManagingBean.DataBean.HousesBean>? = null
    lateinit var abbhomebean: AddhomeBean
    /**
     * Position in listData of the chosen row, written only by the item click handler and starting
     * at 0.
     */
    var homeid=0
    override fun getLayoutId()= R.layout.managing_house_activty

    override fun initView_one() {
        // Only starts the request; the houses come back later through the "MANAGINGHOU" observer
        // in dataObserver.
        mViewModel?.getlisthome()
        membersDetailsActivtyBinding = DataBindingUtil.setContentView(this, R.layout.managing_house_activty)
        membersDetailsActivtyBinding.titleView.titleText.text="管理房屋"
        membersDetailsActivtyBinding.titleView.titltBack.setOnClickListener {
            finish()
        }
        membersDetailsActivtyBinding.titleView.titleTextRight.text="申请记录"
        membersDetailsActivtyBinding.titleView.titleTextRight.visibility=View.VISIBLE
        membersDetailsActivtyBinding.titleView.titleTextRight.setOnClickListener {
            startActivity(Intent(this,ApplicationRecordActivity::class.java))
        }
        // An empty list gives a toast. With homeid 0 and row 0 unflagged, the user is asked to
        // choose a house. Otherwise the selected row's rowId goes to the confirm dialog.
        membersDetailsActivtyBinding.houseDelete.setOnClickListener {
            if (listData.isNullOrEmpty()){
                toast("没有房屋可退出")
            }else{
                if (listData?.get(homeid)?.isboolea==false&&homeid==0){
                    if (listData==null){
                        toast("没有房屋可退出")
                    }else{
                        toast("请选择要退出的房屋")
                    }
                }else{
                    showpupowin(listData?.get(homeid)?.rowId.toString())
                }
            }


        }


    }

    override fun dataObserver() {
        registerObserver("deletehome", DeleteHomeBean::class.java).observe(this, Observer {
            // Empties the "deletehome" channel before the screen is closed.
            LiveBus.getDefault()!!.clear("deletehome", null)
finish()

        })

        registerObserver("MANAGINGHOU", ManagingBean::class.java).observe(this, Observer {

            // Casts the list to an ArrayList; a null houses list leaves listData null.
            listData=it.data?.houses as ArrayList<ManagingBean.DataBean.HousesBean>?

            housesad = HomeHousAdapter(
                R.layout.item_mycommunity,
                listData
            )
           findViewById<RecyclerView>(R.id.managing_houses_list).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.managing_houses_list).adapter = housesad

            // Keeps single selection by clearing every flag, setting the clicked row, and storing
            // its position. It then redraws the whole list so at most one row shows the check
            // icon.
            housesad.setOnItemClickListener { adapter, view, position ->
                for (i in 0 until listData!!.size) {
                    listData!![i].isboolea = false
                }

                listData!![position].isboolea=true
                homeid=position
                housesad.notifyDataSetChanged()

            }
        })
    }
    /**
     * Binds one house per row, covering the address text, relation label, selection icon and
     * approval state.
     */
    class HomeHousAdapter(
        layoutResId: Int,
        data: MutableList<ManagingBean.DataBean.HousesBean>?
    ) : BaseQuickAdapter<ManagingBean.DataBean.HousesBean, BaseViewHolder>(
        layoutResId,
        data
    ) {
        @SuppressLint("ResourceAsColor")
        override fun convert(helper: BaseViewHolder?, item: ManagingBean.DataBean.HousesBean?) {
            helper?.setText(
                R.id.mycommunity_name,
                item?.communityName.toString() + item?.buildName + "栋" + item?.unitName + "单元" + item?.number + "室"
            )
            // "1" maps to 住户 and "2" to 业主; any other value, null included, shows 租客.
            if (item?.relationType == "1") {
                helper?.setText(R.id.relationtype_text, "住户")
            } else if (item?.relationType == "2") {
                helper?.setText(R.id.relationtype_text, "业主")
            } else {
                helper?.setText(R.id.relationtype_text, "租客")
            }
            // The icon is hidden only when isboolea is exactly false, so a null item leaves it
            // visible.
            if (item?.isboolea == false) {
                helper?.setVisible(R.id.pass_icon, false)
            } else {
                helper?.setVisible(R.id.pass_icon, true)
            }
            // Only dataType "houses" counts as approved; every other value shows 未通过.
            if (item?.dataType == "houses") {
                helper?.setText(R.id.pass_text, "已通过")

            } else {
                helper?.setText(R.id.pass_text, "未通过")
            }
        }
    }

    /**
     * The confirm button passes the id to the view model's delete, whose reply arrives on
     * "deletehome".
     */
    fun showpupowin(homeid: String) {
        XPopup.Builder(this)
            .asConfirm("提示","是否要删除房源", "取消","确定",
                OnConfirmListener {
                    if (Build.VERSION.SDK_INT >= 26) {
                        mViewModel?.delete(homeid)
                    } else if (Build.VERSION.SDK_INT >= 21) {
                        mViewModel?.delete(homeid)
                    } else if (Build.VERSION.SDK_INT >= 15) {
                        mViewModel?.delete(homeid)
                    }

                }, OnCancelListener {

                }, false)
            .bindLayout(R.layout.community_config_dialog)
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the list channel when this screen is destroyed.
        LiveBus.getDefault()!!.clear("MANAGINGHOU", null)
    }
}
