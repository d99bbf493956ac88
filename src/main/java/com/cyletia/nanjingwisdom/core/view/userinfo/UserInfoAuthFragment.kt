/*
 * Lets the user pick one of two authentication routes: navigating to the ID page, or launching
 * face capture in FaceRecognitionActivity for a result. A successful capture returns a local image
 * path and file name. The image is uploaded to OSS under "faces/collect", and on success its
 * object key goes to the view model's modifyFacePhotos. The outcome of that change arrives through
 * the observer registered in dataObserver, which shows a toast.
 */
package com.cyletia.nanjingwisdom.core.view.userinfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.cyletia.nanjingwisdom.App
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBindFragment
import com.cyletia.nanjingwisdom.base.BaseBean
import com.cyletia.nanjingwisdom.core.view.login.FaceRecognitionActivity
import com.cyletia.nanjingwisdom.core.vm.user.UserInfoViewModel
import com.cyletia.nanjingwisdom.databinding.UserInfoModifyAuthFragmentBinding
import com.cyletia.nanjingwisdom.utli.OssUploadUtils
import com.lorvinix.util.ToastUtils

class UserInfoAuthFragment : AbsLifeDataBindFragment<UserInfoViewModel, UserInfoModifyAuthFragmentBinding>(), View.OnClickListener {

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        mBinding.title.titleText.visibility = View.VISIBLE
        mBinding.title.titltBack.setOnClickListener(this)
        requireView().findViewById<View>(R.id.user_auth_rl2).setOnClickListener(this)
        requireView().findViewById<View>(R.id.user_auth_rl1).setOnClickListener(this)
    }

    /**
     * Dispatches on the clicked view's id, and unknown ids fall through silently.
     */
    override fun onClick(v: View?) {
        when {
            v?.id == R.id.titlt_back -> {
                activity!!.onBackPressed()
            }
            v?.id == R.id.user_auth_rl2 -> {
                findNavController().navigate(UserInfoAuthFragmentDirections.actionUserInfoAuthFragmentToUserInfoIdFragment())
            }
            v?.id == R.id.user_auth_rl1 -> {
                startActivityForResult(Intent(activity!!, FaceRecognitionActivity::class.java), START_FACE_CODE)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the face-capture request code with RESULT_OK proceeds, so a cancelled capture shows
        // nothing and starts no upload.
        if (requestCode == START_FACE_CODE && resultCode == Activity.RESULT_OK) {
            ToastUtils.showToast(activity!!, "采集成功")
            // The loading state starts here and is ended by showSuccess in either branch of the
            // upload callback.
            showLoading(activity!!)
            // Both extras are force-unwrapped, so a result missing either key throws after loading
            // has already been shown.
            val facePath = data!!.getStringExtra("FACE_BITMAP_URI")!!
            val faceName = data.getStringExtra("FACE_FILE_NAME")!!
            updateOssPhone(facePath, faceName, "faces/collect")
        }
    }

    override fun dataObserver() {
        super.dataObserver()
        // A code of 0 means the face photo was changed; any other code toasts the server message,
        // or an empty string when msg is null.
        registerObserver("EVENT_KEY_USER_INFO_CHANGE_FACE_PHOTOS", BaseBean::class.java).observe(this, Observer {
            if (it.code == 0) {
                ToastUtils.showToast(activity!!, "更换人脸图片成功")
            } else {
                ToastUtils.showToast(activity!!, it.msg ?: "")
            }
        })

    }

    private fun updateOssPhone(photoPath: String, fileName: String, dirName: String) {
        OssUploadUtils(object : OssUploadUtils.OssBackRequestListener {
            // The upload key is taken from request.objectKey rather than result, which may be
            // null.
            override fun onOver(request: PutObjectRequest, result: PutObjectResult?, putState: Boolean, serviceException: String) {
                if (putState) {
                    showSuccess(activity!!)
                    Log.e("HttpLogger", "oss地址" + request.objectKey)
                    mViewModel.modifyFacePhotos(request.objectKey)
                } else {
                    showSuccess(activity!!)
                    ToastUtils.showToast(activity!!, serviceException)
                }
            }
        }).getPhoto(dirName, photoPath, fileName, App.oss)
    }

    companion object {
        /**
         * This is the request code passed to startActivityForResult and checked again in
         * onActivityResult.
         */
        const val START_FACE_CODE = 1001
    }

    override fun getLayoutResId(): Int {
        return R.layout.user_info_modify_auth_fragment
    }
}
