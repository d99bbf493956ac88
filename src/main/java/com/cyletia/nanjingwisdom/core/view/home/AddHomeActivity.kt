/*
 * Lets the user pick a photo by camera or album and upload it, with this activity as the upload
 * listener. Tapping the image opens a bottom dialog whose buttons ask for permissions through
 * PermissionGen. When access is granted, the matching annotated method starts the photo utility,
 * and its result comes back through onActivityResult. Its onFinish callback stores uri and
 * filename and shows a preview. Submit resolves the file path and calls getPhoto on a worker
 * thread, and the OSS callbacks then close the loading state.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.bumptech.glide.Glide
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifecycleActivity
import com.cyletia.nanjingwisdom.core.vm.home.ManagingViewModel
import com.cyletia.nanjingwisdom.utli.GetPathUtil
import com.cyletia.nanjingwisdom.utli.LQRPhotoSelectUtils
import com.cyletia.nanjingwisdom.utli.OssUploadUtilsNew
import com.lorvinix.util.ToastUtils

import java.io.File

import kotlinx.android.synthetic.main.add_home_acitvty.*

import kr.co.namee.permissiongen.PermissionGen
import kr.co.namee.permissiongen.PermissionSuccess

class AddHomeActivity : AbsLifecycleActivity<ManagingViewModel>(), View.OnClickListener
    ,OssUploadUtilsNew.OssBackRequestListener {

    // Each showDialog call builds a new Dialog and reassigns this field.
    lateinit var   dialog:Dialog

    lateinit var mLqrPhotoSelectUtils: LQRPhotoSelectUtils

    lateinit var mossuoloadutils :OssUploadUtilsNew

    var uri:Uri?=null

    // This is assigned only when submit is pressed, so onSuccess, which interrupts it, depends on
    // a submit having run first.
    lateinit var thread:Thread

    lateinit var handler:Handler

    lateinit var filename:String

    lateinit var netstring:String



    // The upload utility calls this when the put completes; it ends the loading state and
    // interrupts the worker thread.
    override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
        Log.e("AddHomeActivity","AddHomeActivityAddHomeActivityAddHomeActivityAddHomeActivity")
        showSuccess()
        thread.interrupt()
    }

    override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {
    }

    // Failures are logged, the loading closes and a toast says why.
    override fun onFailure(request: PutObjectRequest, clientExcepion: ClientException?, serviceException: ServiceException?) {
        Log.e("AddHomeActivity",clientExcepion?.cause.toString()+"      "+ serviceException?.message.toString()+"")
        // runOnUiThread puts the loading change and toast on the main thread, whatever thread the
        // callback arrives on. The toast shows the service message first, then the client message,
        // then a fixed fallback.
        runOnUiThread {
            showSuccess()
            ToastUtils.showToast(this, serviceException?.message ?: clientExcepion?.message ?: "上传失败")
        }
    }

    // Only add_community_iv_submit registers this listener, so every click here opens the photo
    // dialog.
    override fun onClick(v: View?) {
        showDialog()
    }

    override fun initView_one() {
        titlt_back.setOnClickListener {
          finish()
        }
        title_text.text = "添加民宿"

        add_community_iv_submit.setOnClickListener(this)

        mossuoloadutils = OssUploadUtilsNew(this)

        mLqrPhotoSelectUtils =
            LQRPhotoSelectUtils(this, object : LQRPhotoSelectUtils.PhotoSelectListener {
                override fun onFinish(outputFile: File?, outputUri: Uri?) {
                    uri = outputUri
                    // The !! means a null output file throws here instead of leaving filename
                    // unset.
                    filename = outputFile!!.name
                    Glide.with(this@AddHomeActivity).load(outputUri).into(add_community_iv_submit)
                }
            }, false)

        add_input_commit.setOnClickListener {
            // A non-null uri means onFinish has run, so the lateinit filename is already
            // initialized.
            if (uri!=null){
                showLoading()
                // Path lookup and upload run off the main thread; the "keisdomtest" and "houseids"
                // arguments are fixed for every upload.
                thread = Thread{
                    var path: String =  GetPathUtil.getRealPathFromURI(this@AddHomeActivity,uri) // 拿到文件全路径
                    mossuoloadutils.getPhoto("keisdomtest","houseids",path,filename)
                }
                thread.start()
                // The toast and finish run right after the thread starts, before any upload
                // callback arrives.
                ToastUtils.debugToast(this,"提交成功")
                finish()
            }else{
                ToastUtils.debugToast(this,"请先选择图片")
            }

        }
    }

    /**
     * 返回布局文件
     */
    override fun getLayoutId(): Int {
        return R.layout.add_home_acitvty
    }

    private fun  showDialog(){
        var view:View = layoutInflater.inflate(R.layout.photo_choose_dialog,null)
        dialog = Dialog(this,R.style.transparentFrameWindowStyle)
        dialog.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT))
        val window:Window = dialog.getWindow()!!
        window.setWindowAnimations(R.style.main_menu_animstyle)
        // x = 0 with y set to the full display height, together with MATCH_PARENT width, places
        // the dialog as a full-width panel at the bottom. onWindowAttributesChanged then applies
        // these values.
        var wl:WindowManager.LayoutParams = window.getAttributes()
        wl.x = 0
        var d = windowManager.defaultDisplay //获取屏幕的宽高
        wl.y = d.height //设置window的底部和屏幕底部平分
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT //设置宽度充满屏幕
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT //高度根据内容确定
        dialog.onWindowAttributesChanged(wl)
        dialog.setCanceledOnTouchOutside(true) //点击窗口以外的区域是否消失
        dialog.show()
        view.findViewById<Button>(R.id.bt_photoalbum).setOnClickListener {
            dialog.dismiss()
            // Request code 10002 makes PermissionGen call selectPhoto once storage access is
            // granted.
            PermissionGen.needPermission(
                this,
                10002,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            )
        }
        view.findViewById<Button>(R.id.bt_camera).setOnClickListener {
            // Request code 10001 also asks for CAMERA and leads to takePhoto once access is
            // granted.
            PermissionGen.with(this).addRequestCode(10001)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).request()
            dialog.dismiss()
        }
        view.findViewById<Button>(R.id.bt_mquxiao).setOnClickListener {
            dialog.dismiss()
        }
    }

    @PermissionSuccess(requestCode = 10001)
    private fun takePhoto() {
        mLqrPhotoSelectUtils.takePhoto()
    }

    /**
     * 选择图片
     */
    @PermissionSuccess(requestCode = 10002)
    private fun selectPhoto() {
        mLqrPhotoSelectUtils.selectPhoto()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is forwarded, and the photo utility turns a matching one into its
        // onFinish callback.
        mLqrPhotoSelectUtils.attachToActivityForResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult( requestCode: Int,permissions: Array<String>, grantResults: IntArray) {
        // PermissionGen dispatches the grant to the @PermissionSuccess method whose request code
        // matches.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("wodeshijia","无效")
    }
}
