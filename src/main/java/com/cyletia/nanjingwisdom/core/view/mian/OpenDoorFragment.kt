/*
 * Shows the open_door_fragment layout through BaseFragment and adds no views, listeners or state
 * of its own.
 */
package com.cyletia.nanjingwisdom.core.view.mian

import android.os.Bundle
import android.view.View

import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.BaseFragment

class OpenDoorFragment : BaseFragment() {
    override fun getLayoutResId(): Int = R.layout.open_door_fragment

    override fun initView(view: View?, savedInstanceState: Bundle?) {
    }

}
