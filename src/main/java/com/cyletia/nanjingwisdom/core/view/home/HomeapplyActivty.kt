/*
 * Lets the user take or pick one photo, previews it, uploads it to OSS object storage and then
 * saves the uploaded object key through ManagingViewModel. Photo choice runs in order: showDialog,
 * then a PermissionGen grant, then takePhoto or selectPhoto, then onActivityResult is forwarded to
 * LQRPhotoSelectUtils, whose onFinish fills uri and fileName. The commit button set in initViews
 * uploads through OssUploadUtils and handles the result inline. The one set in initView_one
 * uploads through OssUploadUtilsNew, whose result returns through this class's onSuccess and
 * onFailure. Either path calls save, and the "SAVEMAN" observer closes the screen when the reply
 * has code 0.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.bumptech.glide.Glide
import com.cyletia.nanjingwisdom.App
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifecycleActivity
import com.cyletia.nanjingwisdom.core.data.projo.SaveManBean
import com.cyletia.nanjingwisdom.core.vm.home.ManagingViewModel
import com.cyletia.nanjingwisdom.utli.CacheActivity
import com.cyletia.nanjingwisdom.utli.GetPathUtil
import com.cyletia.nanjingwisdom.utli.LQRPhotoSelectUtils
import com.cyletia.nanjingwisdom.utli.OssUploadUtils
import com.cyletia.nanjingwisdom.utli.OssUploadUtilsNew
import com.lorvinix.util.SPUtils
import com.lorvinix.util.ToastUtils
import java.io.File
import kr.co.namee.permissiongen.PermissionGen
import kr.co.namee.permissiongen.PermissionSuccess
import org.jetbrains.anko.toast

/**
 * Being the OssBackRequestListener means uploads started through mossuoloadutils report back
 * through onSuccess, onFailure and onProgress below.
 */
class HomeapplyActivty : AbsLifecycleActivity<ManagingViewModel>(), View.OnClickListener,
    OssUploadUtilsNew.OssBackRequestListener {

    override fun getLayoutId() = R.layout.community_owner_input_fragment
    //-------------------------------照相ChoosePictureDialog-----------------------------
    lateinit var dialog: Dialog
    private lateinit var mLqrPhotoSelectUtils: LQRPhotoSelectUtils//选择图片工具类
    /**
     * Set only by the photo util's onFinish callback; the commit handlers refuse to upload while
     * it is null.
     */
    private var uri: Uri? = null//图片uri
    private var fileName: String? = null//文件名
    /**
     * Built with this activity as its listener, so its upload results arrive in onSuccess and
     * onFailure.
     */
    private lateinit var mossuoloadutils: OssUploadUtilsNew
    /**
     * Assigned only from a successful upload's object key, just before that key is passed to save.
     */
    lateinit var netstring: String

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        findViewById<ImageView>(R.id.titlt_back).setOnClickListener {
            finish()
        }

        // The phone number shows its first four and last four characters around four asterisks, so
        // "12345678901" becomes "1234****8901".
        val phone = SPUtils.get(this, "SP_PHONE_NUM", "") as String
        val id = SPUtils.get(this, "SP_ID_CARD", "") as String
        findViewById<TextView>(R.id.community_owner_input_phone_tv).setText(
            "" + phone.substring(
                0,
                4
            ) + "****" + phone.substring(phone.length - 4, phone.length)
        )
        // An ID value of four characters or more shows only its first four and last four, with six
        // asterisks between them; a shorter one, such as none stored, is shown as it is.
        findViewById<TextView>(R.id.community_owner_input_id_tv).text = if (id.length < 4) id else id.substring(
            0,
            4
        ) + "******" + id.substring(id.length - 4, id.length)
        findViewById<TextView>(R.id.community_owner_input_id_name).text = SPUtils.get(
            this,
            "SP_REAL_NAME",
            ""
        ) as String

        findViewById<ImageView>(R.id.community_iv_submit).setOnClickListener(this)

        mossuoloadutils = OssUploadUtilsNew(this)
        // The listener receives the captured or chosen image after onActivityResult forwards the
        // result. It keeps the uri and file name for the upload and previews the image in the same
        // ImageView that opens the chooser.
        mLqrPhotoSelectUtils = LQRPhotoSelectUtils(this,
            object : LQRPhotoSelectUtils.PhotoSelectListener {
                override fun onFinish(outputFile: File?, outputUri: Uri?) {
                    uri = outputUri
                    fileName = outputFile!!.name
                    Glide.with(this@HomeapplyActivty).load(uri)
                        .into(findViewById<ImageView>(R.id.community_iv_submit))
                }
            }, false)

        findViewById<Button>(R.id.owner_input_commit).setOnClickListener {
            // Both values are required because the file name becomes the uploaded object's name
            // and the uri is resolved to a file path.
            if (uri != null && fileName != null) {
                showLoading()
                // "houseids" is passed as the first argument of OssUploadUtils.getPhoto, ahead of
                // the local path and the name.
                updateOssPhone(
                    GetPathUtil.getRealPathFromURI(this, uri!!),
                    fileName!!,
                    "houseids"
                )
            } else {
                ToastUtils.debugToast(this, "请选择图片")
            }
        }
    }

    //同时监听SAVEMAN的消息
    override fun dataObserver() {
        super.dataObserver()
        // A reply with code 0 closes this screen. When a "rowId" extra was supplied,
        // CacheActivity.finishActivity() runs first. Any other reply shows its msg as a toast.
        registerObserver("SAVEMAN", SaveManBean::class.java).observe(this, Observer {
            if (it != null && it.code == 0) {
                if (intent.getStringExtra("rowId") == null) {
                    finish()
                } else {
                    CacheActivity.finishActivity()
                    finish()
                }
                finish()
            } else {
                toast(it!!.msg)
            }
        })
    }
//图片上传结束处理方法
    override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
        showSuccess()
        netstring = request.objectKey

        if (intent.getStringExtra("rowId") == null) {
            mViewModel.save(intent.getStringExtra("homeid"), "2", netstring)
        } else {
            mViewModel.save(
                intent.getStringExtra("homeid"),
                "2", netstring, intent.getStringExtra("rowId")
            )
        }
    }


//图标点击事件处理
    override fun onClick(v: View?) {
        showDialog()
    }

    /**
     * Repeats the set-up of initViews except for the commit button. That button uploads through
     * OssUploadUtilsNew and checks only uri, so its outcome comes back through onSuccess or
     * onFailure instead of an inline listener.
     */
    override fun initView_one() {

        findViewById<ImageView>(R.id.titlt_back).setOnClickListener {
            finish()
        }

        val phone = SPUtils.get(this, "SP_PHONE_NUM", "") as String
        val id = SPUtils.get(this, "SP_ID_CARD", "") as String
        findViewById<TextView>(R.id.community_owner_input_phone_tv).setText(
            "" + phone.substring(
                0,
                4
            ) + "****" + phone.substring(phone.length - 4, phone.length)
        )
        findViewById<TextView>(R.id.community_owner_input_id_tv).text = if (id.length < 4) id else id.substring(
            0,
            4
        ) + "******" + id.substring(id.length - 4, id.length)
        findViewById<TextView>(R.id.community_owner_input_id_name).text = SPUtils.get(
            this,
            "SP_REAL_NAME",
            ""
        ) as String
        findViewById<ImageView>(R.id.community_iv_submit).setOnClickListener(this)

        mossuoloadutils = OssUploadUtilsNew(this)
        mLqrPhotoSelectUtils = LQRPhotoSelectUtils(this,
            object : LQRPhotoSelectUtils.PhotoSelectListener {
                override fun onFinish(outputFile: File?, outputUri: Uri?) {
                    uri = outputUri
                    fileName = outputFile!!.name
                    Glide.with(this@HomeapplyActivty).load(uri)
                        .into(findViewById<ImageView>(R.id.community_iv_submit))
                }
            }, false)

        (findViewById<Button>(R.id.owner_input_commit)).setOnClickListener {
            if (uri!=null){
                showLoading()
                // Arguments go in this order: the literal "keisdomtest", the "houseids" literal,
                // the resolved file path, then the file name.
                mossuoloadutils.getPhoto("keisdomtest","houseids",GetPathUtil.getRealPathFromURI(this, uri!!),fileName!!)
            }else{
                ToastUtils.debugToast(this, "请选择图片")
            }
        }
    }
// dialog控件初始化
    @SuppressLint("InflateParams")
    private fun showDialog() {
        // The layout is inflated with a null root because the Dialog, not a parent view, supplies
        // its layout params.
        val inflate = layoutInflater.inflate(R.layout.photo_choose_dialog, null)
        dialog = Dialog(this, R.style.transparentFrameWindowStyle)
        dialog.setContentView(
            inflate, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        val window = dialog.window
        window!!.setWindowAnimations(R.style.main_menu_animstyle)
        window.let {
            // Sets x to 0, y to the display height and the width to full, which pins the chooser
            // to the bottom edge of the screen across its full width.
            val wl = window.attributes
            wl.x = 0
            val d = windowManager.defaultDisplay
            wl.y = d.height
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.onWindowAttributesChanged(wl)
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        }
        // The album button asks only for storage permissions under code 10002. A grant reaches
        // selectPhoto through its @PermissionSuccess annotation.
        inflate.findViewById<Button>(R.id.bt_photoalbum).setOnClickListener {
            dialog.dismiss()
            PermissionGen.needPermission(
                this, 10002,
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        }

        // The camera button also needs CAMERA, and it uses code 10001 so that a grant reaches
        // takePhoto.
        inflate.findViewById<Button>(R.id.bt_camera).setOnClickListener {
            dialog.dismiss()
            PermissionGen.with(this)
                .addRequestCode(10001)
                .permissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ).request()
        }
        inflate.findViewById<Button>(R.id.bt_mquxiao).setOnClickListener {
            dialog.dismiss()
        }
    }


    @PermissionSuccess(requestCode = 10001)
    private fun takePhoto() {
        mLqrPhotoSelectUtils.takePhoto()
    }

    @PermissionSuccess(requestCode = 10002)
    private fun selectPhoto() {
        mLqrPhotoSelectUtils.selectPhoto()
    }

//onActivity结果回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without this forwarding, the photo util never receives the camera or gallery result, and
        // onFinish never fills uri.
        mLqrPhotoSelectUtils.attachToActivityForResult(requestCode, resultCode, data)
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Hands the grant results to PermissionGen, which invokes the method annotated with the
        // matching request code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

// SAVEMAN 上传结果成功失败进行处理
    private fun updateOssPhone(urlStr: String, name: String, netias: String) {
        // OssUploadUtils reports both outcomes through the single onOver call, with putState true
        // when the object was stored.
        val oss = OssUploadUtils(object : OssUploadUtils.OssBackRequestListener {
            override fun onOver(
                request: PutObjectRequest,
                result: PutObjectResult?,
                putState: Boolean,
                serviceException: String
            ) {
                if (putState) {
                    netstring = request.objectKey
                    if (intent.getStringExtra("rowId") == null) {
                        mViewModel.save(intent.getStringExtra("homeid"), "2", netstring)
                    } else {
                        mViewModel.save(
                            intent.getStringExtra("homeid"),
                            "2", netstring, intent.getStringExtra("rowId")
                        )
                    }
                    // showSuccess runs on both branches, pairing with the showLoading call made
                    // before the upload started.
                    showSuccess()
                } else {
                    showSuccess()
                    ToastUtils.showToast(this@HomeapplyActivty, serviceException)
                }
            }
        })
        // The upload uses the shared App.oss client, with netias as the first argument, then the
        // local path and the object name.
        oss.getPhoto(netias, urlStr, name, App.oss)
    }

    override fun onFailure(
        request: PutObjectRequest,
        clientExcepion: ClientException?,
        serviceException: ServiceException?
    ) {
        // The upload callback is wrapped in runOnUiThread before touching the UI. The toast
        // prefers the service error message, then the client error message, then a fixed fallback
        // text.
        runOnUiThread {
            showSuccess()
            ToastUtils.showToast(
                this@HomeapplyActivty,
                serviceException?.message ?: clientExcepion?.message ?: "上传失败"
            )
        }
    }

    /**
     * Progress is ignored, so the loading state is the only sign of an upload in progress.
     */
    override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {

    }

}
