/*
 * Lets the user pick the community that door opening works in. initViews asks the view model for
 * the list and sets up an adapter over the local data list. The observer for the list event swaps
 * in the returned data only when the response code is 0. Tapping a row saves the community name
 * and id to shared preferences, shows a toast and closes the screen.
 */
package com.cyletia.nanjingwisdom.core.view.opendoor

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifecycleActivity
import com.cyletia.nanjingwisdom.core.data.projo.ChangeOpenListBean
import com.cyletia.nanjingwisdom.core.data.projo.ChangeOpenListData
import com.lorvinix.util.SPUtils
import com.lorvinix.util.ToastUtils
import kotlinx.android.synthetic.main.open_door_change_community_activity.*

/**
 * 开门小区切换页面
 */
class  OpenDoorChangeCommunityActivity:AbsLifecycleActivity<OpenDoorViewModel>() {
    var listAdapter:OpenDoorCommunityAdapter?=null
    var data : MutableList<ChangeOpenListData> =mutableListOf()
    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // The request only starts loading; its result arrives later through the observer set up in
        // dataObserver.
        mViewModel?.changeOpenList()
        var linearManager= LinearLayoutManager(this)
        titlt_back.setOnClickListener {
            finish()
        }
        title_text.visibility=View.VISIBLE
        title_text.text="小区"
        listAdapter= OpenDoorCommunityAdapter(R.layout.open_door_change_community_item,data)
        // position indexes data, which the observer replaces at the same time as the adapter's
        // list, so a tapped row matches its entry.
        listAdapter?.setOnItemClickListener { adapter, view, position ->
            val communityId = data.get(position).communityId
            SPUtils.put(this, "SP_COMM_NAME", data.get(position).communityName.toString())
            // The same id is stored under two keys.
            SPUtils.put(this, "SP_COMM_ID", communityId.toString())
            SPUtils.put(this, "SP_COMMUNITY_ID", communityId.toString())
            ToastUtils.showToast(this, "切换小区成功")
            finish()
        }
        open_door_change_community_rv.layoutManager=linearManager
        open_door_change_community_rv.adapter=listAdapter
    }

    override fun dataObserver() {
        super.dataObserver()
        registerObserver("EVENT_KEY_OPEN_DOOR_CHANGE_LIST", ChangeOpenListBean::class.java).observe(this, Observer {
            // Any other code leaves the current list as it is.
            if (it.code==0){
                data=it.data as MutableList<ChangeOpenListData>
                listAdapter?.setNewData(data)
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.open_door_change_community_activity
    }

    override fun initView_one() {

    }

}
