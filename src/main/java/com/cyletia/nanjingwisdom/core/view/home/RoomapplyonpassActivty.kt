/*
 * Fills the tenant_nopass_activty layout by view id with the DataBean from the "manbean" extra:
 * the address, the role label, the tenancy period and the real name.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.BaseActivity
import com.cyletia.nanjingwisdom.core.data.projo.RoomapplyBean

class RoomapplyonpassActivty:BaseActivity() {
    override fun initViews(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.titlt_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.title_text).setText("审核详情")
        val bean = intent.getSerializableExtra("manbean") as RoomapplyBean.DataBean?
        findViewById<TextView>(R.id.tenant_home_name).setText(bean?.communityName+bean?.buildingName+"栋"+bean?.unitName+"单元"+bean?.number+"室")


        // Safe calls make a null bean fall through to the tenant branch. Only that branch shows
        // the period row, filled as start—end.
        if (bean?.relationType == "1") {
            findViewById<TextView>(R.id.man_type).setText("住户")


            findViewById<RelativeLayout>(R.id.tenant_nopass_time_cl).visibility = View.GONE
        } else if (bean?.relationType == "2") {
            findViewById<TextView>(R.id.man_type).setText("业主")


            findViewById<RelativeLayout>(R.id.tenant_nopass_time_cl).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.man_type).setText("租客")


            findViewById<RelativeLayout>(R.id.tenant_nopass_time_cl).visibility = View.VISIBLE

            findViewById<TextView>(R.id.tenant_home_tiem).setText(bean?.startTime+"—"+bean?.endTime)

        }
        findViewById<TextView>(R.id.man_name).setText(bean?.realName)

    }

    override fun getLayoutId(): Int {
        return R.layout.tenant_nopass_activty
    }
}
