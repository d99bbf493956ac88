/*
 * Collects what is needed to grant someone access to a door card: a phone number, an SMS code, an
 * identity type and, for tenants, a validity period. Card id, house id and address arrive as
 * arguments and are only passed on. Requesting a code goes through a captcha dialog, and pressing
 * next checks the fields locally before asking the view model to check the code. The two observers
 * then chain the steps: an accepted code triggers queryIsAuth for the same phone, and a successful
 * answer navigates to doorCardFamilyAuthFragment with every collected value in a bundle. Click
 * handlers and observers share state only through the fragment's fields.
 */
package com.cyletia.nanjingwisdom.core.view.doorcard.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBindFragment
import com.cyletia.nanjingwisdom.base.BaseBean
import com.cyletia.nanjingwisdom.core.data.projo.DoorCardIsAuthBean
import com.cyletia.nanjingwisdom.core.vm.doorcard.DoorcardAddAuthsViewModel
import com.cyletia.nanjingwisdom.databinding.DoorcardAddAuthsBinding
import com.cyletia.nanjingwisdom.dialog.CaptchaDialog
import com.cyletia.nanjingwisdom.dialog.ChoseTypeDialog
import com.cyletia.nanjingwisdom.utli.PickerUtils
import com.cyletia.nanjingwisdom.utli.TimeCount
import com.lorvinix.util.PatternUtils
import com.lorvinix.util.TimerUtils
import com.lorvinix.util.ToastUtils

class DoorCardAddAuthsFragment : AbsLifeDataBindFragment<DoorcardAddAuthsViewModel, DoorcardAddAuthsBinding>(), View.OnClickListener {
    private val TAG = DoorCardAddAuthsFragment::class.java.simpleName
    private lateinit var mContext: Context
    private var isCheck = false
    /**
     * True only after the picker returns an end time that compareTime accepts; next() demands it
     * when userType is "3".
     */
    private var isTimeSelect = false
    private var mLastClickTime: Long = 0
    private var phone = ""
    val TIME_INTERVAL: Long = 1000
    private var cardId = ""
    private var houseId = ""
    private var address = ""
    /**
     * Stays empty until an end time is picked, so a resident (userType "1") is sent on with an
     * empty END_TIME.
     */
    private var endTime = ""
    private var startTime = ""
    private var code = ""
    /**
     * "4" means no identity has been chosen yet and makes next() stop; goChoseType sets "1" for 住户
     * or "3" for 租客.
     */
    private var userType = "4"
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        // activity!! throws if the fragment is not attached; this context is used for the time
        // pickers.
        mContext = activity!!
        requireView().findViewById<RelativeLayout>(R.id.doorcard_add_auth_rl1).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.door_card_add_auth_getcode).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.titlt_back).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.door_card_start_time).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.door_card_end_time).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.doorcard_add_auth_next).setOnClickListener(this)
        // A missing argument becomes the text "null", since toString() is called on the nullable
        // result.
        cardId = arguments?.getString("CARD_ID").toString()
        houseId = arguments?.getString("HOUSER_ID").toString()
        address = arguments?.getString("DOOR_CARD_CARDNO_ADRESS").toString()
// 设置默认授权时间
        startTime = TimerUtils.getNowTimeString()
        // The end label shows the current time, but endTime stays empty and isTimeSelect stays
        // false until the picker is used.
        requireView().findViewById<TextView>(R.id.door_card_end_time).setText(TimerUtils.getNowTimeString())
        requireView().findViewById<TextView>(R.id.door_card_start_time).setText(startTime)
    }

    override fun onClick(v: View?) {
        v ?: return
        when (v.id) {
            R.id.titlt_back -> {
// 返回
                activity!!.onBackPressed()
            }
            R.id.door_card_add_auth_getcode -> {
                getCode()
            }
            R.id.door_card_start_time -> {
                PickerUtils.choseTime(mContext, object : PickerUtils.TimeOverOnclick {
                    override fun onClick(str: String) {
                        // Only a non-blank pick replaces startTime; an end time already chosen is
                        // not compared again.
                        if (!str.isNullOrBlank()) {
                            startTime = str
                            requireView().findViewById<TextView>(R.id.door_card_start_time).setText(startTime)
                        }
                    }
                })
            }
            R.id.door_card_end_time -> {
                PickerUtils.choseTime(mContext, object : PickerUtils.TimeOverOnclick {
                    override fun onClick(str: String) {
                        // When compareTime rejects the pair, only the toast appears, and endTime,
                        // its label and isTimeSelect keep their values.
                        if (TimerUtils.compareTime(startTime, str)) {
                            endTime = str
                            requireView().findViewById<TextView>(R.id.door_card_end_time).setText(endTime)
                            isTimeSelect = true
                        } else {
                            ToastUtils.showToast(activity!!, "结束时间必须大于开始时间")
                        }
                    }
                })
            }
            R.id.doorcard_add_auth_rl1 -> {
// 授权身份
                goChoseType()
            }
            R.id.doorcard_add_auth_next -> {
                next()
            }
        }
    }

    private fun getCode() {
        // Read from the input on each press, so the number checked is whatever is typed at that
        // moment.
        phone = requireView().findViewById<EditText>(R.id.doorcard_add_tv1).text.toString()
        if (phone == "") {
            activity?.let {
                ToastUtils.showToast(it, "请先输入手机号")
            }
            return
        }
        // A bad format is reported by toast and stops here.
        if (!checkPhone(phone)) return
        // Nothing is sent until the captcha dialog reports confirm; then a TimeCount is started on
        // the get-code label with 60000 and 1000, and the code is requested with "authorize".
        val dialogFragment = CaptchaDialog(R.style.ChosePhotoDialogStyle,
                object : CaptchaDialog.OnCloseListener {
                    override fun onClick(confirm: Boolean) {
                        if (confirm) {
                            val timeCount = TimeCount(activity!!, requireView().findViewById<TextView>(R.id.door_card_add_auth_getcode), 60000, 1000)
                            timeCount.start()
                            mViewModel.getValidCode(phone, "authorize")
                        }
                    }
                })
        dialogFragment.show(activity!!.supportFragmentManager, null)
    }

    /**
     * 进行下一步
     */
    private fun next() {
// 获取当前手机号
        code = requireView().findViewById<EditText>(R.id.door_card_add_auth_code).text.toString()
        phone = requireView().findViewById<EditText>(R.id.doorcard_add_tv1).text.toString()
        Log.e(TAG, "输入的手机号--$phone")
        if (userType == "4") {
            ToastUtils.showToast(activity!!, "请选择身份类型")
            return
        }
        if (userType == "3" && !isTimeSelect) {
            ToastUtils.showToast(activity!!, "请先选择开始结束时间")
            return
        }
        if (phone == "") {
            activity?.let {
                ToastUtils.showToast(it, "请输入手机号")
            }
            return
        }
        if (!checkPhone(phone)) return
        if (code == "") {
            activity?.let {
                ToastUtils.showToast(it, "请输入验证码")
            }
            return
        }
        // The answer arrives through the EVENT_KEY_DOOR_CARD_CHECK_VALID observer registered in
        // dataObserver().
        mViewModel.checkValid(phone, code, "authorize");

    }

    /**
     * The pattern accepts 11 digits starting with 1. Returns whether it matched.
     */
    private fun checkPhone(phone: String): Boolean {
        // Worked example: 13912345678 is 1, then 39 from the [37][0-9] branch, then eight digits,
        // 11 in all, so it matches; 12012345678 fails because no branch starts with 2. Because the
        // toast is shown here on failure, callers simply return.
        val valid = PatternUtils.isMath(phone, "^[1](([37][0-9])|([4][579])|([5][0-9])|([6][6])|([7][35678])|([8][0-9])|([9][89]))[0-9]{8}\$")
        if (!valid) {
            ToastUtils.showToast(activity!!, "输入的手机号格式不正确")
        }
        return valid
    }

    private fun goChoseType() {
// 授权人身份选择
        val choseTypeDialog = ChoseTypeDialog(activity, "住户", "租客")
        // The cancel button is the tenant choice: it reveals the period row, since tenants must
        // pick start and end times.
        choseTypeDialog.setOnCancelClickListener { // 租客
            requireView().findViewById<RelativeLayout>(R.id.doorcard_add_auth_rl2).visibility = View.VISIBLE;
            requireView().findViewById<TextView>(R.id.door_card_add_type).text = "租客"
            userType = "3"
        }
        // The ok button is the resident choice; it hides the period row but does not clear times
        // picked earlier.
        choseTypeDialog.setOnOkClickListener {
            // 住户
            requireView().findViewById<RelativeLayout>(R.id.doorcard_add_auth_rl2).visibility = View.GONE;
            requireView().findViewById<TextView>(R.id.door_card_add_type).text = "住户"
            userType = "1"
        }
        val window = choseTypeDialog.window
        // window!! throws if the dialog has no window; otherwise the dialog is placed at the
        // bottom of the screen.
        window!!.setGravity(Gravity.BOTTOM)
        window.attributes
        choseTypeDialog.show()
    }

    public override fun dataObserver() {
        super.dataObserver()
        // 短信验证码校验结果
        registerObserver("EVENT_KEY_DOOR_CARD_CHECK_VALID", BaseBean::class.java).observe(this, Observer {
            // Code 0 means the SMS code was accepted; the lookup uses the phone stored by next().
            if (it.code == 0) {
               mViewModel.queryIsAuth(phone);
            } else {
                // Any other code shows the server message; a null msg would appear as the text
                // "null".
                ToastUtils.showToast(requireActivity(), "" + it.msg)
            }
        })
        // Only codes 0 and 9000 are handled; any other code is ignored without feedback.
        registerObserver("EVENT_KEY_DOOR_CARD_IS_AUTH", DoorCardIsAuthBean::class.java).observe(this, Observer {
            when (it.code) {
                0 -> {
                    val doorCardIsAuthBeanData = it.data
                    val bundle = Bundle()
                    bundle.putString("CARD_ID", cardId)
                    bundle.putString("HOUSER_ID", houseId)
                    bundle.putString("USRE_PHONE", phone)
                    bundle.putString("END_TIME", endTime)
                    bundle.putString("START_TIME", startTime)
                    bundle.putString("USER_TYPE", userType)
                    bundle.putString("DOOR_CARD_CARDNO_ADRESS", address)
                    bundle.putString("VALID_CODE", code)
                    // Without data, the person is sent on as not verified ("0"), and REAL_NAME and
                    // USER_ID are left out of the bundle.
                    if (doorCardIsAuthBeanData != null) {
                        Log.e(TAG, "发送的租户类型：" + userType)
                        bundle.putString("IS_AUTH", doorCardIsAuthBeanData.verifyFlag);
                        bundle.putString("REAL_NAME", doorCardIsAuthBeanData.realName);
                        bundle.putString("USER_ID", "" + doorCardIsAuthBeanData.rowId);
                    } else {
                        bundle.putString("IS_AUTH", "0")
                    }
                    // TYPE_TAG tells the target screen which fragment opened it.
                    bundle.putString("TYPE_TAG", "DoorCardAddAuthsFragment")
                    findNavController().navigate(R.id.doorCardFamilyAuthFragment, bundle)
                }
                9000 -> {
// 返回报错信息
                    ToastUtils.showToast(requireActivity(), "请求错误")
                }
            }
        })
    }

    override fun getLayoutResId(): Int {
        return R.layout.doorcard_add_auths
    }
}
