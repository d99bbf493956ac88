/*
 * Shows the audit details of one room application. The DataBean passed as the "manbean" extra is
 * bound to the tenant_audit_activty layout as its model. The applicant's relation type then picks
 * the role label and which rows stay visible. The back arrow in the bound title just closes the
 * screen.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.BaseActivity
import com.cyletia.nanjingwisdom.core.data.projo.RoomapplyBean
import com.cyletia.nanjingwisdom.databinding.TenantAuditActivtyBinding

class RoomapplyAcitvty :BaseActivity(){
    lateinit var tenantAuditActivtyBinding: TenantAuditActivtyBinding
    lateinit var roomapplybean: RoomapplyBean.DataBean

    override fun initViews(savedInstanceState: Bundle?) {
        tenantAuditActivtyBinding= DataBindingUtil.setContentView(this,R.layout.tenant_audit_activty)

        // The double bang throws if the extra is missing or null, so callers must always put a
        // DataBean under "manbean".
        roomapplybean=(intent.getSerializableExtra("manbean") as RoomapplyBean.DataBean?)!!

        tenantAuditActivtyBinding.model=intent.getSerializableExtra("manbean") as RoomapplyBean.DataBean?
        tenantAuditActivtyBinding.title.titleText.text="审核详情"

        // Type "1" (resident) hides the time and type rows, "2" (owner) leaves the layout
        // defaults, and any other value is labelled tenant and shows the type row.
        if (roomapplybean.relationType.equals("1")){
            findViewById<TextView>(R.id.apply_view_man).text="住户"
            findViewById<TextView>(R.id.tenant_home_tiem).visibility= View.GONE

            findViewById<RelativeLayout>(R.id.tenant_audit_type_rl).visibility= View.GONE
        }else if (roomapplybean.relationType.equals("2")){
            findViewById<TextView>(R.id.apply_view_man).text="业主"
        }else{
            findViewById<TextView>(R.id.apply_view_man).text="租客"
            findViewById<RelativeLayout>(R.id.tenant_audit_type_rl).visibility= View.VISIBLE

        }


        tenantAuditActivtyBinding.title.titltBack.setOnClickListener {
            finish()
        }


    }

    override fun getLayoutId(): Int {
        return R.layout.tenant_audit_activty
    }
}
