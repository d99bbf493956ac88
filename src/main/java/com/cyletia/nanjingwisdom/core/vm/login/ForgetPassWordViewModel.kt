/*
 * Drives the forgot-password flow by holding form input in LiveData, verifying phone, code and ID
 * number, and then submitting a new password once both entries match.
 */
package com.cyletia.nanjingwisdom.core.vm.login

import androidx.lifecycle.MutableLiveData
import com.cyletia.nanjingwisdom.App
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.core.data.FrogetPassWordRepository
import com.cyletia.nanjingwisdom.core.vm.BaseViewModel
import com.cyletia.nanjingwisdom.utli.Md5Utils
import com.lorvinix.util.ToastUtils

class ForgetPassWordViewModel : BaseViewModel<FrogetPassWordRepository>() {


    //忘记密码   手机号
    val mPhoneNum = MutableLiveData<String>()

    //忘记密码   验证码
    val mCodeNum = MutableLiveData<String>()

    //忘记密码   身份证
    val mIDcardNum = MutableLiveData<String>()

    //忘记密码   密码
    val mPassWord = MutableLiveData<String>()

    //忘记密码   重复密码
    val mRepeatPassWord = MutableLiveData<String>()


    /**
     * Each value is unwrapped with !!, so all three fields and mRepository must be set first.
     */
    fun checkIdCardAndValidCode() {
        mRepository!!.checkIdCardAndPhone(mPhoneNum.value!!, mCodeNum.value!!, mIDcardNum.value!!)
    }

    /**
     * Phone and code come from the parameters; the repeated password is MD5-hashed before sending,
     * and a null or mismatched pair only shows a toast.
     */
    fun restPw(phoneNum: String, validCode: String) {
        if (mPassWord.value != null && mRepeatPassWord.value == mPassWord.value) {
            mRepository!!.restPw(phoneNum, Md5Utils.MD5(mRepeatPassWord.value!!), validCode)
        } else {
            ToastUtils.showToast(App.content, R.string.inconsistent_password_input)
        }
    }
}
