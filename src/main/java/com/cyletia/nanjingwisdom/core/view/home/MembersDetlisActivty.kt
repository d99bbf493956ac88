/*
 * An activity built on BaseActivity that gives members_detalis_activtys as its layout through
 * getLayoutId.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.os.Bundle
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.BaseActivity

class MembersDetlisActivty : BaseActivity() {
    override fun initViews(savedInstanceState: Bundle?) {
        TODO("not implemented")
    }

    override fun getLayoutId(): Int {
        return R.layout.members_detalis_activtys
    }

}
