/*
 * Lets the user set a new password after a forgot-password flow. Observers on the view model's
 * mPassWord and mRepeatPassWord update the error hints and the confirm button whenever either
 * field changes. A confirm click sends the reset request with the phone number and code taken from
 * the fragment arguments under the companion keys. The result comes back as an event in
 * dataObserver, which either returns to the login password screen or shows a toast.
 */
package com.cyletia.nanjingwisdom.core.view.login

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBindFragment
import com.cyletia.nanjingwisdom.base.BaseBean
import com.cyletia.nanjingwisdom.core.vm.login.ForgetPassWordViewModel
import com.cyletia.nanjingwisdom.databinding.LoginNewPwFragmentBinding
import com.lorvinix.util.PatternUtils
import com.lorvinix.util.ToastUtils

class NewPassWordFragment : AbsLifeDataBindFragment<ForgetPassWordViewModel,LoginNewPwFragmentBinding>() {


    override fun getLayoutResId(): Int = R.layout.login_new_pw_fragment

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        mBinding.model=mViewModel
        mBinding.activity=activity
        mBinding.btnConfirm.setOnClickListener {
            if(arguments!=null)mViewModel.restPw(arguments!!.getString(KEY_PHONE_NUM),arguments!!.getString(KEY_VALIE_CODE))
        }
        mViewModel.mPassWord.observe(viewLifecycleOwner, {
            // True when the password breaks the rule. The rule wants 6 to 20 letters or digits
            // with an upper case letter, a lower case letter and a digit: "Abc123" passes,
            // "abc123" fails.
            val bl: Boolean = !PatternUtils.isMath(it,"(?![0-9A-Z]+$)(?![0-9a-z]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$")
           showErrorHint(mBinding.tilNewPw,bl,getString(R.string.the_password_not_conform_to_the_rules),getString(R.string.password))
            // Both conditions are checked here, because editing the first field can make an
            // already typed second field match or stop matching.
            mBinding.btnConfirm.isEnabled=!bl&&it==mViewModel.mRepeatPassWord.value
        })
        mViewModel.mRepeatPassWord.observe(viewLifecycleOwner, {
                showErrorHint(mBinding.tilReNewPw,it!=mViewModel.mPassWord.value,getString(R.string.inconsistent_password_input),"")
            // The button is enabled once both fields match and the password follows the rule.
            mBinding.btnConfirm.isEnabled=!mBinding.tilReNewPw.isErrorEnabled&&!mBinding.tilNewPw.isErrorEnabled
        })


        // The arguments are read with !!, so the fragment must be opened with arguments that hold
        // both companion keys.
        mBinding.btnConfirm.setOnClickListener {
            mViewModel.restPw(arguments!!.getString(KEY_PHONE_NUM),arguments!!.getString(KEY_VALIE_CODE))
        }
    }


    override fun dataObserver() {
        super.dataObserver()
        //重置密码结果
        registerObserver("EVENT_KEY_REST_PASS_WORD", BaseBean::class.java).observe(this, {it->
            when(it.code) {
               0-> {
                   ToastUtils.showToast(activity!!, getString(R.string.password_modified_successfully))
                   // Passing false keeps loginPassWordFragment on the stack and pops only the
                   // screens above it, so the user lands back on that screen.
                   findNavController().popBackStack(R.id.loginPassWordFragment,false)
               }
                else ->{
                    // A missing or empty server message falls back to a fixed failure text.
                    if(it.msg.isNullOrEmpty()){
                        ToastUtils.showToast(activity!!,"修改密码失败")
                    }else{
                        ToastUtils.showToast(activity!!,it.msg!!)
                    }
                }
            }
        })
    }
    /**
     * These are the argument keys under which the caller passes the phone number and the code that
     * restPw needs.
     */
    companion object{
        const val KEY_PHONE_NUM="phoneNum"
        const val KEY_VALIE_CODE="valieCode"
    }
}
