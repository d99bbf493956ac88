/*
 * Runs one screen in two modes: sign-up, or changing the login password when opened with the
 * "UserInfoFragment" USER_TYPE argument. initViews binds the view model, sets mType, sends code
 * requests only after a captcha dialog is confirmed, and routes the submit button to registration
 * or password reset. Observers on the phone, password, repeat-password and code LiveData show
 * field errors and enable or disable the buttons. dataObserver handles results registered under
 * string keys: it starts a countdown after a code is sent, shows toasts, goes back after a
 * password change, or navigates to the real-name screen.
 */
package com.cyletia.nanjingwisdom.core.view.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.cyletia.nanjingwisdom.App
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBindFragment
import com.cyletia.nanjingwisdom.base.BaseBean
import com.cyletia.nanjingwisdom.core.vm.login.RegisterViewModel
import com.cyletia.nanjingwisdom.databinding.LoginRegisterFragmentBinding
import com.cyletia.nanjingwisdom.dialog.CaptchaDialog
import com.cyletia.nanjingwisdom.utli.TimeCount
import com.lorvinix.util.PatternUtils
import com.lorvinix.util.SPUtils
import com.lorvinix.util.ToastUtils

class RegisterFragment :
    AbsLifeDataBindFragment<RegisterViewModel, LoginRegisterFragmentBinding>() {

    /**
     * "0" means sign-up and "1" means password change; it picks both the code purpose ("register"
     * or "returnpwd") and the submit action.
     */
    private var mType = "0"

    @SuppressLint("NewApi")
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        mBinding.model = mViewModel
        mBinding.activity = activity
        // In password-change mode the phone number is fixed: the field is disabled and filled from
        // the stored SP_PHONE_NUM value, which the cast requires to be a String.
        if (arguments?.getString("USER_TYPE") == "UserInfoFragment") {
            mBinding.loginTvTitleHint.text = "修改登录密码"
            mBinding.btnRegister.text = "确定"
            mType = "1"
            mBinding.etPhoneNum.isEnabled = false
            mBinding.model?.mPhoneNum?.value =
                SPUtils.get(App.content, "SP_PHONE_NUM", "") as String
        }
        mBinding.tvGetCode.setOnClickListener {
            // The code request fires only when the dialog reports confirm as true. The phone value
            // is force-unwrapped, so mPhoneNum must already hold a value.
            val dialog = CaptchaDialog(R.style.ChosePhotoDialogStyle,
                object :
                    CaptchaDialog.OnCloseListener {
                    override fun onClick(confirm: Boolean) {
                        if (confirm) {
                            if (mType == "1") {
                                mViewModel.getValidCode(mViewModel.mPhoneNum.value!!, "returnpwd")
                            } else {
                                mViewModel.getValidCode(mViewModel.mPhoneNum.value!!, "register")
                            }
                        }
                    }
                })
            dialog.show(activity!!.supportFragmentManager, null)
        }


        mBinding.btnRegister.setOnClickListener {
            if (mType == "1") {
                mViewModel.restPw()
            } else {
                // Sign-up mode clears all stored preferences before starting registration;
                // password-change mode keeps them.
                activity?.let { it1 -> SPUtils.clear(it1) }
                mViewModel.startRegister()
            }
        }

        mViewModel.mPhoneNum.observe(viewLifecycleOwner, Observer {
            // The get-code button is enabled only while shouPhoneNumErrorHint returns false for
            // the current number.
            mBinding.tvGetCode.isEnabled = !shouPhoneNumErrorHint(mBinding.tilPhoneNum, it)
        })

        mViewModel.mPassWord.observe(viewLifecycleOwner, Observer {
            // The lookaheads reject strings made only of digits and uppercase, only of digits and
            // lowercase, or only of letters. A password of 6–20 alphanumerics therefore needs a
            // digit, an uppercase and a lowercase letter: "Abc123" passes, but "abc123" fails.
            showErrorHint(
                mBinding.tilPassword,
                !PatternUtils.isMath(
                    it,
                    "(?![0-9A-Z]+\$)(?![0-9a-z]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{6,20}\$"
                ),
                getString(R.string.the_password_not_conform_to_the_rules),
                getString(R.string.password)
            )
            // The repeat field is checked again here so that its mismatch hint also updates when
            // only the first password changes.
            showErrorHint(
                mBinding.tilRepeatPassword,
                mViewModel.mRepeatPassWord.value != it,
                getString(R.string.inconsistent_password_input),
                ""
            )
            // Submit depends on the isErrorEnabled state of the code, repeat and password layouts.
            // The same expression appears in all three observers, so they must be kept in step.
            mBinding.btnRegister.isEnabled =
                !mBinding.tilCode.isErrorEnabled && !mBinding.tilRepeatPassword.isErrorEnabled &&
                        !mBinding.tilPassword.isErrorEnabled
        })

        mViewModel.mRepeatPassWord.observe(viewLifecycleOwner, Observer {
            showErrorHint(
                mBinding.tilRepeatPassword,
                it != mViewModel.mPassWord.value,
                getString(R.string.inconsistent_password_input),
                ""
            )
            mBinding.btnRegister.isEnabled =
                !mBinding.tilCode.isErrorEnabled && !mBinding.tilRepeatPassword.isErrorEnabled &&
                        !mBinding.tilPassword.isErrorEnabled
        })

        mViewModel.mValidCode.observe(viewLifecycleOwner, Observer {
            showErrorHint(
                mBinding.tilCode,
                it == "",
                getString(R.string.the_code_is_not_correct),
                getString(R.string.verification_code)
            )
            mBinding.btnRegister.isEnabled =
                !mBinding.tilCode.isErrorEnabled && !mBinding.tilRepeatPassword.isErrorEnabled &&
                        !mBinding.tilPassword.isErrorEnabled

        })
    }


    override fun dataObserver() {
        super.dataObserver()
        //发送验证码
        registerObserver("register", BaseBean::class.java).observe(this, Observer {
            if (it.code == 0) {
                // Counts down on the get-code button for 60 seconds (60 * 1000 ms), ticking every
                // 1000 ms.
                TimeCount(activity!!, mBinding.tvGetCode, 60 * 1000, 1000).start()
                ToastUtils.showToast(activity!!, "验证码获取成功")
            } else {
                if (it.msg.isNullOrEmpty()) {
                    ToastUtils.showToast(activity!!, "验证码获取失败")
                } else
                    ToastUtils.showToast(activity!!, it.msg!!)
            }
        })
        registerObserver("returnpwd", BaseBean::class.java).observe(this, Observer {
            if (it.code == 0) {
                TimeCount(activity!!, mBinding.tvGetCode, 60 * 1000, 1000).start()
                ToastUtils.showToast(activity!!, "验证码获取成功")
            } else {
                if (it.msg.isNullOrEmpty()) {
                    ToastUtils.showToast(activity!!, "验证码获取失败")
                } else
                    ToastUtils.showToast(activity!!, it.msg!!)
            }
        })

        //修改登录密码
        registerObserver("EVENT_KEY_MODIFY_PASS_WORD", BaseBean::class.java).observe(
            this,
            Observer {
                if (it.code == 0) {
                    ToastUtils.showToast(activity!!, "修改登录密码成功")
                    // After a successful change, the screen returns to the previous one.
                    activity!!.onBackPressed()
                } else {
                    if (it.msg.isNullOrEmpty()) {
                        ToastUtils.showToast(activity!!, "修改登录密码失败")
                    } else
                        ToastUtils.showToast(activity!!, it.msg!!)
                }
            })

        registerObserver("EVENT_KEY_CHECK_PHONE_AND_VALIDCODE", BaseBean::class.java).observe(
            this,
            Observer {
                // 9000 marks the code field wrong and 1009 reports an already registered phone. On
                // 0, the repeat password and phone are passed on under the keys as spelled. Any
                // other code shows msg, or an empty toast when msg is null.
                when (it.code) {
                    9000 -> showErrorHint(
                        mBinding.tilCode,
                        true,
                        getString(R.string.the_code_is_not_correct),
                        getString(R.string.verification_code)
                    )
                    1009 -> ToastUtils.showToast(activity!!, R.string.phone_num_already_registered)
                    0 -> {
                        val bundle = Bundle()
                        bundle.putString("KEY_REGISTER_PASSWORD", mViewModel.mRepeatPassWord.value)
                        bundle.putString("KEY_REGUSTER_PHONE", mViewModel.mPhoneNum.value)
                        findNavController().navigate(R.id.realNameFragment, bundle)
                    }
                    else -> ToastUtils.showToast(activity!!, it.msg ?: "")
                }
            })
    }

    override fun getLayoutResId() = R.layout.login_register_fragment
}
