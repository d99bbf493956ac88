/*
 * Shows the password-change layout bound to UserInfoViewModel. It adds no listeners or observers
 * of its own and relies on the base class for all setup.
 */
package com.cyletia.nanjingwisdom.core.view.userinfo

import android.os.Bundle
import android.view.View
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBindFragment
import com.cyletia.nanjingwisdom.core.vm.user.UserInfoViewModel
import com.cyletia.nanjingwisdom.databinding.UserInfoModifyPsdFragmentBinding

class UserInfoModifyPsdFragment :
    AbsLifeDataBindFragment<UserInfoViewModel, UserInfoModifyPsdFragmentBinding>() {
    override fun getLayoutResId(): Int {
        return R.layout.user_info_modify_psd_fragment;
    }
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
    }

}
