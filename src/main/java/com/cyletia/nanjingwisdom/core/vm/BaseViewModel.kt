/*
 * Checks a phone number before asking the repository for a verification code, showing a toast
 * instead when the number is empty or fails the pattern. Every view model below extends it with
 * its own repository type.
 */
package com.cyletia.nanjingwisdom.core.vm

import com.cyletia.nanjingwisdom.App
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsViewModel
import com.cyletia.nanjingwisdom.core.data.BaseRepository
import com.lorvinix.util.PatternUtils
import com.lorvinix.util.ToastUtils

open class BaseViewModel<T: BaseRepository> : AbsViewModel<T>(){

   fun getValidCode(mPhoneNum: String, type: String){
        if (mPhoneNum.isNotEmpty()) {
            // The pattern needs a leading 1, an allowed two-digit prefix, then eight digits, so
            // eleven in all: 13912345678 passes via [3][0-9], while 12012345678 fails.
            if (PatternUtils.isMath(mPhoneNum,"^[1](([37][0-9])|([4][579])|([5][0-9])|([6][6])|([7][35678])|([8][0-9])|([9][89]))[0-9]{8}\$")){
                // The !! throws if no repository is set.
                mRepository!!.getValidCode(mPhoneNum,type)
            }else{
                ToastUtils.showToast(App.content, R.string.phone_out_of_order)
            }
        }else{
            ToastUtils.showToast(App.content, R.string.plase_input_phone)
        }
    }
}
