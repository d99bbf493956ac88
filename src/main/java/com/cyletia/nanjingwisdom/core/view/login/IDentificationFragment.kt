/*
 * Shows an ID-card photo read from the app's save file and sends it to Baidu OCR. The recognized
 * address, number, name, birthday and gender fill the view model's LiveData fields, and the user
 * can also set gender and birthday by hand through a dialog and a time picker. initViews wires the
 * clicks and the error handler, then starts recognition. dataObserver watches the
 * "EVENT_KEY_CHECK_ID_CARD" event: code 0 navigates to realNameFragment with every field, the
 * saved photo's name and URI, and the registration password and phone taken from this fragment's
 * arguments, while code 9000 shows the event's message.
 */
package com.cyletia.nanjingwisdom.core.view.login

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.navigation.fragment.findNavController
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.IDCardParams
import com.baidu.ocr.sdk.model.IDCardResult
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.cyletia.nanjingwisdom.App
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBindFragment
import com.cyletia.nanjingwisdom.base.BaseBean
import com.cyletia.nanjingwisdom.core.vm.login.IDentificationViewModel
import com.cyletia.nanjingwisdom.databinding.LoginIdentificationFragmentBinding
import com.cyletia.nanjingwisdom.dialog.SexDialog
import com.cyletia.nanjingwisdom.utli.ButtonUtils
import com.cyletia.nanjingwisdom.utli.TimeUtil
import com.lorvinix.util.FileUtils
import com.lorvinix.util.ImageUtils
import com.lorvinix.util.ToastUtils
import com.lorvinix.util.TimerUtils
import java.io.File

class IDentificationFragment :
    AbsLifeDataBindFragment<IDentificationViewModel, LoginIdentificationFragmentBinding>() {

    /**
     * Name and URI of the saved copy of the card photo. recIDCard sets both before OCR runs and
     * resets both to null when the result is null, so realNameFragment then receives null for
     * them.
     */
    private var idCardFileName: String? = null
    private var idCardBitmapUri: String? = null

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        mBinding.model = mViewModel
        mBinding.activity = activity
        // The OCR error callback reads this lateinit field, so it must be assigned before
        // recIDCard is started at the end of this method, or that read throws
        // UninitializedPropertyAccessException.
        mHandler = RecognizeIDCardErrorHandler()

        mBinding.idCardBtSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mViewModel.subit()
            }
        })
        mBinding.identityImg.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                findNavController().popBackStack()
            }
        })

        // 性别选择
        mBinding.idCardEtGender.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val dialog = SexDialog(
                    R.style.ChosePhotoDialogStyle,
                    object : SexDialog.OnCloseListener {
                        override fun onClick(confirm: Boolean) {
                            // The dialog reports true for the man label and false for the woman
                            // label; either choice replaces any gender filled in by OCR.
                            mViewModel.mGender.value =
                                if (confirm) getString(R.string.man) else getString(R.string.woman)
                        }
                    })
                dialog.show(activity!!.supportFragmentManager, null)
            }
        })

        // 出生日期选择
        mBinding.idCardEtBirthday.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The picker opens only when ButtonUtils.isFastClick() returns true; any other tap
                // does nothing.
                if (!ButtonUtils.isFastClick()) return
                val pvTime = TimePickerBuilder(activity,
                    OnTimeSelectListener { date, v ->
                        mViewModel.mBirthday.value = TimerUtils.getTimeFromData(date)
                    })
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .isDialog(true)
                    .build()
                pvTime.show()
                val mDialog = pvTime.dialog
                // After show(), the picker's container is stretched to full width, and its window
                // is moved to the bottom with a slide animation.
                if (null != mDialog) {
                    val params = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    val bottomDialog = pvTime.dialogContainerLayout
                    bottomDialog.setLayoutParams(params)
                    val dialogWindow = mDialog.window
                    dialogWindow?.setWindowAnimations(R.style.picker_view_slide_anim)//修改动画样式
                    dialogWindow?.setGravity(Gravity.BOTTOM)//改成Bottom,底部显示
                }
            }
        })

        // Recognition runs once per initViews, on the file at the path that FileUtils.getSaveFile
        // returns.
        val saveFile = FileUtils.getSaveFile(App.content)
        val absolutePath = saveFile.absolutePath
        recIDCard(absolutePath)
    }

    private fun recIDCard(filePath: String) {
        val param = IDCardParams()
        param.imageFile = File(filePath)
        // 设置身份证正反面
        param.idCardSide = "front"
        // 设置方向检测
        param.isDetectDirection = true
        // 设置图像压缩质量
        param.imageQuality = 20
        // The photo is shown and kept whether or not it is recognized, since the user may type
        // the card's fields; its saved name and URI are passed on to realNameFragment when the
        // check succeeds.
        val bitmap = FileUtils.getLoacalBitmap(filePath)
        mBinding.cardIv.setImageBitmap(bitmap)
        // The file name joins the current time and a fixed suffix, passed through UUIDFileName.
        // The bitmap!! below throws before OCR is called if the file could not be decoded into a
        // bitmap.
        idCardFileName = ImageUtils.UUIDFileName("/" + TimeUtil.getNowTime() + "_wisdomlife" + ".jpg")
        idCardBitmapUri = ImageUtils.saveBitmapUri(bitmap!!, idCardFileName!!)
        OCR.getInstance(activity).recognizeIDCard(param, object : OnResultListener<IDCardResult?> {
            override fun onResult(result: IDCardResult?) {
                if (result != null) {
                    // Each field takes the recognized words, or null when that part is absent,
                    // overwriting anything the user typed or picked earlier.
                    mViewModel.mAddress.value = result.address?.words
                    mViewModel.mIdNum.value = result.idNumber?.words
                    mViewModel.mName.value = result.name?.words
                    mViewModel.mBirthday.value = result.birthday?.words
                    mViewModel.mGender.value = result.gender?.words
                } else {
                    // Removes the photo saved above when no card is recognized in it, so it is
                    // not forwarded.
                    idCardBitmapUri?.let { ImageUtils.deleteSingleFile(it) }
                    idCardBitmapUri = null
                    idCardFileName = null
                    ToastUtils.showToast(activity!!, "识别失败")
                }
            }

            override fun onError(error: OCRError) {
                // When the error has no message, nothing is logged and no toast appears.
                if (null != error.message) {
                    Log.e("onError", error.message!!)
                    // The text goes through mHandler under the bundle key "msg", the same key the
                    // handler reads and HANDLER_KEY holds.
                    val message = Message()
                    val bundle = Bundle()
                    bundle.putString("msg", "识别失败" + error.message)
                    message.data = bundle
                    mHandler.sendMessage(message)
                }
            }
        })
    }

    override fun dataObserver() {
        super.dataObserver()
        registerObserver("EVENT_KEY_CHECK_ID_CARD", BaseBean::class.java).observe(this
        ) { t ->
            when (t.code) {
                // Code 0 forwards everything the next screen needs. The password and phone are
                // copied from this fragment's arguments under the same keys they were read from,
                // so both are null if the arguments lack them.
                0 -> {
                    val bundle = Bundle()
                    bundle.putString("rateOfProgress", "FaceRecogntion")
                    bundle.putString("KEY_ADDRESS", mViewModel.mAddress.value)
                    bundle.putString("KEY_ID_NUM", mViewModel.mIdNum.value)
                    bundle.putString("KEY_NAME", mViewModel.mName.value)
                    bundle.putString("KEY_BIRTHDAY", mViewModel.mBirthday.value)
                    bundle.putString("KEY_GENDER", mViewModel.mGender.value)
                    bundle.putString("KEY_idCardFileName", idCardFileName)
                    bundle.putString("KEY_idCardBitmapUri", idCardBitmapUri)
                    bundle.putString(
                        "KEY_REGISTER_PASSWORD",
                        arguments?.getString("KEY_REGISTER_PASSWORD")
                    )
                    bundle.putString("KEY_REGUSTER_PHONE", arguments?.getString("KEY_REGUSTER_PHONE"))
                    findNavController().navigate(R.id.realNameFragment, bundle)
                }
                // Codes other than 0 and 9000 are ignored.
                9000 -> {
                    ToastUtils.showToast(activity!!, t.msg ?: "")
                }
            }
        }
    }

    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates it, here
     * the one running initViews. The toast uses the application context, not the activity.
     */
    private class RecognizeIDCardErrorHandler : Handler() {
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            ToastUtils.showToast(App.content, msg?.data?.getString("msg").toString())
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.login_identification_fragment
    }

    companion object {
        private val TAG = IDentificationFragment::class.java.simpleName

        const val KEY_ID_CARD_ADDRESS = "IDCardAddress"
        const val KEY_ID_CARD_NUM = "IDCardNum" //身份证号

        const val KEY_ID_CARD_NAME = "IDCardName" //身份证姓名

        const val KEY_ID_CARD_BIRTHDAY = "IDCardBirthday" //身份证出生日期

        const val KEY_ID_CARD_GENDER = "IDCardGender" //身份证性别

        const val KEY_ID_CARD_FILE_PATH = "IDCardFilePath" //身份证文件路径

        // handler对应的key
        const val HANDLER_KEY = "msg"
    }

    /**
     * Assigned in initViews; recIDCard's onError posts to it.
     */
    private lateinit var mHandler: Handler
}
