/*
 * Collects real-name identity fields from the UI in LiveData and submits the ID number for
 * checking once the required fields are filled.
 */
package com.cyletia.nanjingwisdom.core.vm.login

import androidx.lifecycle.MutableLiveData
import com.cyletia.nanjingwisdom.App
import com.cyletia.nanjingwisdom.core.data.RealNameRepository
import com.cyletia.nanjingwisdom.core.vm.BaseViewModel
import com.lorvinix.util.ToastUtils

class IDentificationViewModel : BaseViewModel<RealNameRepository>() {

    val mName = MutableLiveData<String>()

    val mGender = MutableLiveData<String>()

    val mBirthday = MutableLiveData<String>()

    val mIdNum= MutableLiveData<String>()

    val mAddress = MutableLiveData<String>()



    /**
     * Fields are checked in the order name, gender, address, ID number; the first blank one shows
     * a toast and stops. Birthday is not validated, and only the ID number reaches the repository.
     */
    fun subit() {
        when{
            mName.value.isNullOrBlank() -> ToastUtils.showToast(App.content,"姓名不能为空")
            mGender.value.isNullOrBlank()->ToastUtils.showToast(App.content,"性别不能为空")
            mAddress.value.isNullOrBlank() -> ToastUtils.showToast(App.content,"地址不能为空")
            mIdNum.value.isNullOrBlank() -> ToastUtils.showToast(App.content,"身份证号不能为空")
            else -> {
                mRepository!!.checkIdCard(mIdNum.value!!)
            }

        }
    }


}
