/*
 * Holds user-info form input as LiveData and forwards profile changes to the inherited repository.
 * Only the phone change reads those fields; the other methods take their values as arguments.
 */
package com.cyletia.nanjingwisdom.core.vm.user

import androidx.lifecycle.MutableLiveData

import com.cyletia.nanjingwisdom.core.data.UserInfoRepository
import com.cyletia.nanjingwisdom.core.vm.BaseViewModel

class UserInfoViewModel : BaseViewModel<UserInfoRepository>() {
    val mPhoneNum = MutableLiveData<String>()//手机号
    val mPassWord = MutableLiveData<String>()//密码
    val mCodeNum = MutableLiveData<String>()//验证码
    val mRepeatPassWord = MutableLiveData<String>()//重复输入密码

    /**
     * 更改手机号
     */
    fun changePhone() {
        // When the repository is set, each !! throws NullPointerException if its LiveData has no
        // value yet, so phone and code must both be filled first.
        mRepository?.changePhone(
            mPhoneNum.value!!,
            mCodeNum.value!!
        )
    }

    /**
     * 修改头像
     * @param imgUrl
     */
    fun changeHeadPhone(imgUrl:String){
        mRepository?.changeHeadPhone(imgUrl)
    }

    /**
     * 修改用户名
     * @param nickName
     */
    fun changeNickName(nickName:String){
        mRepository?.changeNickName(nickName)
    }
    /**
     * 上传人脸图像
     */
    fun modifyFacePhotos ( imageUrl:String ){
        mRepository?.modifyFacePhotos(imageUrl)
    }

}
