/*
 * Handles registration and password reset with four MutableLiveData fields. Both actions require
 * the password and its repeat to match before calling RegisterRepository; otherwise they show the
 * inconsistent-password toast.
 */
package com.cyletia.nanjingwisdom.core.vm.login

import androidx.lifecycle.MutableLiveData

import com.cyletia.nanjingwisdom.App
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.core.data.RegisterRepository
import com.cyletia.nanjingwisdom.core.vm.BaseViewModel
import com.cyletia.nanjingwisdom.utli.Md5Utils
import com.lorvinix.util.ToastUtils

class RegisterViewModel : BaseViewModel<RegisterRepository>() {

    val mPhoneNum = MutableLiveData<String>()
    val mValidCode = MutableLiveData<String>()
    val mPassWord = MutableLiveData<String>()
    val mRepeatPassWord = MutableLiveData<String>()

    /**
     * 注册
     */
    fun startRegister() {
        // Two unset fields also compare equal here, and the password is not sent at this step; an
        // unset phone or code goes out as an empty string.
        if (mPassWord.value == mRepeatPassWord.value) {
            mRepository!!.checkPhoneAndValidCode(mPhoneNum.value.orEmpty(), mValidCode.value.orEmpty())
        } else {
            ToastUtils.showToast(App.content, R.string.inconsistent_password_input)
        }

    }

    /**
     * 重置密码
     */
    fun restPw() {

        // Unlike startRegister, an unset password is rejected; phone and code must be set or !!
        // throws, and the repeat value is hashed because it equals the password here.
        if (mPassWord.value != null && mPassWord.value == mRepeatPassWord.value) {
            mRepository!!.restPw(
                mPhoneNum.value!!,
                Md5Utils.MD5(mRepeatPassWord.value!!), mValidCode.value!!
            )
        } else {
            ToastUtils.showToast(App.content, R.string.inconsistent_password_input)
        }
    }

}
