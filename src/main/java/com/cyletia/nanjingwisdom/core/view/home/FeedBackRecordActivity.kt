/*
 * Declares a screen class on AbsLifecycleActivity typed with SettingViewModel, overriding its
 * layout and view-setup methods.
 */
package com.cyletia.nanjingwisdom.core.view.home

import com.cyletia.nanjingwisdom.base.AbsLifecycleActivity
import com.cyletia.nanjingwisdom.core.vm.user.SettingViewModel

class FeedBackRecordActivity : AbsLifecycleActivity<SettingViewModel>() {
    override fun getLayoutId(): Int {
      TODO("not implemented")
    }

    override fun initView_one() {
      TODO("not implemented")
    }
}
