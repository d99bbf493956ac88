/*
 * Drives the photo steps of real-name registration. In the face-recognition stage it opens
 * FaceRecognitionActivity, and otherwise it checks camera permission and navigates to the ID-card
 * camera screen. On confirm, it uploads the face photo and then the ID-card photo to OSS, and only
 * after both uploads succeed does it call the view model's registered with both object keys. A
 * result posted on "EVENT_KEY_REGISTER" either stores the user's fields in shared preferences and
 * opens the main activity, or shows the error message.
 */
package com.cyletia.nanjingwisdom.core.view.login

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import cn.jpush.android.api.JPushInterface
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.cyletia.nanjingwisdom.App
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBindFragment
import com.cyletia.nanjingwisdom.config.Constants
import com.cyletia.nanjingwisdom.core.data.projo.UserBean
import com.cyletia.nanjingwisdom.core.view.mian.MainDiesdomActivty
import com.cyletia.nanjingwisdom.core.vm.login.RealNameViewModel
import com.cyletia.nanjingwisdom.databinding.LoginRealNameFragmentBinding
import com.cyletia.nanjingwisdom.utli.OssUploadUtils
import com.lorvinix.util.FileUtils
import com.lorvinix.util.SPUtils
import com.lorvinix.util.ToastUtils
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class RealNameFragment : AbsLifeDataBindFragment<RealNameViewModel, LoginRealNameFragmentBinding>(), EasyPermissions.PermissionCallbacks {
    /**
     * Set only in the "faces/collect" upload callback. The "idcards" branch reads it, and that
     * branch runs only after the face upload has succeeded, so it is initialized by then.
     */
    private lateinit var collectPhotokey: String
    //照片地址
    private var faceBitmapUri: String? = null
    /**
     * Filled by onActivityResult from the face activity's result extras, and must be set before
     * the confirm button is pressed.
     */
    private var faceFileName: String? = null
    /**
     * Read from the fragment arguments in initViews, and used as the source of the second upload
     * under "idcards".
     */
    private var idCardBitmapUri: String? = null
    private var idCardFileName: String? = null
    private var registerPassWord: String? = null
    private var registerPhoneNum: String? = null
    /**
     * The one permission passed to both hasPermissions and requestPermissions.
     */
    private val permissions: String = Manifest.permission.CAMERA
    override fun getLayoutResId(): Int {
        return R.layout.login_real_name_fragment
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        mBinding.model = mViewModel
        mBinding.activity=activity
        // The progress argument selects the screen's mode. Any value other than FACE_RECOGNITION,
        // including a missing one, means the ID-card stage.
        val progress = arguments?.getString(KEY_RATE_OF_PROGRESS)
        idCardFileName = arguments?.getString(KEY_idCardFileName)
        idCardBitmapUri = arguments?.getString(KEY_idCardBitmapUri)
        registerPassWord = arguments?.getString(KEY_REGISTER_PASSWORD)
        registerPhoneNum = arguments?.getString(KEY_REGUSTER_PHONE)
        // In the face stage, the screen shows the face illustration, a full progress bar (100) and
        // a green end marker.
        if (progress == FACE_RECOGNITION) {
            mBinding.identificationIvIdCard.setImageResource(R.drawable.login_face_recognition)
            mBinding.progressBarH.progress =100
            mBinding.progressBarHStopText.setBackgroundResource(R.drawable.green_circle)
        }
        mBinding.identificationBtnTake.setOnClickListener {
            // The same button leads to face capture in the face stage, or to the permission check
            // and then the ID-card camera otherwise.
            if (progress == FACE_RECOGNITION ) {
                startActivityForResult(Intent(activity!!, FaceRecognitionActivity::class.java),
                        START_FACE_CODE)

            } else {
                checkPerm()
            }
        }
        // Retaking always reopens face capture, whatever the stage.
        mBinding.identificationBtnAfreshPhoto.setOnClickListener {
            startActivityForResult(Intent(activity!!, FaceRecognitionActivity::class.java),
                    START_FACE_CODE)
        }
        mBinding.identificationBtnConfirmed.setOnClickListener {
            showLoading(activity!!)
            Log.e("RealNameFragment","$faceBitmapUri--$faceFileName")
            // Starts the upload chain with the face photo. The loading indicator shown above is
            // cleared by showSuccess in the upload callback, on either success or failure.
            updateOssPhone(faceBitmapUri!!, faceFileName!!, "faces/collect")
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled result, is ignored, so a previously captured face
        // photo stays in place.
        if (requestCode == START_FACE_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                mViewModel.mFaceRecognitionSucceed()
                faceFileName = data.getStringExtra("FACE_FILE_NAME")
                faceBitmapUri = data.getStringExtra("FACE_BITMAP_URI")
                mBinding.identificationIvIdCard.setImageURI(Uri.parse(faceBitmapUri))

            } else {
                ToastUtils.showToast(activity!!, "身份证照片存储失败")
            }

        }
    }

    override fun dataObserver() {
        super.dataObserver()
         // A code of 0 means success. Any other code toasts bean.msg, falling back to a default
         // text when msg is null.
         registerObserver("EVENT_KEY_REGISTER", UserBean::class.java).observe(this, Observer<UserBean> { bean->
            if (bean!!.code == 0) {
                // Each field is saved under its own key, with numeric values turned into strings
                // by templates. commId goes to both SP_COMM_ID and SP_COMMUNITY_ID, rowId to both
                // SP_USER_ID and SP_ROW_ID, and commName to both SP_COMM_NAME and
                // SP_OPEN_COMM_NAME.
                SPUtils.put(activity!!, "SP_TOKEN", bean.data!!.token)
                SPUtils.put(activity!!, "SP_USER_ID", "${bean.data!!.rowId}")
                SPUtils.put(activity!!, "SP_REAL_NAME", bean.data!!.realName)
                SPUtils.put(activity!!, "SP_ID_CARD", bean.data!!.idcard)
                SPUtils.put(activity!!, "SP_COMM_ID", "${bean.data!!.commId}")
                SPUtils.put(activity!!, "SP_COMMUNITY_ID", "${bean.data!!.commId}")
                SPUtils.put(activity!!, "SP_HEAD_PHOTO", bean.data!!.headPhoto)
                SPUtils.put(activity!!, "SP_PHONE_NUM", bean.data!!.phone)
                SPUtils.put(activity!!, "SP_SEX", bean.data!!.sex)
                SPUtils.put(activity!!, "SP_VERIFY_FLAG", bean.data!!.verifyFlag)
                SPUtils.put(activity!!, "SP_ROW_ID", "${bean.data!!.rowId}")
                SPUtils.put(activity!!, "SP_COMM_NAME", "${bean.data!!.commName}")
                SPUtils.put(activity!!, "SP_OPEN_COMM_NAME", "${bean.data!!.commName}")
                SPUtils.put(activity!!, "SP_NICK_NAME", "${bean.data!!.nickname}")
                SPUtils.put(activity!!, "SP_ID_CARD_FRONT", "${bean.data!!.idcardFront}")
                activity!!.finish()
                // Sets the push alias to the user's rowId as text, with sequence 0, before
                // launching the main screen with request code 1004.
                JPushInterface.setAlias(activity!!,0,bean.data!!.rowId.toString())
                startActivityForResult(Intent(activity!!, MainDiesdomActivty::class.java), 1004)
            } else {
                ToastUtils.showToast(activity!!, bean.msg ?: "注册失败")
            }
        })
    }

    /**
     * Uploads the file at url with the given name under the objectKey prefix through
     * OssUploadUtils.getPhoto, using App.oss. The callback then decides the next step by the
     * prefix the caller passed in.
     */
    private fun updateOssPhone(url: String, name: String, objectKey: String) {
        OssUploadUtils(object : OssUploadUtils.OssBackRequestListener {
            override fun onOver(request: PutObjectRequest, result: PutObjectResult?, putState: Boolean,
                                serviceException: String) {
                if (putState) {
                    // objectKey is the prefix from the caller, while request.objectKey is the full
                    // key the upload produced. For example, the "faces/collect" call stores its
                    // full key and then calls again with "idcards", and that call's success
                    // triggers registration.
                    if (objectKey == "faces/collect"){
                        collectPhotokey=request.objectKey
                        Log.e("RealNameFragment",collectPhotokey)
                        updateOssPhone(idCardBitmapUri!!,idCardFileName!!,"idcards")
                    }
                    if (objectKey=="idcards"){
                        showSuccess(activity!!)

                        Log.e("RealNameFragment",collectPhotokey)

                        // Argument order is phone, password, name, gender, ID number, birthday,
                        // ID-card object key, address, then the face object key. Every argument is
                        // dereferenced with !!, so all of them must be present.
                        mViewModel.registered(registerPhoneNum!!,registerPassWord!!, arguments?.getString(KEY_NAME)!!, arguments?.getString(KEY_GENDER)!!, arguments?.getString( KEY_ID_NUM)!!, arguments?.getString(KEY_BIRTHDAY)!!, request.objectKey, arguments?.getString(KEY_ADDRESS)!!,collectPhotokey)
                    }

                } else {
                    // On a failed upload, the loading state is cleared, the service message is
                    // shown and the chain stops. No further upload or registration follows.
                    showSuccess(activity!!)
                    ToastUtils.showToast(activity!!, "$serviceException")

                }
            }
        }).getPhoto(objectKey, url, name, App.oss)
    }
    /**
     * EasyPermissions calls this method again once every permission requested with
     * CHECK_PERMISSIONS_NUM has been granted.
     */
    @AfterPermissionGranted(CHECK_PERMISSIONS_NUM)
    private fun checkPerm() {
        if (!EasyPermissions.hasPermissions(activity!!, permissions)) {
            EasyPermissions.requestPermissions(this, "拍摄身份证需要相机权限", CHECK_PERMISSIONS_NUM, permissions)
        } else {
            startCamera()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Hands the raw result to EasyPermissions, which dispatches onPermissionsGranted or
        // onPermissionsDenied and the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (requestCode == CHECK_PERMISSIONS_NUM) {
            ToastUtils.showToast(activity!!, "拍摄身份证需要相机权限")
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (requestCode == CHECK_PERMISSIONS_NUM) {
            startCamera()
        }
    }

    /**
     * Passes the output file path, the "IDCardFront" content type and the registration phone and
     * password in the bundle to the camera destination, with the shared navigation options.
     */
    private fun startCamera() {
        val bundle = Bundle()
        bundle.putString("outputFilePath", FileUtils.getSaveFile(App.content!!).absolutePath)
        bundle.putString("contentType", "IDCardFront")
        bundle.putString(KEY_REGISTER_PASSWORD,registerPassWord)
        bundle.putString(KEY_REGUSTER_PHONE,registerPhoneNum)
        findNavController().navigate(R.id.cameraFragment, bundle, Constants.navOption)
    }
    /**
     * Argument keys and request codes shared with the screens that build this fragment's arguments
     * or handle its results.
     */
    companion object {
        const val START_FACE_CODE = 1001
        private const val CHECK_PERMISSIONS_NUM = 1003
        const val KEY_RATE_OF_PROGRESS: String = "rateOfProgress"
        const val FACE_RECOGNITION: String = "FaceRecogntion"
        const val KEY_idCardFileName: String = "KEY_idCardFileName"
        const val KEY_idCardBitmapUri: String = "KEY_idCardBitmapUri"
        const val KEY_REGISTER_PASSWORD="KEY_REGISTER_PASSWORD"
        const val KEY_REGUSTER_PHONE="KEY_REGUSTER_PHONE"
        const val KEY_NAME="KEY_NAME"
        const val KEY_GENDER="KEY_GENDER"
        const val KEY_ID_NUM="KEY_ID_NUM"
        const val KEY_BIRTHDAY="KEY_BIRTHDAY"
        const val KEY_ADDRESS="KEY_ADDRESS"
    }
}
