/*
 * Lets the user change the bound phone number. The layout binds to UserInfoViewModel. The get-code
 * button starts a TimeCount on itself and asks the view model for a code tagged "modifyphone". The
 * confirm button calls changePhone. LiveData observers on the phone and code fields enable or
 * disable the two buttons as the input changes. Results come back through registerObserver. On
 * success, the new number is saved with SPUtils and the screen closes.
 */
package com.cyletia.nanjingwisdom.core.view.userinfo

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBindFragment
import com.cyletia.nanjingwisdom.base.BaseBean
import com.cyletia.nanjingwisdom.core.data.projo.AddManBean
import com.cyletia.nanjingwisdom.core.vm.user.UserInfoViewModel
import com.cyletia.nanjingwisdom.databinding.UserModifyPhoneFragmentBinding
import com.cyletia.nanjingwisdom.utli.TimeCount
import com.lorvinix.util.SPUtils
import com.lorvinix.util.ToastUtils

class UserInfoModifyPhoneFragment :
    AbsLifeDataBindFragment<UserInfoViewModel, UserModifyPhoneFragmentBinding>() {
    override fun getLayoutResId(): Int {
        return R.layout.user_modify_phone_fragment
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        mBinding.model = mViewModel
        mBinding.activity = activity
        mBinding.loginBtnLogin.setOnClickListener {
            mViewModel!!.changePhone()
        }
        mBinding.loginTvGetCode.setOnClickListener {
            TimeCount(
                activity!!, mBinding.loginTvGetCode, 60000,
                1000
            ).start()
            // The "modifyphone" tag is the same key observed in dataObserver, so the reply to this
            // request arrives there. The phone value is force-unwrapped, so it must be set before
            // this click.
            mViewModel!!.getValidCode(mViewModel!!.mPhoneNum!!.value!!, "modifyphone")
        }
        // The get-code button is enabled only while shouPhoneNumErrorHint reports no error for the
        // current number.
        mViewModel!!.mPhoneNum.observe(viewLifecycleOwner, {
            mBinding.loginTvGetCode.isEnabled =
                !shouPhoneNumErrorHint(mBinding.loginTilPhoneNum, it)
        })
        mViewModel!!.mCodeNum.observe(viewLifecycleOwner, {
            showErrorHint(
                mBinding.loginTilCode, false, getString(R.string.the_code_is_not_correct),
                getString(R.string.verification_code)
            )
            // Confirm follows the code field's error state after showErrorHint runs, so it stays
            // disabled while that layout shows an error.
            mBinding.loginBtnLogin.isEnabled = !mBinding.loginTilCode.isErrorEnabled
        })
    }

    @SuppressLint("LongLogTag")
    override fun dataObserver() {
        super.dataObserver()
        registerObserver(
            "EVENT_KEY_USER_INFO_CHANGE_PHONE", AddManBean::class.java
        ).observe(this as LifecycleOwner, {
            // Code 0 is success. 9000 shows the server message, or an empty toast if it is null.
            // Any other code is ignored.
            when (it.code) {
                0 -> {
                    ToastUtils.showToast(activity!!, "修改手机成功")
                    // The number is read from the view model when the reply arrives, so the stored
                    // value is whatever the field held at that moment.
                    SPUtils.put(activity!!, "SP_PHONE_NUM", mViewModel.mPhoneNum.value)
                    activity!!.onBackPressed()
                }
                9000 -> {
                    ToastUtils.showToast(activity!!, it.msg ?: "")
                }
                else -> {
                }
            }
        })
        registerObserver("modifyphone", BaseBean::class.java).observe(this as LifecycleOwner, {
            if (it.code == 0) {
                ToastUtils.showToast(activity!!, "验证码获取成功")
            } else {
                // If the server gives no message, a fixed failure text is shown instead.
                if (it.msg.isNullOrEmpty()) {
                    ToastUtils.showToast(activity!!, "验证码获取失败")
                } else {
                    ToastUtils.showToast(activity!!, it.msg!!)
                }
            }
        })
    }


}
