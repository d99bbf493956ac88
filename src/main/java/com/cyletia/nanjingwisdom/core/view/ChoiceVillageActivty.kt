/*
 * Shows the village-choice screen: initViews does nothing, and onCreate sets the content view to
 * the same layout that getLayoutId reports.
 */
package com.cyletia.nanjingwisdom.core.view

import android.os.Build
import android.os.Bundle

import androidx.annotation.RequiresApi

import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.BaseActivity

class ChoiceVillageActivty : BaseActivity() {
    override fun initViews(savedInstanceState: Bundle?) {

    }

    /**
     * Marks onCreate as needing API level 21 (Lollipop) or later.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.choice_village_activty)

    }

    override fun getLayoutId(): Int {
        return R.layout.choice_village_activty
    }
}
