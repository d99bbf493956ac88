/*
 * Builds a feedback form screen where the user ticks one or more second-level problem types, types
 * a description and a phone number, and may attach up to four photos before submitting. Photos
 * come from a capture-or-gallery dialog through TakePhoto, and each photo is uploaded straight
 * away. The object keys of uploads that succeed collect in mFilePath. On submit, the checked type
 * ids, the upload keys and the form text are passed to FeedBackViewModel. Two LiveData observers
 * answer the type-list request and the insert request. The TakePhoto instance must exist before
 * any lifecycle or result callback, so it is built in onCreate.
 */
package com.cyletia.nanjingwisdom.core.view.feedback

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.google.gson.Gson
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
import com.cyletia.nanjingwisdom.core.data.projo.FeedBackListBean
import com.cyletia.nanjingwisdom.core.data.projo.FeedBackListBeanData
import com.cyletia.nanjingwisdom.core.data.projo.InsertFeedbackBean
import com.cyletia.nanjingwisdom.core.view.feedback.adapter.FeedBackTypeAdapter
import com.cyletia.nanjingwisdom.core.view.feedback.adapter.FeedBackTypeImageAdapter
import com.cyletia.nanjingwisdom.core.vm.user.FeedBackViewModel
import com.cyletia.nanjingwisdom.databinding.FeedbackDetailActivityBinding
import com.cyletia.nanjingwisdom.dialog.ChoseTypeDialog
import com.cyletia.nanjingwisdom.utli.OssUploadUtils
import com.cyletia.nanjingwisdom.utli.TimeUtil
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImagePreviewDelActivity
import com.lzy.imagepicker.view.CropImageView
import com.lorvinix.util.AppUtils
import com.lorvinix.util.ImageUtils
import com.lorvinix.util.PatternUtils
import com.lorvinix.util.SPUtils
import com.lorvinix.util.TimerUtils
import com.lorvinix.util.ToastUtils

import java.io.File

/**
 * The fragment is its own TakePhoto result listener and permission InvokeListener, and it handles
 * clicks for the title back button, the four photo slots and the submit button.
 */
class FeedBackDetailsFragment :
    AbsLifeDataBindFragment<FeedBackViewModel, FeedbackDetailActivityBinding>(), TakePhoto.TakeResultListener, InvokeListener, View.OnClickListener, ImagePickerAdapter.OnRecyclerViewItemClickListener {

    companion object {

        /**
         * A grid position equal to this opens the photo chooser with an empty slot code, so
         * takeSuccess still uploads the photo but sets no slot image or counter.
         */
        const val IMAGE_ITEM_ADD = -1
    }
    override fun getLayoutResId(): Int {
        return R.layout.feedback_detail_activity
    }

    private var listAdapter: FeedBackTypeImageAdapter? = null
    private var isCheckType: Boolean = false
    private val TAG = FeedBackDetailsFragment::class.java.simpleName

    /**
     * Holds the object keys of successful uploads, in upload order; submit sends them as a JSON
     * array, so a failed upload leaves no entry.
     */
    private var mFilePath: ArrayList<String> = ArrayList()

    private var mLocationPathList: ArrayList<String> = ArrayList()
    private var typeCodeList: ArrayList<String> = ArrayList()

    /**
     * Overwritten by every capture, so it always points at the most recent saved photo.
     */
    private var feedBackBitmapUri: String? = null//图片的路径
    private var feedBackFileName: String? = null//图片名

    private var feedbackTime: String? = null//反馈时间
    private var typeCode: String? = null//问题类型ID
    /**
     * Set by goChoseType before the dialog opens; takeSuccess reads "1" to "4" to choose the
     * ImageView and the counter text.
     */
    private var position: String = ""//图片的位置
    /**
     * Stays "0" until the first takeSuccess, and submit uses it to choose between sending no files
     * and sending mFilePath.
     */
    private var isCheckImage: String = "0"
    private var currentIndext: Int = 0
    private var isSelect: Boolean = false

    private var imageAdapter: ImagePickerAdapter? = null
    private val maxImgCount = 4
    /**
     * Backing list of the picker grid: REQUEST_CODE_SELECT results are appended to it, and
     * REQUEST_CODE_PREVIEW results replace it.
     */
    private val selImageList = ArrayList<ImageItem>()
    internal var images: ArrayList<ImageItem>? = null
    val REQUEST_CODE_SELECT = 100
    val REQUEST_CODE_PREVIEW = 101
    private var feedbackDetailsIvRv:RecyclerView? = null
    var mList: ArrayList<String>? = ArrayList()

    /**
     * Parent type id from the "PID" argument; it drives the level-2 list request, and
     * insertFeedback needs it to be non-null.
     */
    private var pid: String? = null

    /**
     * Problem types from the last successful list response; each item's isCheck flag is toggled in
     * place by taps and read by submit.
     */
    var data: List<FeedBackListBeanData>? = null

    /**
     * Assigned in getTakePhoto from onCreate, so onSaveInstanceState, onActivityResult and the
     * dialog callbacks all find it set.
     */
    private lateinit var takePhoto: TakePhoto

    /**
     * Kept only when a permission check returns WAIT, so onRequestPermissionsResult can resume the
     * pending TakePhoto call.
     */
    private var invokeParam: InvokeParam? = null

    /**
     * Capture and crop target, created once per initViews, so every photo taken on this screen is
     * written to the same file.
     */
    var uri: Uri? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Building takePhoto before super.onCreate lets it restore its own saved state from the
        // same bundle before the fragment body runs.
        getTakePhoto().onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    /**
     * Mirrors the description box and is sent as the description field, separate from the content
     * read directly from the EditText.
     */
    private var feedbackDes = ""

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)

        // Clearing these lists keeps a recreated view from carrying over type ids or upload keys
        // from an earlier pass.
        typeCodeList.clear()
        mFilePath.clear()



        initImagePicker()
        initWidget()

        // The title comes from a required argument; arguments must be non-null here, or the !!
        // throws.
        mBinding.title.titleText.text = arguments!!.getString("EVENT_KEY_FEEDBACK_TYPE")
        mBinding.title.titltBack.setOnClickListener(this)
        mBinding.feedbackIv1.setOnClickListener(this)
        mBinding.feedbackIv2.setOnClickListener(this)
        mBinding.feedbackIv3.setOnClickListener(this)
        mBinding.feedbackIv4.setOnClickListener(this)
        mBinding.feedbackDetailsSubmit.setOnClickListener(this)
        // Shows the current time string on the form; submit reads TimerUtils.time again, so the
        // sent time is the moment of submit.
        mBinding.feedbackTime.text = TimerUtils.time
        mBinding.etContent

        mList?.clear()
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                val s = s.toString()
                // The counter shows "length/200". Text beyond 200 characters is removed.
                // feedbackDes mirrors the text and is sent as the description.
                if (s.length > 200) {
                    mBinding.etContent.text.delete(200, s.length)
                    return
                }
                // For example, 57 typed characters show "57/200".
                requireView().findViewById<TextView>(R.id.feedback_et_watch).text = "${s.length}/200"
                feedbackDes = s
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int,
                count: Int
            ) {
            }
        })


        // The file name is the current time in milliseconds with ".png" under a temp folder on
        // external storage; its parent folders are created first so the capture can write there.
        val file = File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".png")
        if (!file.parentFile.exists()) {
            file.parentFile.mkdirs()
        }
        uri = Uri.fromFile(file)

        pid = arguments?.getString("PID")
        arguments?.getString("LEVEL")

        // Asks the ViewModel for level "2" types under pid; the reply arrives through the
        // EVENT_KEY_FEEDBACK_LIST_LV2 observer, which fills feedbackRadioRv.
        if (pid != null) {
            mViewModel.feedBackListLv2("2", pid!!)
        }
        mBinding.feedbackRadioRv.layoutManager = activity?.let { LinearLayoutManager(it) }
    }

    /**
     * Connects the multi-image picker grid, four columns wide, to selImageList and routes taps to
     * onItemClick.
     */
    private fun initWidget() {
        imageAdapter = ImagePickerAdapter(context, selImageList, maxImgCount)
        imageAdapter?.setOnItemClickListener(this)
        mBinding.feedbackDetailsIvRv.layoutManager = GridLayoutManager(context, 4)
        mBinding.feedbackDetailsIvRv.setHasFixedSize(true)
        mBinding.feedbackDetailsIvRv.adapter = imageAdapter
    }

    /**
     * The add tile opens the photo chooser; any other tile opens the preview-and-delete screen,
     * and the edited list comes back under REQUEST_CODE_PREVIEW.
     */
    override fun onItemClick(view: View?, position: Int) {
        if (position == IMAGE_ITEM_ADD) {
            goChoseType("")
        } else {
            val intent = Intent(context, ImagePreviewDelActivity::class.java)
            intent.putExtra(
                ImagePicker.EXTRA_IMAGE_ITEMS,
                imageAdapter?.images as ArrayList<ImageItem>
            )
            intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position)
            intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true)
            startActivityForResult(intent, REQUEST_CODE_PREVIEW)
        }
    }

    /**
     * Configures the shared ImagePicker singleton, so these settings also apply to any other
     * screen that uses it after this one.
     */
    private fun initImagePicker() {
        val imagePicker = ImagePicker.getInstance()
        imagePicker.setImageLoader(GlideImageLoaderphoto()) //设置图片加载器
        imagePicker.isShowCamera = true    //显示拍照按钮
        imagePicker.isCrop = true            //允许裁剪
        imagePicker.isSaveRectangle = true    //是否按矩形区域保存
        imagePicker.selectLimit = maxImgCount    //选中数量限制
        imagePicker.style = CropImageView.Style.RECTANGLE    //裁剪框的形状
        imagePicker.focusWidth = 800           //裁剪框的宽度。单位像素
        imagePicker.focusHeight = 800           //裁剪框的高度。单位像素
        imagePicker.outPutX = 1000        //保存文件的宽度。单位像素
        imagePicker.outPutY = 1000        //保存文件的高度。单位像素
    }

    //使用回调处理业务逻辑
    override fun takeSuccess(result: TResult?) {
        // Decodes the chosen photo, saves it under a time-based, UUID-adjusted file name, shows it
        // in the slot given by position and starts its upload.
        val path: String? = result?.image?.originalPath
        val bitmap = BitmapFactory.decodeFile(path)
        isCheckImage = "1"

        var iv1 = requireView().findViewById<ImageView>(R.id.feedback_iv1)
        var iv2 = requireView().findViewById<ImageView>(R.id.feedback_iv2)
        var iv3 = requireView().findViewById<ImageView>(R.id.feedback_iv3)
        var iv4 = requireView().findViewById<ImageView>(R.id.feedback_iv4)
        var et = requireView().findViewById<TextView>(R.id.feedback_iv_watch)

        feedBackFileName = "/" + TimeUtil.getNowTime() + "_wisdom_feedback.jpg"
        feedBackFileName = ImageUtils.UUIDFileName(feedBackFileName!!)
        feedBackBitmapUri = ImageUtils.saveBitmapUri(bitmap!!,  feedBackFileName!!)

        // Filling slot n reveals slot n+1 and sets the counter to "n/4"; for example, slot "2"
        // shows the bitmap in feedback_iv2, reveals feedback_iv3 and shows "2/4". Slot "4" reveals
        // nothing.
        if (position == "1") {
            requireView().findViewById<ImageView>(R.id.feedback_iv2).visibility = View.VISIBLE
            iv1.setImageBitmap(bitmap)
            et.text = "1/4"
        }
        if (position == "2") {
            requireView().findViewById<ImageView>(R.id.feedback_iv3).visibility = View.VISIBLE
            iv2.setImageBitmap(bitmap)
            et.text = "2/4"
        }
        if (position == "3") {
            requireView().findViewById<ImageView>(R.id.feedback_iv4).visibility = View.VISIBLE
            iv3.setImageBitmap(bitmap)
            et.text = "3/4"
        }
        if (position == "4") {
            iv4.setImageBitmap(bitmap)
            et.text = "4/4"
        }
        showLoading(activity!!)

        Log.e(TAG, "图片路径-$feedBackBitmapUri${feedBackFileName}")

        // The upload goes under the "feedbacks" key prefix; its callback adds the object key to
        // mFilePath only when the upload reports success.
        updateOssPhone(feedBackBitmapUri!!, feedBackFileName!!, "feedbacks")
    }

    //使用回调处理业务逻辑
    override fun takeFail(result: TResult?, msg: String?) {
    }

    override fun takeCancel() {
    }

    /**
     * TakePhoto routes each operation through this check; WAIT means a system permission request
     * is pending, so the parameter is saved for the result callback.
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
        val type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the grant result and the saved parameter back to TakePhoto so the interrupted
        // capture or gallery pick can continue or be dropped.
        PermissionManager.handlePermissionsResult(activity, type, invokeParam, this)
    }

    override fun onClick(v: View?) {

        if (v == null) return
        when (v.id) {
            R.id.titlt_back -> {
                activity?.onBackPressed()
            }

            // Only the submit button reaches the form validation.
            R.id.feedback_details_submit -> {//提交按钮
                submit()
            }

            // Each photo slot passes its own code "1" to "4", so the next takeSuccess fills that
            // slot.
            R.id.feedback_iv1 -> {
                goChoseType("1")
            }
            R.id.feedback_iv2 -> {
                goChoseType("2")
            }
            R.id.feedback_iv3 -> {
                goChoseType("3")
            }
            R.id.feedback_iv4 -> {
                goChoseType("4")
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        takePhoto.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // TakePhoto sees every result first, because capture, gallery and crop results return to
        // this fragment as well as ImagePicker results.
        takePhoto.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)

        // Results from the select screen are appended to the grid, while results from the preview
        // screen replace it, because deletions made in preview must be dropped.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {

            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>
                if (images != null) {
                    selImageList.addAll(images!!)
                    imageAdapter?.setImages(selImageList)
                    val size = selImageList.size
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS) as ArrayList<ImageItem>
                if (images != null) {
                    selImageList.clear()
                    selImageList.addAll(images!!)
                    imageAdapter?.setImages(selImageList)
                    val size = selImageList.size
                }
            }
        }
    }

    //裁剪参数
    private fun cropPhoto(): CropOptions {
        // Crop output is a square whose side is the shorter screen edge; for example, a 1080 by
        // 2340 screen gives a 1080 by 1080 crop.
        val screenWidth: Int = resources.displayMetrics.widthPixels
        val screenHeigh: Int = resources.displayMetrics.heightPixels
        val size: Int = Math.min(screenWidth, screenHeigh)
        return CropOptions.Builder()
            .setOutputX(size)
            .setOutputY(size)
            .setWithOwnCrop(false)
            .create()
    }

    /**
     * Validates in a fixed order: at least one checked type, a non-empty phone, then the phone
     * pattern; each failure shows a toast and stops before anything is sent.
     */
    private fun submit() {
        typeCodeList.clear()
        for (i in 0 until (data?.size ?: 0)) {
            if (data!![i].isCheck) {
                typeCodeList.add("${data!![i].rowId}")
            }
        }

        if (typeCodeList.size == 0) {
            ToastUtils.showToast(activity!!, "请选择一个问题类型")
            return
        }

        val mPhoneNumber = requireView().findViewById<EditText>(R.id.feedback_insert_phone).text.toString()
        if (mPhoneNumber == "") {
            ToastUtils.showToast(activity!!, "请输入手机号")
            return
        }

        // The pattern accepts only 11 digits starting with 1 and an allowed second and third
        // digit; for example, "13812345678" passes through the [37][0-9] branch.
        if (!PatternUtils.isMath(
                mPhoneNumber,
                "^[1](([37][0-9])|([4][579])|([5][0-9])|([6][6])|([7][35678])|([8][0-9])|([9][89]))[0-9]{8}\$"
            )
        ) {
            ToastUtils.showToast(activity!!, "输入的手机号格式不正确")
            return
        }

        feedbackTime = TimerUtils.time
        // For example, checked rows 12 and 15 become ["12","15"].
        typeCode = Gson().toJson(typeCodeList)
        if (isCheckImage == "0") {
            insertFeedback("", typeCode!!, feedbackTime!!, "")
        } else {
            var files = Gson().toJson(mFilePath)
            insertFeedback(files, typeCode!!, feedbackTime!!, feedBackFileName!!)
        }
    }

    /**
     * 上传图片
     */
    private fun updateOssPhone(feedBackBitmapUri: String, feedBackFileName: String, objectKey: String): Boolean {
        // OssUploadUtils reports through onOver: a blank serviceException with putState true
        // records the key, putState false shows an upload failure toast, and a non-blank
        // serviceException shows a timeout toast.
        var put = false
        OssUploadUtils(object : OssUploadUtils.OssBackRequestListener {
            override fun onOver(request: PutObjectRequest, result: PutObjectResult?, putState: Boolean, serviceException: String) {
                showSuccess(activity!!)
                if (serviceException.isBlank()) {
                    Log.e("FeedBackDetailsFragment", "oss返回结果" + request.objectKey)
                    put = putState
                    if (putState) {
                        Log.e("FeedBackDetailsFragment", "oss返回结果$put")
                        mFilePath.add(request.objectKey)
                    } else {
                        Log.e("FeedBackDetailsFragment", serviceException)
                        ToastUtils.showToast(activity!!, "上传失败")
                    }
                } else {
                    ToastUtils.showToast(activity!!, "网络超时")
                }
            }
        }).getPhoto(
            objectKey, feedBackBitmapUri, feedBackFileName,
            App().ossInstance()
        )
        return put
    }

    /**
     * Gathers the app version name, the display info, pid, the phone and content fields and the
     * stored user id (empty if none is saved), then sends them with fixed literal fields; the
     * result returns on EVENT_KEY_FEEDBACK_INSERT.
     */
    fun insertFeedback(files: String, typeCode: String, feedbackTime: String, feedBackFileName: String) {
        //版本名
        val versionName = AppUtils.getVersionName(activity!!)!!

        val display = AppUtils.getDisplay(App.content)


        val problemSecondaryId = pid!!

        //手机号
        val insertPhone = requireView().findViewById<EditText>(R.id.feedback_insert_phone).text.toString()
        //内容
        val insertContent = requireView().findViewById<EditText>(R.id.et_content).text.toString()

        val userId = SPUtils.get(App.content, "SP_USER_ID", "") as String
        mViewModel.insertFeedback(
            files, typeCode, feedbackTime, "1",
            "appVersion", versionName, "1", display,
            problemSecondaryId, feedbackDes, insertPhone,
            "title", insertContent, feedBackFileName, userId
        )
    }


    /**
     * Records the target slot, then opens a bottom dialog whose cancel button starts a camera
     * capture and whose ok button starts a gallery pick; both write to uri and crop with
     * cropPhoto.
     */
    private fun goChoseType(type: String) {
        position = type
        val dialog = ChoseTypeDialog(activity, "选择相册", "选择相机")
        dialog.setOnCancelClickListener(
            object:ChoseTypeDialog.OnCancelClickListener{
                override fun onCancelClick() {
                    takePhoto.onPickFromCaptureWithCrop(uri, cropPhoto())
                }

            }
        )
        dialog.setOnOkClickListener(
            object:ChoseTypeDialog.OnOkClickListener{
                override fun onOkClick() {
                    takePhoto.onPickFromGalleryWithCrop(uri, cropPhoto())
                }

            }
        )
        val dialogWindow = dialog.window
        dialogWindow.setGravity(Gravity.BOTTOM)
        dialogWindow.getAttributes()
        dialog.show()


    }


    /**
     * Two observers, keyed by event name: one builds the problem type list, the other reacts to
     * the insert result.
     */
    override fun dataObserver() {
        super.dataObserver()

        registerObserver("EVENT_KEY_FEEDBACK_LIST_LV2", FeedBackListBean::class.java).observe(this,
            androidx.lifecycle.Observer { t ->
                if (t.code == 0) {
                    // A tap flips isCheck on that item, so several types can be checked at once;
                    // notifyDataSetChanged then redraws every row.
                    data = t.data
                    val mAdapter = FeedBackTypeAdapter(R.layout.radio_item, data)
                    mAdapter.setOnItemClickListener { adapter, view, position ->
                        val item = data!![position]
                        item.isCheck = !item.isCheck
                        adapter.notifyDataSetChanged()
                    }
                    val ss = requireView().findViewById<RecyclerView>(R.id.feedback_radio_rv)
                    ss.adapter = mAdapter
                }
            })

        registerObserver("EVENT_KEY_FEEDBACK_INSERT", InsertFeedbackBean::class.java).observe(
            this,
            androidx.lifecycle.Observer { t ->
                when (t.code) {
                    // Code 0 shows success and leaves the screen, 9000 shows a failure toast, and
                    // any other code is ignored.
                    0 -> {
                        showSuccess()
                    }

                    9000 -> {
                        ToastUtils.showToast(activity!!, "提交失败")
                    }
                }
            })
    }

    /**
     * Pops back with the activity's back handling right after the toast, so the form is not kept
     * after a successful insert.
     */
    private fun showSuccess() {
        ToastUtils.showToast(activity!!, "提交成功")
        activity!!.onBackPressed()
    }

    /**
     * The invocation-handler proxy passes each TakePhoto call through invoke for permission
     * checks, and compression is capped at 500*1024 = 512000 bytes.
     */
    private fun getTakePhoto(): TakePhoto {
        takePhoto = TakePhotoInvocationHandler.of(this)
            .bind(TakePhotoImpl(this, this)) as TakePhoto
        takePhoto.onEnableCompress(CompressConfig.Builder().setMaxSize(500*1024).create(),true)
        return takePhoto
    }

}
