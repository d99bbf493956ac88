/*
 * Shows the user's profile screen and lets the user replace their avatar with a cropped photo that
 * is uploaded to OSS. Values cached in SharedPreferences fill the views in initViews, and row
 * clicks navigate to the nick, phone, auth or register screens. The avatar path runs from
 * goChoseType through a TakePhoto capture or gallery pick with crop to takeSuccess and then
 * updateOssPhone, whose callback caches the new object key and asks the view model to change the
 * head photo. dataObserver then reports the server's reply. The takePhoto proxy is built in
 * onCreate, and activity results and permission results are forwarded to it.
 */
package com.cyletia.nanjingwisdom.core.view.userinfo

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.jph.takephoto.app.TakePhoto
import com.jph.takephoto.app.TakePhotoImpl
import com.jph.takephoto.compress.CompressConfig
import com.jph.takephoto.model.CropOptions
import com.jph.takephoto.model.InvokeParam
import com.jph.takephoto.model.TContextWrap
import com.jph.takephoto.model.TImage
import com.jph.takephoto.model.TResult
import com.jph.takephoto.permission.InvokeListener
import com.jph.takephoto.permission.PermissionManager
import com.jph.takephoto.permission.TakePhotoInvocationHandler
import com.cyletia.nanjingwisdom.App
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBindFragment
import com.cyletia.nanjingwisdom.base.BaseBean
import com.cyletia.nanjingwisdom.core.data.projo.AddManBean
import com.cyletia.nanjingwisdom.core.view.environment.EnvironmentConstant
import com.cyletia.nanjingwisdom.core.vm.user.UserInfoViewModel
import com.cyletia.nanjingwisdom.databinding.UserInfoFragmentBinding
import com.cyletia.nanjingwisdom.dialog.ChoseTypeDialog
import com.cyletia.nanjingwisdom.utli.CircleImageView
import com.cyletia.nanjingwisdom.utli.OssUploadUtils
import com.cyletia.nanjingwisdom.utli.TimeUtil
import com.lorvinix.util.ImageUtils
import com.lorvinix.util.SPUtils
import com.lorvinix.util.ToastUtils
import java.io.File

class UserInfoFragment : AbsLifeDataBindFragment<UserInfoViewModel, UserInfoFragmentBinding>(), View.OnClickListener,
    TakePhoto.TakeResultListener, InvokeListener {
    /**
     * Proxy built by getTakePhoto that wraps TakePhotoImpl so that permission checks go through
     * invoke; it is set in onCreate.
     */
    private lateinit var takePhoto: TakePhoto
    /**
     * Holds a TakePhoto call whose permission check returned WAIT, so that
     * onRequestPermissionsResult can resume it.
     */
    private var invokeParam: InvokeParam? = null
    /**
     * Output target handed to TakePhoto for both camera and gallery crops; it is set in initViews.
     */
    private var uri: Uri? = null
    /**
     * Name and saved location of the avatar image last written by takeSuccess, which are then
     * passed to the upload.
     */
    private var headPhoneFileName: String? = null
    private var headPhoneBitmapUri: String? = null


    override fun getLayoutResId(): Int {
        return R.layout.user_info_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Builds takePhoto before super.onCreate so the lateinit field exists before anything else
        // touches it, and lets TakePhoto restore its own state from the bundle.
        getTakePhoto().onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)

        // Each view creation picks a fresh file under a temp folder on external storage, named by
        // the current time in milliseconds, for example temp/<millis>.png.
        uri = Uri.fromFile(
            File(
                Environment.getExternalStorageDirectory(), "/temp/" +
                        System.currentTimeMillis() + ".png"
            )
        )
        mBinding!!.title.titleText.text = "编辑个人信息"
        mBinding!!.title.titltBack.setOnClickListener(this)
        mBinding!!.userInfoRl3.setOnClickListener(this)
        mBinding!!.userInfoRl1.setOnClickListener(this)
        mBinding!!.userInfoRl2.setOnClickListener(this)
        mBinding!!.userInfoRl4.setOnClickListener(this)
        mBinding!!.userInfoHead.setOnClickListener(this)
        // Each profile field comes from a value cached in SharedPreferences and defaults to an
        // empty string when it is absent.
        val headPhone = SPUtils.get(App.content, "SP_HEAD_PHOTO", "") as String
        val verifyFlag = SPUtils.get(App.content, "SP_VERIFY_FLAG", "") as String
        val userNick = SPUtils.get(App.content, "SP_NICK_NAME", "")
        val phoneNum = SPUtils.get(App.content, "SP_PHONE_NUM", "") as String
        userNick?.let { this.view!!.findViewById<TextView>(R.id.user_nick).text = userNick.toString() }
        this.view!!.findViewById<TextView>(R.id.user_phone).text = phoneNum
        // Only the stored flag "1" shows the verified label; an empty flag or any other value
        // shows the unverified label.
        if (verifyFlag == "1") {
            this.view!!.findViewById<TextView>(R.id.user_is_auth).text = "已实名"
        } else {
            this.view!!.findViewById<TextView>(R.id.user_is_auth).text = "未认证"
        }
        // The stored head photo is an object key appended to the OSS endpoint; with no key cached,
        // the URL is the bare endpoint.
        val headPhoneUrl = EnvironmentConstant.OSS_ENDPOINTL + headPhone
        ImageUtils.loadImage(activity!!, this.view!!.findViewById<CircleImageView>(R.id.user_info_head), headPhoneUrl)

    }


    override fun onClick(v: View?) {
        // A null view is ignored, and ids not listed below fall through to the empty branch.
        v?.let {
            when (v.id) {
                R.id.user_info_rl3 -> findNavController()
                    .navigate(UserInfoFragmentDirections.toUserInfoModifyPhoneFragment())
                R.id.user_info_rl1 -> findNavController()
                    .navigate(UserInfoFragmentDirections.toUserInfoNickFragment())
                R.id.user_info_rl2 -> findNavController()
                    .navigate(UserInfoFragmentDirections.ToUserInfoAuthFragment())
                R.id.user_info_rl4 -> toRegister()
                R.id.user_info_head -> goChoseType()
                R.id.titlt_back -> activity?.onBackPressed()
                else -> {}
            }
        }
    }

    /**
     * Opens the register screen with USER_TYPE set to this fragment's name, so that screen can
     * tell where it was opened from.
     */
    private fun toRegister() {
        val bundle = Bundle()
        bundle.putString("USER_TYPE","UserInfoFragment")
        findNavController().navigate(R.id.registerFragment2, bundle)
    }

    override fun takeCancel() {
    }

    override fun takeFail(result: TResult?, msg: String?) {
    }

    /**
     * Decodes the cropped image from its original path and shows it in the avatar view at once,
     * then writes it to a new file and uploads that file.
     */
    override fun takeSuccess(result: TResult?) {

        val image: TImage? = result?.image
        var photoPath = image?.originalPath
        val photo = BitmapFactory.decodeFile(photoPath)
        view!!.findViewById<CircleImageView>(R.id.user_info_head).setImageBitmap(photo)
        // ImageUtils.UUIDFileName builds the name from a path containing the current time taken
        // from TimeUtil.
        headPhoneFileName = ImageUtils.UUIDFileName("/${TimeUtil.getNowTime()}_wisdom_head.jpg")
        headPhoneBitmapUri = ImageUtils.saveBitmapUri(photo!!, headPhoneFileName!!)
        updateOssPhone(headPhoneBitmapUri!!, headPhoneFileName!!)

    }


    /**
     * TakePhoto calls this before each operation; a WAIT result means permissions are being
     * requested, so the call is parked in invokeParam until the grant result arrives.
     */
    override fun invoke(invokeParam: InvokeParam?): PermissionManager.TPermissionType {
        val type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam!!.method)
        if (PermissionManager.TPermissionType.WAIT == type) {
            this.invokeParam = invokeParam
        }
        return type
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Turns the grant result into a permission type and lets PermissionManager resume or drop
        // the parked call.
        val type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionManager.handlePermissionsResult(activity, type, invokeParam, this)
    }

    /**
     * Uploads the saved image into the "avatars" folder and handles the outcome in onOver: on
     * success the object key is cached as SP_HEAD_PHOTO and sent to the view model, and on failure
     * the service message is logged and shown in a toast.
     */
    private fun updateOssPhone(feedBackBitmapUri: String, feedBackFileName: String): Boolean {
        var put = false
        OssUploadUtils(
            object : OssUploadUtils.OssBackRequestListener {
                override fun onOver(
                    request: PutObjectRequest,
                    result: PutObjectResult?,
                    putState: Boolean,
                    serviceException: String
                ) {
                    put = putState
                    if (putState) {
                        Log.e("FeedBackDetailsFragment", request.objectKey)
                        SPUtils.put(activity!!, "SP_HEAD_PHOTO", request.objectKey)
                        mViewModel.changeHeadPhone(request.objectKey)

                    } else {
                        Log.e("FeedBackDetailsFragment", serviceException)
                        ToastUtils.showToast(activity!!, serviceException)
                    }
                }
            }).getPhoto("avatars", feedBackBitmapUri, feedBackFileName, App().ossInstance())
        return put
    }

    override fun dataObserver() {
        super.dataObserver()
        // Listens for the head-photo change event: code 0 shows a success toast, 9000 shows the
        // server's message (empty when null), and any other code does nothing.
        registerObserver("EVENT_KEY_USER_INFO_CHANGE_HEAD_PHONE", BaseBean::class.java).observe(this, object :
            Observer<BaseBean> {
            override fun onChanged(t: BaseBean) {
                when (t.code) {
                    0 -> {
                        ToastUtils.showToast(activity!!, "上传头像成功")
                    }
                    9000 -> {
                        ToastUtils.showToast(activity!!, t.msg ?: "")
                    }

                }
            }

        })
    }


    /**
     * Offers two sources in a bottom dialog: its cancel button starts camera capture and its ok
     * button opens the gallery, and both crop into uri using the options from cropPhoto.
     */
    private fun goChoseType() {
        val dialog = ChoseTypeDialog(activity, "选择相册", "选择相机")

        dialog.setOnCancelClickListener(object : ChoseTypeDialog.OnCancelClickListener {
            override fun onCancelClick() {
                takePhoto.onPickFromCaptureWithCrop(uri, cropPhoto())
            }
        })
        dialog.setOnOkClickListener(object : ChoseTypeDialog.OnOkClickListener {
            override fun onOkClick() {
                takePhoto.onPickFromGalleryWithCrop(uri, cropPhoto())
            }
        })
        val window = dialog!!.window
        // Anchors the dialog's window to the bottom of the screen before the dialog is shown.
        window.setGravity(Gravity.BOTTOM)
        window.attributes
        dialog.show()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        // TakePhoto saves its own state first, so onCreate can restore it after the fragment is
        // recreated.
        takePhoto.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Passes the result to TakePhoto first, which ends in takeSuccess, takeFail or takeCancel.
        takePhoto.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Wraps a TakePhotoImpl bound to this fragment, which acts as both host and result listener,
     * in a proxy so that calls pass through invoke, then turns on compression with a max size of
     * 512000.
     */
    private fun getTakePhoto(): TakePhoto {
        takePhoto = TakePhotoInvocationHandler.of(this).bind(TakePhotoImpl(this, this)) as TakePhoto
        takePhoto.onEnableCompress(
            CompressConfig.Builder().setMaxSize(512000).create(),
            true
        )
        return takePhoto
    }

    /**
     * 裁剪的规则
     */
    private fun cropPhoto(): CropOptions {
        // The crop is a square sized to the screen's shorter side; for example, a 1080×2340 screen
        // gives 1080×1080 output.
        val width: Int =
            Math.min(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
        val builder = CropOptions.Builder()
        // setWithOwnCrop(false) turns off the library's own crop screen.
        builder.setOutputX(width).setOutputY(width).setWithOwnCrop(false)
        return builder.create()
    }
}
