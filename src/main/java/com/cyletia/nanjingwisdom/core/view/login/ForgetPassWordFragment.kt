/*
 * Drives the forgot-password screen, where the user enters a phone number, an ID card number and a
 * verification code for the view model to check. Input observers enable or disable the get-code
 * and confirm buttons from each field's error state, and a captcha dialog must be confirmed before
 * a code is requested. Results are observed in dataObserver under string keys. A passed check
 * navigates to the new-password screen with the phone and code, error codes mark the matching
 * field, and the code-request result starts a countdown or shows a toast.
 */
package com.cyletia.nanjingwisdom.core.view.login

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBindFragment
import com.cyletia.nanjingwisdom.base.BaseBean
import com.cyletia.nanjingwisdom.config.Constants
import com.cyletia.nanjingwisdom.core.vm.login.ForgetPassWordViewModel
import com.cyletia.nanjingwisdom.databinding.LoginForgetPwFragmentBinding
import com.cyletia.nanjingwisdom.dialog.CaptchaDialog
import com.cyletia.nanjingwisdom.utli.TimeCount
import com.lorvinix.util.ToastUtils

class ForgetPassWordFragment : AbsLifeDataBindFragment<ForgetPassWordViewModel, LoginForgetPwFragmentBinding>() {

    override fun getLayoutResId(): Int {
        return R.layout.login_forget_pw_fragment
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)

        mBinding.model = mViewModel
        mBinding.activity = activity

        mBinding.btnConfirm.setOnClickListener {
            mViewModel.checkIdCardAndValidCode()
        }

        mViewModel.mPhoneNum.observe(viewLifecycleOwner, Observer {
            // The get-code button is enabled only while shouPhoneNumErrorHint reports no error for
            // the current number.
            mBinding.tvGetCode.isEnabled = !shouPhoneNumErrorHint(mBinding.tilPhoneNum, it)
        })
        mViewModel.mCodeNum.observe(viewLifecycleOwner, Observer {
            showErrorHint(mBinding.tilCode, false, getString(R.string.the_code_is_not_correct), getString(R.string.verification_code))
            // Recomputed on each code change, so confirm stays disabled while either the code or
            // the ID-card layout has its error enabled.
            mBinding.btnConfirm.isEnabled = !mBinding.tilCode.isErrorEnabled && !mBinding.tilIdCard.isErrorEnabled
        })

        mViewModel.mIDcardNum.observe(viewLifecycleOwner, Observer {
            showErrorHint(mBinding.tilIdCard, false, getString(R.string.id_card_num_and_phone_num_mismatching), getString(R.string.user_id))
            mBinding.btnConfirm.isEnabled = !mBinding.tilCode.isErrorEnabled && !mBinding.tilIdCard.isErrorEnabled
        })


        // The verification code is only requested after the captcha dialog is confirmed
        mBinding.tvGetCode.setOnClickListener {
            var dialog = CaptchaDialog(R.style.ChosePhotoDialogStyle, object : CaptchaDialog.OnCloseListener {
                override fun onClick(confirm: Boolean) {
                    if (confirm) {
                        // The "returnpwd" key is also the key observed in dataObserver, so the
                        // result of this request arrives there. The !! relies on a phone number
                        // having been entered.
                        mViewModel.getValidCode(mViewModel.mPhoneNum.value!!, "returnpwd")
                    }
                }

            })
            dialog.show(activity!!.supportFragmentManager, null)
        }
    }

    override fun dataObserver() {
        super.dataObserver()


        registerObserver("EVENT_KEY_CHECK_IDCARD_AND_PHONE", BaseBean::class.java).observe(this, Observer {
            // 0 means the check passed. 2015 marks an ID card and phone mismatch, using the server
            // message if present and a local string otherwise. 2016 marks a wrong code. Any other
            // code is ignored.
            when (it.code) {
                0 -> {
                    val bundle = Bundle()
                    bundle.putString("phoneNum", mViewModel.mPhoneNum.value)
                    // The keys "phoneNum" and "valieCode" must match exactly what
                    // newPassWordFragment reads.
                    bundle.putString("valieCode", mViewModel.mCodeNum.value)
                    findNavController().navigate(R.id.newPassWordFragment, bundle, Constants.navOption)
                }
                2015 -> {
                    val str = if (it.msg == null) {
                        getString(R.string.id_card_num_and_phone_num_mismatching)
                    } else {
                        it.msg
                    }
                    showErrorHint(mBinding.tilIdCard, true, str!!, getString(R.string.user_id))
                }
                2016 -> showErrorHint(mBinding.tilCode, true, getString(R.string.the_code_is_not_correct), getString(R.string.verification_code))
            }
        })

        registerObserver("returnpwd", BaseBean::class.java).observe(this, Observer {
            if (it.code == 0) {
                // This counts down 60000 ms on tvGetCode, ticking every 1000 ms, which gives 60
                // ticks.
                TimeCount(activity!!, mBinding.tvGetCode, 60000, 1000).start()
                ToastUtils.showToast(activity!!, "获取验证码成功")
            } else {
                // Without a server message, a fixed failure toast is shown instead.
                if (it.msg != null) {
                    ToastUtils.showToast(activity!!, it.msg!!)
                } else {
                    ToastUtils.showToast(activity!!, "获取验证码失败")
                }
            }
        })
    }
}
