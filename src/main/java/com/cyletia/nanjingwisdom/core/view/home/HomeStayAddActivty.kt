/*
 * Shows the signed-in user's houses as a single-choice list and submits the chosen house through
 * the view model. initView_one requests the list using the user id stored in shared preferences.
 * The "EVENT_KEY_CHECK_PHONE_AND_VALIDCODES" observer then builds the adapter. A row click stores
 * that house's id in homeid, and the add button sends it only once it is set. The "UPHOUSET"
 * result either closes the screen or shows a debug toast, and onDestroy clears that bus key.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifecycleActivity
import com.cyletia.nanjingwisdom.core.data.HomeBean
import com.cyletia.nanjingwisdom.core.data.projo.AddhomeBean
import com.cyletia.nanjingwisdom.core.data.projo.Updatehouse
import com.cyletia.nanjingwisdom.core.vm.HomestayViewModel
import com.cyletia.nanjingwisdom.databinding.HomestayaddActivtyBinding
import com.lorvinix.event.LiveBus
import com.lorvinix.util.SPUtils
import com.lorvinix.util.ToastUtils
import org.jetbrains.anko.toast

class HomeStayAddActivty : AbsLifecycleActivity<HomestayViewModel>(),Hostay {

    /**
     * Required by Hostay, but it does nothing in this activity.
     */
    override fun getbean(position: Int, newposition: Int) {
    }

    /**
     * Stays null until a row is clicked, so the add button has no effect before then; it is reset
     * to null after a successful update.
     */
    var homeid:String?=null
    lateinit var homeHousActivty: HomestayaddActivtyBinding
    lateinit var homeHousAdapter: HomeHousAdapter
    lateinit var layoutManager: LinearLayoutManager
    lateinit var context: Context
    var oldposition :Int=0
    var oldpostionnew :Int=0
    lateinit var  homebeannew:HomeBean
    override fun getLayoutId(): Int {
        return R.layout.homestayadd_activty
    }

    override fun initView_one() {
        homeHousActivty = DataBindingUtil.setContentView(this, R.layout.homestayadd_activty)
        // If no id has been stored, "sss" is used as the user id for the list request.
        var user_id = SPUtils.get(this, "SP_USER_ID", "sss") as String
        mViewModel?.addhomeNew(user_id)
        homeHousActivty.houseAdd.setOnClickListener {
            homeid?.let { it1 -> mViewModel?.addhome(it1) }
        }

        findViewById<TextView>(R.id.toreal_name).setOnClickListener {
            startActivity(Intent(this, RealNameActivty::class.java))
        }


        homeHousActivty.titleView.titleText.text = "添加民宿"
        homeHousActivty.titleView.titleTextRight.text = "添加房屋"
        homeHousActivty.titleView.titleTextRight.visibility = View.VISIBLE

        homeHousActivty.titleView.titltBack.setOnClickListener {
            finish()
        }

        homeHousActivty.titleView.titleTextRight.setOnClickListener {
            startActivity(Intent(this, AddHomeActivity::class.java))
        }
    }

    override fun dataObserver() {
        super.dataObserver()

          // Each emission creates a new layout manager and adapter, so a new AddhomeBean replaces
          // the previous list and drops any selection shown on screen.
          registerObserver("EVENT_KEY_CHECK_PHONE_AND_VALIDCODES",AddhomeBean::class.java)
                  .observe(this, Observer { t ->
                      layoutManager = LinearLayoutManager(this)
                      homeHousActivty.addHousesList.layoutManager=layoutManager
                            homeHousAdapter=HomeHousAdapter(R.layout.item_item_home,t.data,this@HomeStayAddActivty)
                             homeHousActivty.addHousesList.adapter=homeHousAdapter
                      // only the clicked house stays selected
                      homeHousAdapter.setOnItemClickListener{ adapter, view, position ->
                          for (i in 0..t.data!!.size-1){
                              t.data!!.get(i).isboolea=false
                          }
                          t.data!!.get(position).isboolea=true
                          homeid = t.data!!.get(position).houseId.toString()
                          homeHousAdapter.notifyDataSetChanged()
                      }
                  })

        registerObserver("UPHOUSET", Updatehouse::class.java)
                .observe(this, Observer {
                    // Code 0 is the success path: the server message is toasted, the selection is
                    // cleared and the screen closes.
                    if (it.code==0){
                      it.msg?.let { msg -> toast(msg) }
                        homeid=null
                        finish()
                    }else{
                        // Any other code shows a debug toast saying the user is not the owner of
                        // this house.
                        ToastUtils.debugToast(this,"您不是该房屋业主")
                    }


                })
    }

    /**
     * Binds AddhomeBean.DataBean rows into item_item_home and keeps the Hostay it is given in
     * hostay.
     */
    class HomeHousAdapter(layoutResId: Int, data: List<AddhomeBean.DataBean>?,var hostay: Hostay) :
            BaseQuickAdapter<AddhomeBean.DataBean, BaseViewHolder>(layoutResId, data) {

        override fun convert(helper: BaseViewHolder?, item: AddhomeBean.DataBean?) {

            // Builds the address label, e.g. community "A", building "3", unit "2", number "101"
            // gives "A3栋2单元101".
            helper?.setText(R.id.item_home_name, item?.communityName.toString() + item?.buildingName.toString() + "栋"
                    + item?.unitName + "单元" + item?.number.toString())
            helper?.setVisible(R.id.add_man_home,false)

            helper?.setVisible(R.id.data_type1,true)
            helper?.setVisible(R.id.data_type,false)
            helper?.setVisible(R.id.home_num,false)


            // The check mark is shown only on the row whose isboolea is true, which the click
            // handler keeps to one row.
            if (item?.isboolea!!){
                helper?.setVisible(R.id.select_img,true)
            }else{
                helper?.setVisible(R.id.select_img,false)
            }


            // relationType "1", "2" and "3" show resident, owner and tenant; any other value
            // leaves data_type1's text unchanged.
            if (item.relationType == "1") {
                helper?.setText(R.id.data_type1, "住户")
            } else if (item.relationType == "2") {
                helper?.setText(R.id.data_type1, "业主")
            } else if (item.relationType == "3") {
                helper?.setText(R.id.data_type1, "租客")
            }

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the bus entry for the update-result key observed in dataObserver.
        LiveBus.getDefault()!!.clear("UPHOUSET", null)
    }

}
