/*
 * Runs the verification-code login screen, binding the layout to LoginViewModel so typed values
 * reach mPhoneNum and mCodeNum, whose observers enable the get-code and login buttons. Get-code
 * opens a CaptchaDialog, and only a confirmed captcha asks the view model for a code. That reply
 * comes back on the "login" key registered in dataObserver, which starts the countdown on the
 * get-code view. Login calls codeLogin, and its UserBean reply on EVENT_KEY_VALID_CODE_LOGIN is
 * sorted by loginResultDispose into community selection, the main activity or a failure toast.
 */
package com.cyletia.nanjingwisdom.core.view.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBindFragment
import com.cyletia.nanjingwisdom.base.BaseBean
import com.cyletia.nanjingwisdom.core.data.projo.UserBean
import com.cyletia.nanjingwisdom.core.view.mian.MainDiesdomActivty
import com.cyletia.nanjingwisdom.core.vm.login.LoginViewModel
import com.cyletia.nanjingwisdom.databinding.LoginFragmentBinding
import com.cyletia.nanjingwisdom.dialog.CaptchaDialog
import com.cyletia.nanjingwisdom.utli.TimeCount
import com.lorvinix.util.ToastUtils

/**
 * 说明：登录fragment
 */
class LoginFragment : AbsLifeDataBindFragment<LoginViewModel, LoginFragmentBinding>() {

    override fun getLayoutResId() = R.layout.login_fragment

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        mBinding.model = mViewModel
        mBinding.activity = activity
        /*                点击登录                */
        mBinding.loginBtnLogin.setOnClickListener {
            mViewModel.codeLogin()
        }

        /*                点击获取验证码                */
        mBinding.loginTvGetCode.setOnClickListener {
            CaptchaDialog(R.style.ChosePhotoDialogStyle, object : CaptchaDialog.OnCloseListener {
                override fun onClick(confirm: Boolean) {
                    if (confirm) {
                        // The "login" tag matches the key registered in dataObserver, so this
                        // request's reply is handled there. The !! relies on mPhoneNum already
                        // holding a value, which is expected because the phone observer enables
                        // this view only after it sees a value.
                        mViewModel.getValidCode(mViewModel.mPhoneNum.value!!, "login")
                    }
                }
            }).show(activity!!.supportFragmentManager, null)
        }

        /*                点击用户协议                */
        mBinding.userClause.setOnClickListener {
            startActivity(
                Intent(activity, WebViewActivity::class.java)
                    .putExtra("name", "智享生活用户协议")
                    .putExtra(
                        "weburl",
                        "http://oss.example/protocols/wisdomlife/life_agreement.html"
                    )
            )
        }

        /*                输入手机号监听                */
        mViewModel.mPhoneNum.observe(viewLifecycleOwner, Observer {
            // shouPhoneNumErrorHint's result is used as "number is invalid", so get-code stays
            // disabled while the phone field shows an error.
            mBinding.loginTvGetCode
                .isEnabled = !shouPhoneNumErrorHint(mBinding.loginTilPhoneNum, it)
        })

        /*                输入验证码监听                */
        mViewModel.mCodeNum.observe(viewLifecycleOwner, Observer {
            // This passes false as the error flag, so every change to the code clears the code
            // field's error rather than setting it.
            showErrorHint(
                mBinding.loginTilCode,
                false,
                getString(R.string.the_code_is_not_correct),
                getString(R.string.verification_code)
            )

            // The login button follows the code field's error flag as it stands after the call
            // above.
            mBinding.loginBtnLogin
                .isEnabled = !mBinding.loginTilCode.isErrorEnabled
        })
    }

    override fun dataObserver() {
        super.dataObserver()
        registerObserver(
            "EVENT_KEY_VALID_CODE_LOGIN",
            UserBean::class.java
        ).observe(this, Observer {
            // The UserBean is compared with the view model's own constants. Any result that is
            // neither NO_BINDING_COMMUNITY nor LOGIN_SUCCEED falls to the generic failure toast.
            when (mViewModel.loginResultDispose(it)) {
                mViewModel.NO_BINDING_COMMUNITY -> {
                    goChooseCommunity()
                }
                mViewModel.LOGIN_SUCCEED -> {
                    // The main activity is opened with request code 1004.
                    startActivityForResult(
                        Intent(
                            activity!!,
                            MainDiesdomActivty::class.java
                        ), 1004
                    )
                }
                else -> {
                    ToastUtils.showToast(activity!!, R.string.login_bust)
                }
            }
        })

        /*                        获取验证码                     */
        registerObserver(
            "login",
            BaseBean::class.java
        ).observe(this, Observer {
            // A code of 0 counts as success: it starts TimeCount with 60000 and 1000 on the
            // get-code view. Otherwise the server's msg is shown when present, with a fixed string
            // as the fallback.
            if (it.code == 0) {
                TimeCount(activity!!, mBinding.loginTvGetCode, 60000, 1000).start()
                ToastUtils.showToast(activity!!, R.string.get_code_succeed)
            } else if (it.msg != null) {
                ToastUtils.showToast(activity!!, it.msg!!)
            } else {
                ToastUtils.showToast(activity!!, R.string.get_code_bust)
            }
        })
    }


    /**
     * 跳转到配置小区
     */
    private fun goChooseCommunity() {
        // Passes "LOGIN" under EVENT_KEY_CHOSE_COMMUNITY so the community-selection destination
        // can tell it was reached from login.
        Bundle().let {
            it.putString("EVENT_KEY_CHOSE_COMMUNITY", "LOGIN")
            findNavController().navigate(R.id.chooseCommunityFragment3, it)
        }
    }
}
