/*
 * Lists the signed-in user's homestay houses, lets one row be selected, and deletes that house
 * after a confirmation dialog. initView_one asks the view model for the houses and wires up the
 * title bar and the delete button. The "GETHOUSEMYSYTE" observer in dataObserver fills the list,
 * and the "detesstay" observer reports how the deletion went. list_data and homeid are shared
 * between the item-click handler, which sets them, and the delete button, which reads them.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifecycleActivity
import com.cyletia.nanjingwisdom.core.data.projo.AddhomeBean
import com.cyletia.nanjingwisdom.core.data.projo.DeleteHomeBean
import com.cyletia.nanjingwisdom.core.vm.HomestayViewModel
import com.cyletia.nanjingwisdom.databinding.ManagingHouseActivtyBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lorvinix.event.LiveBus
import com.lorvinix.util.SPUtils
import kotlinx.android.synthetic.main.managing_house_activty.*
import org.jetbrains.anko.toast

class ManagingStayHousesActivty : AbsLifecycleActivity<HomestayViewModel>() {
    /**
     * Created in initView_one; the title bar and the delete button are reached only through it.
     */
    lateinit var membersDetailsActivtyBinding: ManagingHouseActivtyBinding
    lateinit var housesad: HomeHousAdapter
    /**
     * Stays null until the first "GETHOUSEMYSYTE" result arrives, and each later result replaces
     * it.
     */
    var list_data: ArrayList<AddhomeBean.DataBean>? = null
    /**
     * Position of the selected row in list_data, starting at 0; it is not reset when a new list
     * arrives.
     */
    var homeid = 0
    override fun initView_one() {
           // Passes the value stored under SP_USER_ID, cast to String, to getMyHomeStay before the
           // content view is set.
           mViewModel?.getMyHomeStay(SPUtils.get(this, "SP_USER_ID", "sss") as String)
        membersDetailsActivtyBinding = DataBindingUtil.setContentView(this, R.layout.managing_house_activty)
        membersDetailsActivtyBinding.titleView.titleText.setText("管理房屋")
        membersDetailsActivtyBinding.titleView.titleTextRight.setText("申请记录")
        membersDetailsActivtyBinding.titleView.titleTextRight.setVisibility(View.VISIBLE)
        membersDetailsActivtyBinding.titleView.titleTextRight.setOnClickListener {
            startActivity(Intent(this, ApplicationRecordActivity::class.java)) }
       membersDetailsActivtyBinding.houseDelete.setOnClickListener {
           // When the row at homeid exists, the delete prompt opens if it is selected (or its flag
           // is null), or if any row other than the first was picked.
           if(list_data?.getOrNull(homeid) != null && (list_data?.get(homeid)?.isselector != false||homeid!=0)){
               // The house id is sent as text, so a row with houseId 12 sends "12" to the dialog.
               var integer = list_data?.get(homeid)?.houseId
               showpupowin(integer.toString())
           }
       }
        membersDetailsActivtyBinding.titleView.titltBack.setOnClickListener { finish() }
    }



    override fun dataObserver() {
        registerObserver("GETHOUSEMYSYTE", AddhomeBean::class.java)
            .observe(this, Observer {
                    // Each result builds a new adapter and attaches it to the list, so any earlier
                    // selection flags are lost.
                    list_data =  it.data as ArrayList<AddhomeBean.DataBean>?
                        housesad  =  HomeHousAdapter(R.layout.item_mycommunity, list_data)
                    managing_houses_list.layoutManager= LinearLayoutManager(this)
                    managing_houses_list.adapter=housesad
                    // Keeps exactly one row selected. Tapping row 2 of 3 leaves the flags as
                    // false, false, true and sets homeid to 2.
                    housesad.setOnItemClickListener { adapter, view, position ->
                        for (index in 0..list_data!!.size-1) {
                            list_data!!.get(index).isselector=false
                        }
                        list_data!!.get(position).isselector=true
                        homeid= position
                        housesad.notifyDataSetChanged() }
            })
        registerObserver("detesstay", DeleteHomeBean::class.java)
            .observe(this, Observer {
                // On code 0 the "detesstay" entry on LiveBus is cleared and the screen closes. Any
                // other code only shows the not-a-resident toast, and the screen stays open.
                if (it.code==0){
                    toast("删除房源成功")
                    LiveBus.getDefault()!!.clear("detesstay")
                    finish()
                }else{
                    toast("不是该房间住户")
                }
            })
    }
    /**
     * The homeid parameter hides the field of the same name and holds the houseId text.
     */
    fun showpupowin(homeid:String) {
        val popwinData = XPopup.Builder(this)
            .asConfirm("提示", "是否要删除房源",
                "取消",
                "确定",
                OnConfirmListener {
                    val intent = Intent()

                    // All three branches make the same detesstay call; API levels below 15 make no
                    // call.
                    if (Build.VERSION.SDK_INT >= 26) {
                        mViewModel?.detesstay(homeid)
                    } else if (Build.VERSION.SDK_INT >= 21) {
                        mViewModel?.detesstay(homeid)
                    } else if (Build.VERSION.SDK_INT >= 15) {
                        mViewModel?.detesstay(homeid)

                    }
                },
                OnCancelListener { },
                false)
            .bindLayout(R.layout.community_config_dialog) //绑定自己的布局
            .show()
    }
    class HomeHousAdapter(layoutResId: Int, data: List<AddhomeBean.DataBean>?) :
        BaseQuickAdapter<AddhomeBean.DataBean, BaseViewHolder>(
            layoutResId,
            data
        ) {
        @SuppressLint("ResourceAsColor")
        override fun convert(helper: BaseViewHolder?, item: AddhomeBean.DataBean?) {
            // Kotlin turns a null field into "null" here. For example, A, 3, 2 and 101 become
            // "A3栋2单元101室".
            helper?.setText(
                R.id.mycommunity_name,
                item?.communityName.toString() + item?.buildingName.toString() + "栋" + item?.unitName.toString()+"单元"+item?.number.toString()+"室"
            )
            // relationType "1" shows 住户 and "2" shows 业主; any other value, including null, shows
            // 租客.
            if(item?.relationType.equals("1")){
                helper?.setText(R.id.relationtype_text,"住户")

            }else if(item?.relationType.equals("2")){
                helper?.setText(R.id.relationtype_text,"业主")
            }else{
                helper?.setText(R.id.relationtype_text,"租客")
            }
            // The tick is hidden only when isselector is exactly false, so a null flag still shows
            // it.
            if(item?.isselector==false){
                helper?.setVisible(R.id.pass_icon,false)
            }else{
                helper?.setVisible(R.id.pass_icon,true)
            }


        }

    }

    /**
     * The same layout that initView_one inflates through DataBindingUtil.
     */
    override fun getLayoutId(): Int {
        return R.layout.managing_house_activty
    }

}
