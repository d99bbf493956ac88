/*
 * Supplies feedback_activity as this screen's layout; initViews adds no setup of its own.
 */
package com.cyletia.nanjingwisdom.core.view.feedback

import android.os.Bundle

import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.BaseActivity

class FeedBackActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.feedback_activity
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }
}
