/*
 * Handles password and code login: the phone, password and code fields are public MutableLiveData
 * read by login and codeLogin. Each of those methods checks the agreement flag and calls
 * SPUtils.clear. It then passes the phone, with either the Md5Utils.MD5 of the password or the
 * code, to LoginRepository. loginResultDispose takes a UserBean response; on code 0 it writes the
 * user fields to SPUtils, sets the JPush alias and returns LOGIN_SUCCEED.
 */
package com.cyletia.nanjingwisdom.core.vm.login

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.jpush.android.api.JPushInterface

import com.cyletia.nanjingwisdom.App
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.core.data.LoginRepository
import com.cyletia.nanjingwisdom.core.data.projo.UserBean
import com.cyletia.nanjingwisdom.core.vm.BaseViewModel
import com.cyletia.nanjingwisdom.utli.Md5Utils
import com.lorvinix.util.PatternUtils
import com.lorvinix.util.SPUtils
import com.lorvinix.util.ToastUtils

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel<LoginRepository>() {

    val NO_BINDING_COMMUNITY = 1000
    val LOGIN_SUCCEED = 1001

    val mPhoneNum = MutableLiveData<String>()
    val mPassWord = MutableLiveData<String>()
    val mCodeNum = MutableLiveData<String>()

    private val _mAgreement = MutableLiveData<Boolean>()

    /**
     * Init blocks and property initializers run in declaration order, so _mAgreement must stay
     * above this block; starting at true is what lets login and codeLogin use mAgreement.value
     * with !!.
     */
    init {
        _mAgreement.value = true
    }

    val mAgreement: LiveData<Boolean> = _mAgreement

    /**
     * The coroutine runs on viewModelScope's main dispatcher, so LiveData.value can be assigned
     * directly; the returned Job lets a caller wait for or cancel the update.
     */
    fun setAgreement(agreement: Boolean): Job {
        return viewModelScope.launch {
            _mAgreement.value = agreement
        }
    }

    /**
     * 密码登录
     */
    fun login() {
        if (mAgreement.value!!) {

            // Clearing runs after the agreement check but before validation, so storage is cleared
            // even when the phone number or password is then rejected.
            SPUtils.clear(App.content)

            // The pattern requires eleven digits beginning with 1, with the following digits
            // limited to the listed ranges; mPhoneNum must be set or !! throws.
            if (PatternUtils.isMath(
                    mPhoneNum.value!!,
                    "^[1](([37][0-9])|([4][579])|([5][0-9])|([6][6])|([7][35678])|([8][0-9])|([9][89]))[0-9]{8}\$"
                )
            ) {
                // Only the empty string is rejected; the password is sent as its Md5Utils.MD5
                // result rather than as typed.
                if (mPassWord.value != "") {
                    mRepository!!.passwordLoginRequest(mPhoneNum.value!!, Md5Utils.MD5(mPassWord.value!!))
                } else {
                    ToastUtils.showToast(App.content, R.string.the_password_cannot_be_empty)
                }
            } else
                ToastUtils.showToast(App.content, R.string.phone_out_of_order)

        } else
            ToastUtils.showToast(App.content, "必须同意协议才能登陆")


    }

    /**
     * 验证码登录
     */
    fun codeLogin() {
        if (mAgreement.value!!) {

            SPUtils.clear(App.content)

            // Unlike login, no phone pattern or empty check runs; both fields must be non-null or
            // !! throws.
            mRepository!!.validCodeLogin(mPhoneNum.value!!, mCodeNum.value!!)
        } else {
            ToastUtils.showToast(App.content, "必须同意协议才能登陆")
        }
    }

    /**
     * 登录结果处理
     */
    fun loginResultDispose(userBean: UserBean): Int {
        // Only codes 0 and 9000 are handled; every other code falls through to return 0, the same
        // result as 9000.
        when (userBean.code) {
            0 -> {
                // rowId is stored under both SP_USER_ID and SP_ROW_ID, and commId and commName
                // each under two keys, so either key gives the same value.
                SPUtils.put(App.content, "SP_TOKEN", userBean.data.token)
                SPUtils.put(App.content, "SP_USER_ID", userBean.data.rowId.toString())
                SPUtils.put(App.content, "SP_REAL_NAME", userBean.data.realName)
                SPUtils.put(App.content, "SP_ID_CARD", userBean.data.idcard)
                SPUtils.put(App.content, "SP_COMM_ID", userBean.data.commId.toString())
                SPUtils.put(App.content, "SP_COMMUNITY_ID", userBean.data.commId.toString())
                SPUtils.put(App.content, "SP_HEAD_PHOTO", userBean.data.headPhoto)
                SPUtils.put(App.content, "SP_PHONE_NUM", userBean.data.phone)
                SPUtils.put(App.content, "SP_SEX", userBean.data.sex)
                SPUtils.put(App.content, "SP_VERIFY_FLAG", userBean.data.verifyFlag)
                SPUtils.put(App.content, "SP_ROW_ID", userBean.data.rowId.toString())
                SPUtils.put(App.content, "SP_COMM_NAME", userBean.data.commName.toString())
                SPUtils.put(App.content, "SP_OPEN_COMM_NAME", userBean.data.commName.toString())
                SPUtils.put(App.content, "SP_NICK_NAME",userBean.data.nickname)
                SPUtils.put(App.content, "SP_ID_CARD_FRONT", userBean.data.idcardFront.toString())
                Log.e("TAG", "${userBean.data.rowId}")

                // The alias is rowId as text, the same string stored under SP_ROW_ID; 0 is the
                // sequence argument.
                JPushInterface.setAlias(App.content, 0, "${userBean.data.rowId}")
                return LOGIN_SUCCEED
            }
            9000 -> {
                // The server message is shown only when it is non-null and non-blank; nothing is
                // stored.
                if (!userBean.msg.isNullOrBlank()) ToastUtils.showToast(App.content, userBean.msg)
            }
        }
        return 0
    }
}
