/*
 * Drives a multi-step flow that invites a person to a home: phone and code check, a choice of
 * tenant or family with a date range, ID card capture, face capture and registration. The flow
 * ends in either a plain invite or a door card authorization. position_int holds the current step
 * and is shared with NextClickListener, which dispatches on it, while the observers in
 * dataObserver and the camera result in onActivityResult move it forward as responses and photos
 * arrive. The separate listener classes reach this fragment's views, flags and view model through
 * its public fields and manMunViewModel. Photos are uploaded as soon as they come back, and
 * registration waits until both stored keys are present.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.baidu.ocr.ui.camera.CameraActivity
import com.bumptech.glide.Glide
import com.cyletia.nanjingwisdom.App
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBindFragment
import com.cyletia.nanjingwisdom.base.BaseBean
import com.cyletia.nanjingwisdom.core.data.projo.MagBean
import com.cyletia.nanjingwisdom.core.data.projo.UserBean
import com.cyletia.nanjingwisdom.core.view.login.FaceRecognitionActivity
import com.cyletia.nanjingwisdom.core.vm.home.ManMunViweModel
import com.cyletia.nanjingwisdom.databinding.InvitationOrcodeFragmentBinding
import com.cyletia.nanjingwisdom.utli.OssUploadUtils
import com.cyletia.nanjingwisdom.utli.TimeCount
import com.cyletia.nanjingwisdom.utli.TimeUtil
import com.lorvinix.event.LiveBus
import com.lorvinix.util.FileUtils
import com.lorvinix.util.ImageUtils
import com.lorvinix.util.SPUtils
import com.lorvinix.util.ToastUtils
import kotlinx.android.synthetic.main.invitation_one_fragment.*
import java.text.SimpleDateFormat
import java.util.Calendar

class InvitionOneFragment : AbsLifeDataBindFragment<ManMunViweModel, InvitationOrcodeFragmentBinding>() {
    /**
     * Step index: 0 is phone and code, 1 is type and dates, 2 is waiting on the ID card photo, 3
     * is ID check, face and registration. It is raised by the check observers and the card result,
     * set to 2 when the activity supplies a phone, and set back to 2 by NextClickListener when a
     * card field is empty.
     */
    var position_int: Int = 0
    /**
     * Path and name of the photo being uploaded; a face result overwrites the ID card's values
     * here.
     */
    private var idCardBitmapUri: String? = null
    private var idCardFileName: String? = null
    private var collectPhotokey: String? = null
    /**
     * Object keys saved by successful uploads, for the ID card and the face respectively;
     * registration is sent only when both are non-null.
     */
    var idcardstring: String? = null
    var facesstring: String? = null
    /**
     * Row id from a successful register response; it is read only behind an isInitialized check,
     * because a failed register leaves it unset.
     */
    lateinit var user: String
    /**
     * Set when the user check answers with a code other than 0 or 9000; at step 1 it swaps ID
     * capture for the direct-invite dialog.
     */
    var isRegistered: Boolean? = false
    /**
     * Becomes true once a face result arrives; it switches Next at step 3 from the ID check to
     * registration and stops the invite post at step 2.
     */
    var isok: Boolean? = false
    /**
     * Invitee type sent with the invite: "0" until a type is chosen, "3" from the tenant button,
     * "1" from the family button, or the activity's usertype when the activity supplies a phone.
     * Step 1 refuses to continue while it is "0".
     */
    var hometype: String = "0"
    lateinit var homeSting: String
    /**
     * Assigned in initViews from the activity; the time picker listeners read it and are attached
     * only after that assignment.
     */
    lateinit var mContext: Context
    /**
     * Set to true after any register response, whether it succeeded or not.
     */
    var isregistered : Boolean =false

    // Gives the step listeners outside this class access to the protected view model
    internal val manMunViewModel: ManMunViweModel
        get() = mViewModel

    /**
     * REQUEST_CODE_CAMERA is passed with both ID card camera launches; FACE_FILE_NAME and
     * FACE_BITMAP_URI are the extra keys a face result is read with.
     */
    companion object {
        private const val REQUEST_CODE_PICK_IMAGE = 100
        private const val PERMISSIONS_REQUEST_CAMERA = 800
        var REQUEST_CODE_CAMERA = 102

        const val KEY_NATIVE_MANUAL = "nativeEnableManual"
        const val KEY_CONTENT_TYPE = "contentType"
        const val CONTENT_TYPE_GENERAL = "general"
        const val CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront"
        const val CONTENT_TYPE_ID_CARD_BACK = "IDCardBack"
        const val CONTENT_TYPE_BANK_CARD = "bankCard"
        const val CONTENT_TYPE_PASSPORT = "passport"
        const val KEY_OUTPUT_FILE_PATH = "outputFilePath"
        const val KEY_NATIVE_TOKEN = "nativeToken"
        const val KEY_NATIVE_ENABLE = "nativeEnable"
        private const val PERMISSIONS_EXTERNAL_STORAGE = 801
        val FACE_BITMAP_URI = "FACE_BITMAP_URI"
        val FACE_FILE_NAME = "FACE_FILE_NAME"
    }

    /**
     * Registers one observer per response key, with this fragment as lifecycle owner; each handler
     * below moves the flow on, shows a message or ends the activity.
     */
    override fun dataObserver() {
        super.dataObserver()

        // Any nonzero code shows the server's message; code 0 stays silent.
        registerObserver("MSGCOED", MagBean::class.java).observe(this, Observer {
            if (it.code != 0 && activity != null && it != null ) {

                it.msg?.let { msg -> ToastUtils.debugToast(activity!!, msg) }
            }
        })

        registerObserver("CHECKUSER", MagBean::class.java).observe(this, Observer {
            // Codes 0 and 9000 both show the message, but only 0 requests the code for the typed
            // phone and starts the countdown on tv_get_code; 9000 leaves the code button idle.
            if (it.code == 0 || it.code == 9000) {

                if (activity != null && it != null) {
                    it.msg?.let { msg -> ToastUtils.debugToast(activity!!, msg) }

                }

                if (it.code != 9000){
                    mViewModel.getMsgCode("authorize", input_phone.text.toString())
                    TimeCount(activity!!, tv_get_code, 60 * 1000, 1000).start()
                }



            } else {
                // Any other code means an existing user: code entry is skipped, the date panel
                // shows, the step goes from 0 to 1, and isRegistered sends step 1 to the
                // direct-invite dialog.
                if (activity != null && it != null) {
                    it.msg?.let { msg -> ToastUtils.debugToast(activity!!, msg) }
                }


                changer_time.visibility = View.VISIBLE
                view_getcode.visibility = View.GONE
                position_int++
                img_two.visibility = View.VISIBLE
                img_two2.visibility = View.INVISIBLE
                isRegistered = true
            }
        })

        // Only code 0 acts, confirming the invite and finishing the activity; other codes pass
        // without a message.
        registerObserver("postinvitevR", MagBean::class.java).observe(this, Observer {

            if (it.code == 0) {
                if (activity != null) {

                    ToastUtils.debugToast(activity!!, "邀请他入住成功")
                }

                if (activity != null) {
                    activity!!.finish()
                }

            }
        })


        //验证码验证
        registerObserver("EVENT_KEY_DOOR_CARD_CHECK_VALID", BaseBean::class.java).observe(
            this,
            {
                // A valid code moves step 0 to 1 just as the existing-user branch does, but
                // isRegistered stays false, so step 1 goes on to ID capture.
                if (it.code == 0) {
                    changer_time.visibility = View.VISIBLE
                    view_getcode.visibility = View.GONE
                    position_int++
                    img_two.visibility = View.VISIBLE
                    img_two2.visibility = View.INVISIBLE

                } else {
                    if (activity != null) {
                        ToastUtils.debugToast(activity!!, "验证码错误")
                    }
                }
            })

        registerObserver("EVENT_KEY_REGISTER", UserBean::class.java).observe(
            this,
            {
                // Only a success stores the row id in user; in both cases the flow continues to
                // the invite or card authorization below.
                if (it.code == 0) {
                    showSuccess(activity!!)
                    user = it.data.rowId.toString()
                } else {

                    showSuccess(activity!!)

                    ToastUtils.debugToast(App.content, it.msg.toString())
                }

                isregistered=true

                // No valicode on the activity means a plain invite. Otherwise the door card
                // authorization runs, and it needs cardid, user and valicode all set. If any of
                // them is missing, for example user after a failed register, nothing is sent.
                if ((activity as InvitationActivty).valicode == null) {

                    mViewModel.postinvitevV(input_phone.text.toString(),
                        (activity as InvitationActivty).homeidString,
                        hometype,
                        start_one_time.text.toString(),
                        end_one_time.text.toString(),
                        SPUtils.get(activity!!, "SP_USER_ID", "").toString()
                    )
                } else {
                    (activity as InvitationActivty).cardid?.let {
                        (if (::user.isInitialized) user else null)?.let { nd ->
                            (activity as InvitationActivty).valicode?.let { cd ->
                                mViewModel.doorAddCardAuth(
                                    it,
                                    start_one_time.text.toString(),
                                    end_one_time.text.toString(),
                                    nd,
                                    (activity as InvitationActivty).homeidString,
                                    input_phone.text.toString(),
                                    cd,
                                    (activity as InvitationActivty).usertype.toString()
                                )
                            }
                        }
                    }

                }

                LiveBus.getDefault()!!.clear("EVENT_KEY_REGISTER")

            })


        registerObserver("EVENT_KEY_CHECK_ID_CARD", BaseBean::class.java).observe(
            this,
            {
                // A passing ID check opens face recognition, whose result is handled by the
                // non-card branch of onActivityResult.
                if (it.code == 0) {

                    startActivityForResult(
                        Intent(activity!!, FaceRecognitionActivity::class.java),
                        1001
                    )
                }  else {
                    // A failing check hides Next and the card fields, shows the server message in
                    // datamgs and leaves the card panel visible.
                    next_btv.visibility = View.GONE
                    datamgs.text = it.msg
                    idcard_data.visibility = View.GONE
                    idonecarded.visibility = View.VISIBLE
                    img_three.visibility = View.VISIBLE
                    img_three2.visibility = View.INVISIBLE
                }
            },
        )

        registerObserver("EVENT_KEY_DOOR_ADD_AUTH", BaseBean::class.java).observe(
            this,
            {

                // Code 0 finishes this activity and opens the success screen; 9000 only shows the
                // message; any other code does nothing.
                when (it.code) {
                    0 -> {
                        ToastUtils.showToast(activity!!, "新增成功")
                        activity!!.finish()
                        startActivity(Intent(activity, DoorCardSussActivty::class.java))
                    }

                    9000 -> ToastUtils.showToast(activity!!, "" + it.msg)
                }
            },
        )

    }

    override fun getLayoutResId(): Int {
        return R.layout.invitation_one_fragment
    }

    /**
     * Sets the defaults and wires every control; the activity's fields decide whether the flow
     * starts at the phone step or jumps straight to ID capture.
     */
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        mContext = activity!!
        view_getcode.visibility = View.VISIBLE
        // Both dates default to today as year-month-day without zero padding; Calendar.MONTH
        // counts from 0, hence the + 1 below.
        val calendar = Calendar.getInstance()
        //获取系统的日期
        //年
        val year = calendar.get(Calendar.YEAR)
        //月
        val month = calendar.get(Calendar.MONTH) + 1
        //日
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        start_one_time.text = "$year-$month-$day"
        end_one_time.text = "$year-$month-$day"

        // A phone on the activity means the invitee is known. Its type, dates and phone are copied
        // in, the step is set to 2 and the ID camera opens at once, so the card result raises the
        // step to 3.
        if ((activity as InvitationActivty).userphone != null) {

            hometype = (activity as InvitationActivty).usertype.toString()

            start_one_time.text = (activity as InvitationActivty).start_time
            end_one_time.text = (activity as InvitationActivty).end_time
            input_phone
                .setText((activity as InvitationActivty).userphone)
            position_int = 2
            getidcadr()
            view_getcode.visibility = View.GONE
        }


        // NextClickListener reads position_int to decide what this button does.
        next_btv.setOnClickListener(
            NextClickListener(this)
        )

        //租客
        add_onetenant_view.setOnClickListener {

            hometype = "3"
            add_onetenant_text
                .setTextColor(ContextCompat.getColor(activity!!, R.color.color_4FBD15))
            add_onefamily_text
                .setTextColor(ContextCompat.getColor(activity!!, R.color.color_333333))
            // Only the tenant type shows the date panel, yet the date texts are still checked at
            // step 1 and sent with every invite.
            view_onetime.visibility = View.VISIBLE
        }

        //家人
        add_oneman_family.setOnClickListener {


            hometype = "1"
            add_onetenant_text
                .setTextColor(ContextCompat.getColor(activity!!, R.color.color_333333))
            add_onefamily_text
                .setTextColor(ContextCompat.getColor(activity!!, R.color.color_4FBD15))
            view_onetime.visibility = View.GONE

        }
        tv_get_code.setOnClickListener(
            GetCodeClickListener(
                this
            )
        )

        start_one_time
            .setOnClickListener(StartTimeClickListener(this))

        end_one_time
            .setOnClickListener(EndTimeClickListener(this))

        //人脸提交
        to_commit_man.setOnClickListener(View.OnClickListener {
            // Face capture can also be started here directly; the result is handled the same way
            // as after a passing ID check.
            startActivityForResult(
                Intent(activity!!, FaceRecognitionActivity::class.java),
                1001
            )
        })

        //手动提交
        to_commit_btv.setOnClickListener(View.OnClickListener {

            // Retakes the ID card photo; each card result adds one to position_int, and
            // NextClickListener pulls it back once it passes 3.
            getidcadr()
        })
    }

    /**
     * True when the start date is on or before the end date, so equal dates pass. The yyyy-MM-dd
     * pattern also parses the unpadded defaults, such as month 3, and text that fails to parse
     * makes parse throw.
     */
    fun time(): Boolean {
        val df = SimpleDateFormat("yyyy-MM-dd")
        return df.parse(start_one_time?.text.toString()).time <= df.parse(end_one_time?.text.toString()).time
    }

    /**
     * requestCode is not checked; the camera's content type (ID card front, with the picture at
     * the output path it was given) marks an ID card result and any other result is handled as a
     * face photo.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result carries no data and changes nothing.
        if (data == null) return
        if (data!!.getStringExtra(CameraActivity.KEY_CONTENT_TYPE) == CameraActivity.CONTENT_TYPE_ID_CARD_FRONT) {

            // The card photo is uploaded into the idcards folder right away, under a name built by
            // ImageUtils.UUIDFileName from the current time.
            idCardBitmapUri = data!!.getStringExtra(CameraActivity.KEY_OUTPUT_FILE_PATH)
            idCardFileName = ImageUtils.UUIDFileName("/" + TimeUtil.getNowTime() + "_wisdomlife.jpg")
            updateOssPhone(idCardBitmapUri!!, idCardFileName!!, "idcards")

            // Each recognized field is copied only when present, so a missing one keeps whatever
            // the panel already held.
            if (data!!.getStringExtra("name") != null) {
                name_string.setText(data!!.getStringExtra("name"))
            }

            if (data!!.getStringExtra("gender") != null) {
                man_sex.setText(data!!.getStringExtra("gender"))
            }

            if (data!!.getStringExtra("birthday") != null) {
                bro_man.setText(data!!.getStringExtra("birthday"))
            }

            if (data!!.getStringExtra("idNumber") != null) {
                man_idcard.setText(data!!.getStringExtra("idNumber"))
            }

            // The card panel shows and the step advances with the photo; fields the result does
            // not carry are typed in the panel.
            if (data!!.getStringExtra("address") != null) {
                man_adddress.setText(data!!.getStringExtra("address"))
            }

                if (data!!.getStringExtra("name") != null) {
                    name_string.setText(data!!.getStringExtra("name"))
                } else if (data!!.getStringExtra("gender") != null) {
                    man_sex.setText(data!!.getStringExtra("gender"))
                } else if (data!!.getStringExtra("birthday") != null) {
                    bro_man.setText(data!!.getStringExtra("birthday"))

                } else if (data!!.getStringExtra("idNumber") != null) {
                    man_idcard.setText(data!!.getStringExtra("idNumber"))
                } else if (data!!.getStringExtra("address") != null) {
                    man_adddress.setText(data!!.getStringExtra("address"))
                }

                idcard_data.visibility = View.VISIBLE
                img_three.visibility = View.VISIBLE
                img_two.visibility = View.VISIBLE
                img_two2.visibility = View.INVISIBLE
                img_three2.visibility = View.INVISIBLE
                idonecarded.visibility = View.GONE
                // The captured card is shown from its local file path.
                Glide.with(activity!!).load(idCardBitmapUri).into(idcard_imgs)

                //下一步触发事件
                position_int++

        } else {
            // A result whose "Camera" extra is exactly "Camera" is ignored; any other result,
            // including one without that extra, is taken as a face photo.
            if (data!!.getStringExtra("Camera") != "Camera") {
                one_faceed.visibility = View.VISIBLE
                idcard_data.visibility = View.GONE
                img_four.visibility = View.VISIBLE
                img_four2.visibility = View.INVISIBLE
                // The face values replace the card's path and name here, while the card's stored
                // key in idcardstring is kept.
                idCardFileName = data!!.getStringExtra(FACE_FILE_NAME)
                idCardBitmapUri = data!!.getStringExtra(FACE_BITMAP_URI)
                // The step is not advanced for a face; it stays at 3. The isok flag set below
                // makes the next click register, once this upload has stored facesstring.
                updateOssPhone(idCardBitmapUri!!, idCardFileName!!, "faces/collect")
                isok = true
            }

        }
    }

    //上传阿里云
    private fun updateOssPhone(url: String, name: String, objectKey: String) {
        // objectKey is the target folder and also picks the field to fill: "idcards" fills
        // idcardstring and any other value fills facesstring. Each field receives the key that the
        // finished request actually used.
        val ossUploadUtils =
            OssUploadUtils(object : OssUploadUtils.OssBackRequestListener {
                override fun onOver(
                    request: PutObjectRequest,
                    result: PutObjectResult?,
                    putState: Boolean,
                    serviceException: String
                ) {
                    // On failure neither key changes, so registration stays blocked until a new
                    // photo uploads.
                    if (putState) {

                        Log.e("tiancnans", request.uploadFilePath)
                        showSuccess(activity!!)
                        if (objectKey == "idcards") {
                            idcardstring = request.objectKey
                        } else {
                            facesstring = request.objectKey

                        }



                        showSuccess(activity!!)
                    } else {
                        showSuccess(activity!!)
                        ToastUtils.showToast(activity!!, serviceException)
                    }
                }
            })
        // Starts the upload; the listener above runs when it ends.
        ossUploadUtils.getPhoto(objectKey, url, name, App.oss)
    }

    /**
     * Switches to the ID card panel and opens the camera for an ID card front. The output path
     * tells the camera where to save, and onActivityResult reads it back from the result.
     */
    fun getidcadr() {

        next_btv.visibility = View.VISIBLE
        changer_time.visibility = View.GONE
        idonecarded.visibility = View.VISIBLE
        startActivityForResult(
            Intent(activity!!, CameraActivity::class.java).putExtra(
                CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtils.getSaveFile(activity!!).absolutePath
            ).putExtra(
                CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT
            ), REQUEST_CODE_CAMERA
        )

    }


}
