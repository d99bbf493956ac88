/*
 * Lets the user pick one house from a list and passes it back to the screen that opened this one.
 * getorhome_one on the view model loads the houses, which arrive through the
 * "EVENT_KEY_OR_CODE_HOUSES" observer and are bound to the list. A tap stores that house's id and
 * a composed display name, and flags only that row as selected. The select button returns both
 * values as result extras with code 102 and closes, or shows a toast if no house was picked.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.widget.Button
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyletia.nanjingwisdom.App
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifecycleActivity
import com.cyletia.nanjingwisdom.core.data.projo.AddhomeBean
import com.cyletia.nanjingwisdom.core.vm.home.ManagingViewModel
import com.lorvinix.util.ToastUtils

class OrCodeHomeActivty : AbsLifecycleActivity<ManagingViewModel>() {


    var or_homeid:String?=null
    var homename:String?=null

    var START_FACE_CODE = 102

    override fun dataObserver() {
        super.dataObserver()
        registerObserver("EVENT_KEY_OR_CODE_HOUSES", AddhomeBean::class.java)
            .observe(this, Observer { addhomeBean ->
                findViewById<RecyclerView>(R.id.managing_houses_list).layoutManager = LinearLayoutManager(this)
                val addhomeAdapter = HomeORAdapter(
                    R.layout.item_or_code, addhomeBean.data
                )

                findViewById<RecyclerView>(R.id.managing_houses_list).adapter = addhomeAdapter

                addhomeAdapter.setOnItemClickListener { adapter, view, position ->
                    or_homeid= addhomeBean.data?.get(position)?.houseId.toString()
                    // The display name joins the community name, then the building with 栋, the
                    // unit with 单元 and the room with 室.
                    homename=addhomeBean.data?.get(position)?.communityName+addhomeBean.data?.get(position)?.buildName+"栋"+addhomeBean.data?.get(position)?.unitName+"单元"+addhomeBean.data?.get(position)?.number+"室"
                    // Every row's flag is cleared before the tapped one is set, so exactly one row
                    // stays selected; notifyDataSetChanged then redraws all rows.
                    for (m in 0 .. addhomeBean.data!!.size - 1) {
                        addhomeBean.data?.get(m)?.isboolea = false
                    }
                    addhomeBean.data?.get(position)?.isboolea = true
                    addhomeAdapter.notifyDataSetChanged()
                }
            })
    }

    override fun getLayoutId(): Int  = R.layout.or_code_homeactivty

    override fun initView_one() {
        findViewById<Button>(R.id.house_select).setOnClickListener {
            if (or_homeid!=null){
                // The extras go onto the intent that started this activity, and that same intent
                // is handed back as the result.
                intent.putExtra("or_homeid", or_homeid).putExtra("homename", homename)
                setResult(START_FACE_CODE, intent)
                finish()
            }else{
                ToastUtils.debugToast(App.content, "请选择房屋")
            }

        }
        // The houses reach the list through the observer set up in dataObserver.
        mViewModel?.getorhome_one()
    }
}
