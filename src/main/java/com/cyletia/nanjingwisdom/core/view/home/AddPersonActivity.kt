/*
 * Shows the add_home_activty layout and sets up no views, because initViews is empty.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.os.Bundle

import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.BaseActivity

class AddPersonActivity : BaseActivity() {
    /**
     * 返回布局文件
     */
    override fun getLayoutId(): Int {
        return  R.layout.add_home_activty
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }
}
