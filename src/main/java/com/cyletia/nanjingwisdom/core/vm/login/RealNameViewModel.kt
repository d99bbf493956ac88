/*
 * Handles the real-name registration step. A face-recognition flag starts false and is set true by
 * mFaceRecognitionSucceed. registered derives an age and a sex code from the form values and
 * forwards them, with the Md5Utils.MD5 of the password, to RealNameRepository.
 */
package com.cyletia.nanjingwisdom.core.vm.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cyletia.nanjingwisdom.App
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.core.data.RealNameRepository
import com.cyletia.nanjingwisdom.core.vm.BaseViewModel
import com.cyletia.nanjingwisdom.utli.Md5Utils
import com.lorvinix.util.TimerUtils

class RealNameViewModel : BaseViewModel<RealNameRepository>() {

    private val _mFaceRecognition = MutableLiveData<Boolean>()

    val mFaceRecognition: LiveData<Boolean> = _mFaceRecognition

    init {
        _mFaceRecognition.value=false
    }

    fun mFaceRecognitionSucceed () {
        _mFaceRecognition.value = true
    }

    fun registered(
        phone: String,
        password: String,
        name: String,
        sex: String,
        idcard: String,
        idcardBirthday: String,
        idcardFront: String,
        address: String,
        faceImg: String
    ) {
        //年龄
        val age = TimerUtils.getNowTime("yyyy").toInt() - idcardBirthday.substring(0, 4).toInt()

        // Sex is compared with localized resource text, so it must match the man or woman string
        // in the current language; man gives "1", woman "0", and anything else an empty string.
        val chineseRealSex = when (sex) {
            App.content.getString(R.string.man) -> {
                "1"
            }
            App.content.getString(R.string.woman) -> {
                "0"
            }
            else -> ""
        }

        // mRepository must already be set or !! throws; the two literal "1" arguments are the same
        // on every call.
        mRepository!!.registered(
            phone,
            Md5Utils.MD5(password),
            "1",
            name,
            chineseRealSex,
            idcard,
            idcardBirthday,
            idcardFront,
            address,
            faceImg,
            "1",
            age
        )
    }

}
