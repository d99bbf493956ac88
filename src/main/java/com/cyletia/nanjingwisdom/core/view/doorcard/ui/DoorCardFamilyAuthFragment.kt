/*
 * Shows one family member's door-card authorization state and lets the user authorize that member,
 * invite them by SMS, or hand off to an invitation screen. initViews copies the navigation
 * arguments into the fields and switches the layout between the verified and unverified variants.
 * onClick reads those same fields to choose a view model call or to build an Intent. dataObserver
 * subscribes to three event keys and answers each result with a toast, a navigation, or both.
 * Clicks depend on initViews having filled the fields first.
 */
package com.cyletia.nanjingwisdom.core.view.doorcard.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBindFragment
import com.cyletia.nanjingwisdom.base.BaseBean
import com.cyletia.nanjingwisdom.core.data.projo.MagBean
import com.cyletia.nanjingwisdom.core.view.environment.EnvironmentConstant
import com.cyletia.nanjingwisdom.core.view.home.InvitationActivty
import com.cyletia.nanjingwisdom.core.vm.doorcard.DoorcardFamilyAuthsViewModel
import com.cyletia.nanjingwisdom.databinding.DoorcardFamilyAuthBinding
import com.cyletia.nanjingwisdom.utli.CircleImageView
import com.lorvinix.util.ImageUtils
import com.lorvinix.util.StringUtils
import com.lorvinix.util.ToastUtils

class DoorCardFamilyAuthFragment : AbsLifeDataBindFragment<DoorcardFamilyAuthsViewModel,DoorcardFamilyAuthBinding>(), View.OnClickListener {
    private val TAG: String = DoorCardFamilyAuthFragment::class.java.getSimpleName()
    /**
     * Each of these fields is filled only from the arguments bundle in initViews, and a field
     * stays null when its key is absent. The exceptions are startTime and endTime, which are
     * replaced by an empty string when missing or blank.
     */
    private var phone: String? = null
    private var isAuth: String? = null
    private var openType: String? = null
    private var userId: String? = null
    private var endTime: String? = null
    private var startTime: String? = null
    private var houseId: String? = null
    private var userName: String? = null
    private var cardId: String? = null
    private var userType: String? = null
    private var validCode: String? = null
    private var address: String? = null
    private var headPhone: String? = null
    /* 初始化 */
    @SuppressLint("SetTextI18n", "ResourceAsColor")
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        cardId = arguments?.getString("CARD_ID")
        userId = arguments?.getString("USER_ID")
        endTime = arguments?.getString("END_TIME")
        requireView().findViewById<LinearLayout>(R.id.door_card_auth_send_msg).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.doorcard_family_auth).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.titlt_back).setOnClickListener(this)
        // Normalizing to an empty string lets onClick pass endTime!! and startTime!! without
        // throwing. For example, a card with no END_TIME sends an empty string in the SMS call.
        if (endTime.isNullOrBlank()){
            endTime = ""
        }
        startTime = arguments?.getString("START_TIME")
        if (startTime.isNullOrBlank()){
            startTime = ""
        }
        houseId = arguments?.getString("HOUSER_ID")
        userName = arguments?.getString("REAL_NAME")
        isAuth = arguments?.getString("IS_AUTH")
        userType = arguments?.getString("USER_TYPE")
        validCode = arguments?.getString("VALID_CODE")
        openType = arguments?.getString("TYPE_TAG")
        address = arguments?.getString("DOOR_CARD_CARDNO_ADRESS")
        headPhone = arguments?.getString("DOOR_USER_HEAD")
        Log.e("HttpLogger", TAG)
        Log.e(TAG, "houseId:" + houseId +
                "userId:" + userId +
                "cardId:" + cardId + "userType:" + userType)
        phone = arguments?.getString("USRE_PHONE")
        // This reads the same REAL_NAME key as userName and is used only for the name label.
        val realName = arguments?.getString("REAL_NAME")
        val textView = requireView().findViewById<TextView>(R.id.doorcard_family_username)
        textView.text = realName
        val textView1 = requireView().findViewById<TextView>(R.id.door_card_family_phone2)
        textView1.text = phone
        requireView().findViewById<TextView>(R.id.door_card_family_phone1).setTextColor(ContextCompat.getColor(activity!!, R.color.color_FAA714))
        // The member is shown as verified only when the auth flag is 1; the authorize button
        // also requires that flag before calling the view model.
        if (isAuth == "1"){

                val textView1 = requireView().findViewById<TextView>(R.id.door_card_family_phone1)
                textView1.text = phone + "的成员已认证"
                requireView().findViewById<TextView>(R.id.door_card_family_phone1).setTextColor(ContextCompat.getColor(activity!!, R.color.color_4fbd15))
                requireView().findViewById<TextView>(R.id.door_card_familay).visibility= View.GONE
                requireView().findViewById<RelativeLayout>(R.id.doorcard_family_rl1).visibility = View.VISIBLE
                requireView().findViewById<Button>(R.id.doorcard_family_auth).text = "授权"
                requireView().findViewById<LinearLayout>(R.id.door_card_auth_send_msg).visibility = View.GONE
                // The avatar URL is the OSS endpoint constant with the head-image path appended.
                // It is loaded only in the verified branch, so unverified members keep the
                // layout's default icon.
                var urlImg = EnvironmentConstant.OSS_ENDPOINTL + headPhone
                ImageUtils.loadImage(activity!!,requireView().findViewById<CircleImageView>(R.id.doorcard_family_usericon) as ImageView,urlImg)

        }else{
            val textView1 = requireView().findViewById<TextView>(R.id.door_card_family_phone1)
            textView1.text = phone + "的成员未认证"
            requireView().findViewById<TextView>(R.id.door_card_family_phone1).setTextColor(ContextCompat.getColor(activity!!, R.color.color_FCB051))
            requireView().findViewById<TextView>(R.id.door_card_familay).visibility= View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.doorcard_family_rl1).visibility = View.GONE
            requireView().findViewById<Button>(R.id.doorcard_family_auth).text = "帮Ta入住"
            requireView().findViewById<LinearLayout>(R.id.door_card_auth_send_msg).visibility = View.VISIBLE
        }
    }

    /**
     * Clicks are routed by view id, and a null view or an unlisted id is ignored.
     */
    override fun onClick(v: View?) {
        if (v != null) {
            when(v.id) {
                R.id.doorcard_family_auth -> {
                    //授权
                    if (openType == "DOOR_HOME" && isAuth == "1"){
                        mViewModel.doorCardAuth("" + houseId,"" + userId,"" + cardId)
                    }else if(openType == "DoorCardAddAuthsFragment"&& isAuth == "1"){
                        // This path needs all eight values to be present. Any argument that was
                        // missing from the bundle, other than the normalized times, throws a
                        // NullPointerException here.
                        mViewModel.doorAddCardAuth(cardId!!,startTime!!,endTime!!,userId!!,houseId!!,phone!!,validCode!!,userType!!)
                    }
                    else{
                        // The invitation screen receives the gathered values under its own extra
                        // keys. houseId must be non-null here because it is also converted through
                        // StringUtils.replaceStringToInt for homeid_two.
                        var intent = Intent(activity, InvitationActivty::class.java)
                        intent.putExtra("homeid", houseId)
                        intent.putExtra("homeid_two", StringUtils.replaceStringToInt(houseId!!))
                        intent.putExtra("homename",address)
                        intent.putExtra("USRE_PHONE", phone)
                        intent.putExtra("USER_TYPE", userType)
                        intent.putExtra("START_TIME",startTime)
                        intent.putExtra("END_TIME", endTime)
                        intent.putExtra("VALICODE",validCode)
                        intent.putExtra("CARD_ID",cardId)
                        intent.putExtra("USER_ID",userId)
                        startActivity(intent)
                    }
                }
                R.id.door_card_auth_send_msg -> {
                    //邀请认证
                    if (userType == "1" || userType == "2"){
                        Log.e(TAG,"houseId:" + houseId +
                                "userId:" + userId +
                                "cardId:" + cardId+ "endTime:"+ endTime)

                        mViewModel.sendShortMsg(phone!!, houseId!!,userType!!,"","")
                    }
                    else{
                        mViewModel.sendShortMsg(phone!!, houseId!!,userType!!,endTime!!,startTime!!)
                    }
                }
                R.id.titlt_back -> {
                   // Back is delegated to the host activity, and nothing happens if the fragment
                   // is detached.
                   activity?.onBackPressed()
                }
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.doorcard_family_auth
    }

    /**
     * Each registration ties an event key to a result type. The observers use this fragment as the
     * lifecycle owner, so their callbacks run only while the fragment is active.
     */
    override fun dataObserver() {
        super.dataObserver()
        registerObserver("EVENT_KEY_DOOR_CARD_AUTH", BaseBean::class.java).observe(this, object : Observer<BaseBean> {
            override fun onChanged(t: BaseBean) {
                // Code 0 moves on to the success destination and code 9000 shows the server
                // message. Any other code is ignored, whereas the EVENT_KEY_DOOR_ADD_AUTH observer
                // shows a toast for every non-zero code.
                when(t.code){
                    0 -> {
                        findNavController().navigate(R.id.to_doorcardAuthSuccFragment)
                    }
                    9000 -> {
                        ToastUtils.showToast(activity!!, "" +t.msg )
                    }
                }
            }

        })
        super.dataObserver()
        registerObserver("EVENT_KEY_DOOR_CARD_SHORT_MSG", MagBean::class.java).observe(this, object : Observer<MagBean> {
            override fun onChanged(t: MagBean) {
                when(t.code){
                    0 -> {
                        // A successful invitation shows a confirmation toast and then navigates to
                        // the my-card destination, not to the success screen used by the two
                        // authorization results.
                        ToastUtils.showToast(activity!!,"邀请成功")
                        findNavController().navigate(R.id.doorcardMycardFragment)
                    }
                    9000 -> {
                        ToastUtils.showToast(activity!!, "" +t.msg )
                    }
                }
            }

        })
        registerObserver("EVENT_KEY_DOOR_ADD_AUTH",BaseBean::class.java).observe(this, object :Observer<BaseBean>{
            override fun onChanged(baseBean: BaseBean) {
                // Only code 0 counts as success. Every other code, not just 9000, shows the
                // returned message, and the empty-string prefix keeps a null message from breaking
                // the toast call.
                if (baseBean.code == 0){
                    ToastUtils.showToast(activity!!,"授权成功")
                    findNavController().navigate(R.id.to_doorcardAuthSuccFragment)
                }else{
                    ToastUtils.showToast(activity!!,"" + baseBean.msg)
                }
            }
        })
    }


}
