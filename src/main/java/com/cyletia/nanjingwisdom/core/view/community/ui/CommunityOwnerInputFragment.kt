/*
 * Lets a signed-in user attach a property photo to a house and submit it. The photo is taken with
 * the camera or picked from the gallery, then cropped and compressed by TakePhoto. takeSuccess
 * saves a copy of the shown image and keeps its path and file name. On submit, that file is
 * uploaded to OSS, and the object key goes to the view model's saveMan. The reply arrives through
 * the "EVENT_KEY_COMMUNITY_OWNER_INPUT" observer, which closes the screen or shows the server
 * message.
 */
package com.cyletia.nanjingwisdom.core.view.community.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.jph.takephoto.app.TakePhoto
import com.jph.takephoto.app.TakePhotoImpl
import com.jph.takephoto.compress.CompressConfig
import com.jph.takephoto.model.CropOptions
import com.jph.takephoto.model.InvokeParam
import com.jph.takephoto.model.TContextWrap
import com.jph.takephoto.model.TResult
import com.jph.takephoto.permission.InvokeListener
import com.jph.takephoto.permission.PermissionManager
import com.jph.takephoto.permission.TakePhotoInvocationHandler
import com.cyletia.nanjingwisdom.App
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBindFragment
import com.cyletia.nanjingwisdom.core.data.projo.SaveManBean
import com.cyletia.nanjingwisdom.core.vm.community.CommunityOwnerInputViewModel
import com.cyletia.nanjingwisdom.databinding.CommunityOwnerInputFragmentBinding
import com.cyletia.nanjingwisdom.dialog.ChoseTypeDialog
import com.cyletia.nanjingwisdom.utli.OssUploadUtils
import com.cyletia.nanjingwisdom.utli.TimeUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lorvinix.event.LiveBus
import com.lorvinix.util.ImageUtils
import com.lorvinix.util.SPUtils
import com.lorvinix.util.StringUtils
import com.lorvinix.util.ToastUtils
import java.io.File

/**
 * Implements TakeResultListener to receive photo results and InvokeListener so the TakePhoto proxy
 * can ask this fragment for permission checks.
 */
class CommunityOwnerInputFragment : AbsLifeDataBindFragment<CommunityOwnerInputViewModel, CommunityOwnerInputFragmentBinding>(), View.OnClickListener, TakePhoto.TakeResultListener,
        InvokeListener {

    val TAG = CommunityOwnerInputFragment::class.java.simpleName
    /**
     * Stays empty unless a "ROWID" event arrives on LiveBus; it is passed to saveMan in either
     * case.
     */
    private var rowId = ""
    private lateinit var takePhoto: TakePhoto
    /**
     * Holds the pending TakePhoto call while a permission request is waiting, so
     * onRequestPermissionsResult can resume it.
     */
    private var invokeParam: InvokeParam? = null
    /**
     * Set only in takeSuccess; toSubmit refuses to upload until it is true.
     */
    private var isSelect = false//上传是否为空
    private var houserId: String? = null

    /**
     * Path of the saved bitmap copy and its generated file name; both are filled in takeSuccess
     * and both are needed for the upload.
     */
    private var ownerBitmapUri: String? = null
    private var ownerFileName: String? = null
    private lateinit var mContext: Context

    override fun getLayoutResId(): Int {
        return R.layout.community_owner_input_fragment
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Builds takePhoto before super.onCreate so the lateinit field exists before
        // onSaveInstanceState or onActivityResult forward to it.
        getTakePhoto().onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        mContext = activity!!
        // Reads the stored phone and ID number with empty-string defaults, and shows them on
        // screen in the forms returned by StringUtils.
        val loginPhone = SPUtils.get(App.content, "SP_PHONE_NUM", "") as String
        val idsPhone = SPUtils.get(App.content, "SP_ID_CARD", "") as String
        val name_phone = StringUtils.replacePhoneNo(loginPhone)
        val idNum = StringUtils.replaceIdNo(idsPhone)
        // Can be null if no argument was given; the upload callback later dereferences it with !!.
        houserId = arguments?.getString("HOUSER_ID")
        mBinding.communityOwnerInputPhoneTv.text = name_phone
        mBinding.communityOwnerInputIdTv.text = idNum
        mBinding.title.titltBack.setOnClickListener(this)
        mBinding.communityIvSubmit.setOnClickListener(this)
        mBinding.ownerInputCommit.setOnClickListener(this)
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        takePhoto.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Hands camera, gallery and crop results to TakePhoto, which then calls takeSuccess,
        // takeFail or takeCancel.
        takePhoto.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Turns the grant result into a permission type, and lets PermissionManager re-run or drop
        // the saved invokeParam.
        val type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionManager.handlePermissionsResult(activity, type, invokeParam, this)
    }
    /*** 设置裁剪参数*/
    private fun cropPhoto(): CropOptions {
        val widthPixels: Int = resources.displayMetrics.widthPixels
        val heightPixels: Int = resources.displayMetrics.heightPixels
        // Uses a square crop sized to the shorter screen side; a 1080x2340 screen gives a
        // 1080x1080 output.
        val value: Int = minOf(widthPixels, heightPixels)
        val builder = CropOptions.Builder()
                .setOutputX(value)
                .setOutputY(value)
                .setWithOwnCrop(false)
        return builder.create()
    }


    override fun takeSuccess(result: TResult?) {
        isSelect=true
        // Uses the compressed path when compression produced one, otherwise the original path.
        val uri = Uri.parse(if (result!!.image.compressPath == null) result.image.originalPath else result.image.compressPath)
        requireView().findViewById<ImageView>(R.id.community_iv_submit).setImageURI(uri)
        // Shows the image, then copies the view's drawing cache into a new Bitmap so the saved
        // file matches what is displayed.
        requireView().findViewById<ImageView>(R.id.community_iv_submit).isDrawingCacheEnabled = true
        val bitmap: Bitmap = Bitmap.createBitmap(requireView().findViewById<ImageView>(R.id.community_iv_submit).drawingCache)

        // The name is built from the current time plus a fixed suffix, then passed through
        // UUIDFileName.
        ownerFileName =  ImageUtils.UUIDFileName("/" + TimeUtil.getNowTime() + "_wisdomlife.jpg")
        ownerBitmapUri = ImageUtils.saveBitmapUri(bitmap, ownerFileName!!)

    }

    override fun takeFail(result: TResult?, msg: String?) {
        ToastUtils.showToast(mContext, "图片解压失败")
        Log.e(TAG, "takeFail" + msg)
    }

    override fun takeCancel() {
        Log.e(TAG, "takeCancel")
    }
    override fun invoke(invokeParam: InvokeParam?): PermissionManager.TPermissionType {
        // On WAIT the request is kept in the field so the permission callback can finish it later;
        // any other type is returned right away.
        val type: PermissionManager.TPermissionType = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam!!.method) //当权限未被授权时，进入授权页面，当为WAIT时，等待授权结果，不为WAIT时，返回TPermissionType的授权结果
        if (PermissionManager.TPermissionType.WAIT == type) {
            this.invokeParam = invokeParam
        }
        return type
    }

    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.titlt_back -> {
                    activity!!.onBackPressed()
                }
                R.id.community_iv_submit -> {
                    goChoseType()
                }
                R.id.owner_input_commit -> {
                    toSubmit()
                }
            }
        }
    }



    private fun toSubmit() {
        // Upload starts only after a photo has been chosen and saved; otherwise a toast asks the
        // user to upload first.
        if (isSelect && ownerBitmapUri != null && ownerFileName != null) {
            showLoading(activity!!)
            updateOssPhone(ownerBitmapUri!!, ownerFileName!!)
        } else {
            ToastUtils.showToast(activity!!, "请先上传房产证")
        }
    }


    /**
     * Upload is asynchronous: onOver hides the loading view, shows a toast on the UI thread on
     * failure, and on success calls saveMan with houserId, "2", the uploaded object key and rowId.
     */
    private fun updateOssPhone(feedBackBitmapUri: String, feedBackFileName: String):Boolean {
        var put = false
        OssUploadUtils(object : OssUploadUtils.OssBackRequestListener {
            override fun onOver(request: PutObjectRequest, result: PutObjectResult?, putState: Boolean, serviceException: String) {
                put = putState
                showSuccess(activity!!)
                if (!putState) {
                    activity?.runOnUiThread { ToastUtils.showToast(mContext, "图片上传失败") }
                    return
                }
                mViewModel.saveMan(houserId!!, "2", request.objectKey, rowId)
            }
        }).getPhoto("feedbacks", feedBackBitmapUri, feedBackFileName, App().ossInstance())
        return put
    }

    override fun dataObserver() {
        super.dataObserver()
        // Records the row id sent by another screen, converting the Int to a string; null values
        // leave rowId unchanged.
        LiveBus.getDefault()!!.subscribe("ROWID", Int::class.java).observe(this, Observer {rowid->
            Log.e(TAG, "是否是重新申请房屋"+rowid)
            if (rowid != null){
                rowId = "$rowid"
            }
        })
        // Handles the saveMan reply. Code 0 shows a success toast and closes the activity. Code
        // 2022 opens a confirm dialog with the server message. Any other code shows the message as
        // a toast.
        registerObserver("EVENT_KEY_COMMUNITY_OWNER_INPUT", SaveManBean::class.java).observe(this, Observer {
            Log.e(TAG, "添加房屋成功：registerObserver")
            if (it.code == 0) {
                ToastUtils.showToast(activity!!, "添加房屋成功")
                activity!!.finish()
            } else if (it.code==2022){
                // Both buttons finish the activity; confirm also opens the dialer with the fixed
                // number.
                XPopup.Builder(context).asConfirm(null, it.msg, "取消", "呼叫客服", object : OnConfirmListener {
                    override fun onConfirm() {
                        activity?.finish()
                        val intent = Intent("android.intent.action.DIAL")
                        intent.data = Uri.parse("tel:000-00000000")
                        startActivity(intent)
                    }
                }, object : OnCancelListener {
                    override fun onCancel() {
                        activity?.finish()
                    }
                }, false).bindLayout(R.layout.community_owner_dialog).show()
            } else {
                ToastUtils.showToast(activity!!, it.msg)
            }
        })
    }


    private fun goChoseType() {
        val dialog = ChoseTypeDialog(activity, "选择相册")
        dialog.setOnCancelClickListener(object : ChoseTypeDialog.OnCancelClickListener {
            override fun onCancelClick() {
                // The dialog's cancel button starts camera capture, cropped into the URI from
                // ImageUtils.PhotosUri.
                takePhoto.onPickFromCaptureWithCrop(ImageUtils.PhotosUri(mContext), cropPhoto())
            }
        })
        dialog.setOnOkClickListener(object : ChoseTypeDialog.OnOkClickListener {
            override fun onOkClick() {
                // A gallery pick is cropped into a new file in the external cache, named by the
                // current milliseconds.
                var uri = Uri.fromFile(File(mContext.externalCacheDir, "${System.currentTimeMillis()}.png"))
                takePhoto.onPickFromGalleryWithCrop(uri, cropPhoto())
                Log.e(TAG, ImageUtils.PhotosUri(mContext).path)
            }
        })
        val window = dialog.getWindow()
        // Shows the chooser at the bottom of the screen.
        window!!.setGravity(Gravity.BOTTOM) //将底部显示
        window.getAttributes()
        dialog.show()
    }


    private fun getTakePhoto(): TakePhoto {
        // Wraps TakePhotoImpl in the invocation handler so permission checks go through invoke()
        // before camera or gallery calls run.
        takePhoto = TakePhotoInvocationHandler.of(this).bind(TakePhotoImpl(this, this)) as TakePhoto
        val builder = CompressConfig.Builder()
        // Sets the compressed image's maximum size to 512000 in the library's size units.
        builder.setMaxSize(512000)
        takePhoto.onEnableCompress(builder.create(), true)
        return takePhoto
    }

}
