/*
 * Runs the password login screen, which shares LoginViewModel with code login and binds the layout
 * to it. Phone and password observers re-check both fields' errors, so the login button is enabled
 * only when neither field shows one. Text links move through the navigation graph to code login,
 * forgotten password and registration. The login reply arrives as a UserBean on EVENT_KEY_LOGIN.
 * On success the host activity is finished, the push alias is set and the main activity is
 * started; on failure a toast is shown.
 */
package com.cyletia.nanjingwisdom.core.view.login

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import cn.jpush.android.api.JPushInterface
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBindFragment
import com.cyletia.nanjingwisdom.core.data.projo.UserBean
import com.cyletia.nanjingwisdom.core.view.mian.MainDiesdomActivty
import com.cyletia.nanjingwisdom.core.vm.login.LoginViewModel
import com.cyletia.nanjingwisdom.databinding.LoginPwFragmentBinding
import com.lorvinix.util.PatternUtils
import com.lorvinix.util.ToastUtils

/**
 * 说明：密码登录fragment
 */
class LoginPassWordFragment : AbsLifeDataBindFragment<LoginViewModel, LoginPwFragmentBinding>() {
    override fun getLayoutResId() = R.layout.login_pw_fragment

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        mBinding.model = mViewModel
        mBinding.activity = activity
        /*                点击用户协议                */
        mBinding.loginPwTvUserAgreement.setOnClickListener {
            startActivity(
                Intent(activity, WebViewActivity::class.java)
                    .putExtra("name", "智享生活用户协议")
                    .putExtra("weburl", "http://oss.example/protocols/wisdomlife/life_agreement.html")
            )
        }
        /*                验证码登录                */
        mBinding.loginPwTvCodeLogin.setOnClickListener {
            findNavController().navigate(LoginPassWordFragmentDirections.loginPassWordToLogin())
        }

        /*                忘记密码                */
        mBinding.loginPwTvForgetPassWord.setOnClickListener {
            findNavController().navigate(LoginPassWordFragmentDirections.loginPassWordToForgetPassWord())
        }

        /*                跳转注册                */
        mBinding.loginPwBtnRegister.setOnClickListener {
            findNavController().navigate(LoginPassWordFragmentDirections.loginPassWordToRegister())
        }

        /*                输入手机号监听                */
        mViewModel.mPhoneNum.observe(viewLifecycleOwner, Observer {
            shouPhoneNumErrorHint(mBinding.loginTilPhoneNum, it)
            // The same two-field condition is repeated in the password observer, so whichever
            // field changes last, the button reflects both error flags.
            mBinding.loginPwBtnLogin.isEnabled = !mBinding.loginTilPhoneNum.isErrorEnabled && !mBinding.tilPassword.isErrorEnabled
        })
        /*                输入密码监听                */
        mViewModel.mPassWord.observe(viewLifecycleOwner, Observer {
            // The pattern accepts 6 to 20 letters and digits, and each lookahead rejects strings
            // lacking one class. "Abc123" passes. "abc123" fails because it has no uppercase
            // letter, and "Abcdef" fails because it has no digit.
            showErrorHint(
                mBinding.tilPassword,
                !PatternUtils.isMath(it, "(?![0-9A-Z]+\$)(?![0-9a-z]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{6,20}\$"),
                getString(R.string.the_password_not_conform_to_the_rules),
                getString(R.string.password)
            )
            mBinding.loginPwBtnLogin.isEnabled = !mBinding.loginTilPhoneNum.isErrorEnabled && !mBinding.tilPassword.isErrorEnabled
        })

    }

    override fun dataObserver() {
        // Debug log marking when observers are registered.
        Log.d("LoginPassWordFragment","dataObserver")
        super.dataObserver()
        registerObserver(
            "EVENT_KEY_LOGIN",
            UserBean::class.java
        ).observe(this, Observer {
            when (mViewModel.loginResultDispose(it)) {
                // Only LOGIN_SUCCEED counts as success here. The no-community result that code
                // login handles separately falls to the else branch.
                mViewModel.LOGIN_SUCCEED -> {
                    // The host activity is finished before the main activity is started, and
                    // activity!! is still read afterwards for the alias and the intent.
                    activity!!.finish()
                    // The push alias is the user's rowId as a string, set with sequence 0.
                    JPushInterface.setAlias(activity!!,0,it.data.rowId.toString())
                    startActivityForResult(
                        Intent(
                            activity!!,
                            MainDiesdomActivty::class.java
                        ), 1004
                    )
                }
                else -> {
                    // The server's msg is preferred, and the generic login_bust string is used
                    // only when msg is null.
                    if (it.msg!=null) {
                        ToastUtils.showToast(activity!!, it.msg!!)
                    }else {
                        ToastUtils.showToast(activity!!, R.string.login_bust)
                    }
                }
            }
        })
    }
}
