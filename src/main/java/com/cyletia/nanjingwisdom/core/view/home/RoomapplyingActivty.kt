/*
 * Opens the tenant_detail_activty screen through data binding and keeps the binding in a field.
 * Nothing is read from the intent and no model is set, so the layout shows only what it defines
 * itself.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.BaseActivity
import com.cyletia.nanjingwisdom.core.data.projo.RoomapplyBean
import com.cyletia.nanjingwisdom.databinding.TenantDetailActivtyBinding

class RoomapplyingActivty:BaseActivity(){
    lateinit var tenantAuditActivtyBinding: TenantDetailActivtyBinding
lateinit var roomapplybean: RoomapplyBean

    override fun initViews(savedInstanceState: Bundle?) {
        tenantAuditActivtyBinding= DataBindingUtil.setContentView(this,R.layout.tenant_detail_activty)

    }

    override fun getLayoutId(): Int {
        return R.layout.tenant_detail_activty
    }
}
