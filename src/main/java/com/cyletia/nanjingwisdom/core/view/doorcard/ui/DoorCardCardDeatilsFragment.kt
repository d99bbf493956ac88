/*
 * Shows one door card's details, lets the user unbind the card, or passes the card on to
 * authorization. initViews reads the card fields from the fragment arguments and requests the card
 * details from the view model. It then parses the JSON card passed as DATA_BEAN to choose between
 * the detail panel and the authorization panel. Confirming an unbind calls the view model. Both
 * view model results come back through the keyed observers registered in dataObserver, which
 * update the card times or close the screen.
 */
package com.cyletia.nanjingwisdom.core.view.doorcard.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.cyletia.nanjingwisdom.App
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBindFragment
import com.cyletia.nanjingwisdom.base.BaseBean
import com.cyletia.nanjingwisdom.core.data.projo.DoorCardCardsBeanDataCard
import com.cyletia.nanjingwisdom.core.data.projo.DoorCardDetailsBean
import com.cyletia.nanjingwisdom.core.vm.doorcard.DoorCardDetailsViewModel
import com.cyletia.nanjingwisdom.databinding.DoorcardDetailsBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lorvinix.util.SPUtils
import com.lorvinix.util.ToastUtils

class DoorCardCardDeatilsFragment : AbsLifeDataBindFragment<DoorCardDetailsViewModel, DoorcardDetailsBinding>(), View.OnClickListener {

    override fun getLayoutResId(): Int {
        return R.layout.doorcard_details
    }

    private val TAG = DoorCardCardDeatilsFragment::class.java.simpleName

    /**
     * These fields are copied from the arguments in initViews and forwarded unchanged by goAuth.
     * flag is the exception: it comes from the parsed card rather than from the arguments.
     */
    private var cardNo: String? = null
    private var houseId: String? = null
    private var flag: String? = null
    var endData: String? = ""
    var dataBean: String? = ""
    var adress: String? = ""
    var cardId: String? = null
    var userId: String? = null
    @SuppressLint("SetTextI18n")
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        cardNo = arguments?.getString("DOOR_CARD_CARDNO")
        houseId = arguments?.getString("DOOR_CARD_CARDNO_HOUSEID")
        endData = arguments?.getString("DOOR_CARD_CARDNO_END_DATA")
        adress = arguments?.getString("DOOR_CARD_CARDNO_ADRESS")
        dataBean = arguments?.getString("DATA_BEAN")
        // String templates turn a null houseId or cardNo into the text "null" instead of failing.
        // The reply arrives later through the EVENT_KEY_DOOR_CARD_DETAILS observer.
        mViewModel.queryDoorCardDetails("$houseId", "$cardNo")

        // Gson returns null for a null or empty string. In that case neither panel's visibility is
        // changed, and flag stays null.
        val cardsBean = Gson().fromJson(dataBean, DoorCardCardsBeanDataCard::class.java)
        if (cardsBean != null) {
            flag = cardsBean.flag
            if (cardsBean.flag == "0") {
                //这个认证 是认证过的
                val relationType = cardsBean.relationType
                // The checks run in order and do not stop at the first match, so the text set last
                // wins. For relationType "1" the label ends up as 住户, "2" gives 业主 and "3" gives
                // 租客. Any other value leaves the layout's text.
                if (relationType == "1") {
                    requireView().findViewById<TextView>(R.id.doorcard_details_types).text = "业主"
                }
                if (relationType == "1") {
                    requireView().findViewById<TextView>(R.id.doorcard_details_types)?.text = "住户"
                }
                if (relationType == "2") {
                    requireView().findViewById<TextView>(R.id.doorcard_details_types)?.text = "业主"
                }
                if (relationType == "3") {
                    requireView().findViewById<TextView>(R.id.doorcard_details_types)?.text = "租客"
                }
                cardsBean.owerName
                requireView().findViewById<TextView>(R.id.doorcard_details_name).text = cardsBean.owerName
                requireView().findViewById<TextView>(R.id.doorcard_details_phone).text = cardsBean.owerPhone
                requireView().findViewById<TextView>(R.id.doorcard_details_cardnum).text = cardsBean.cardNo
                // Every sex value other than "1", including null, shows 女.
                if (cardsBean.sex == "1") {
                    requireView().findViewById<TextView>(R.id.doorcard_details_sex).text = "男"
                } else {
                    requireView().findViewById<TextView>(R.id.doorcard_details_sex).text = "女"
                }
                requireView().findViewById<TextView>(R.id.doorcard_details_cardtimes).text = "" + cardsBean.startdate + "~" + cardsBean.expdate
                requireView().findViewById<TextView>(R.id.title_text_right).text = "解绑"
                requireView().findViewById<LinearLayout>(R.id.door_card_auth_rl).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.door_card_detail_rl).visibility = View.VISIBLE
                // This local value shadows the userId field, which is only filled from the
                // arguments further down.
                val userId = SPUtils.get(App.content, "SP_ROW_ID", "") as String
                // If the card belongs to the logged-in user (for example userId 42 matching a
                // stored "42"), the unbind text shows only for relationType "2". For any other
                // owner it is always shown.
                if (cardsBean.userId.toString() + "" == userId) {
                    Log.e(TAG, "Constants.PUBLIC_INT_TYPE_1")
                    if (cardsBean.relationType == "2") {
                        requireView().findViewById<TextView>(R.id.title_text_right).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<TextView>(R.id.title_text_right).visibility = View.GONE
                    }
                } else {
                    Log.e(TAG, "Constants.PUBLIC_INT_TYPE_0")
                    requireView().findViewById<TextView>(R.id.title_text_right).visibility = View.VISIBLE
                }
            } else {
                // For any flag other than "0", the authorization panel replaces the detail panel.
                requireView().findViewById<LinearLayout>(R.id.door_card_auth_rl).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.door_card_detail_rl).visibility = View.GONE
            }

        }

        userId = arguments?.getString("USER_ID")
        cardId = arguments?.getString("CARD_ID")
        requireView().findViewById<TextView>(R.id.door_card_detail_auth).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.titlt_back).setOnClickListener(this)
        mBinding.title.titleTextRight.visibility
        mBinding.title.titleText.text = "门卡详情"
        mBinding.doorcardDetailsCardnum1.text = cardNo
        requireView().findViewById<TextView>(R.id.doorcard_details_tv1).text = adress
        // Unbinding asks for confirmation first. The loading indicator shown on confirm is not
        // dismissed here; the unbind observer handles the reply.
        requireView().findViewById<TextView>(R.id.title_text_right).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                XPopup.Builder(context)
                        .asConfirm("确认解绑", "解绑后此卡无法开门，如需使用需重\n新授权", "取消", "确认", object : OnConfirmListener {
                            override fun onConfirm() {
                                if (activity != null) {
                                    showLoading(activity!!)
                                }
                                // Concatenating with "" turns a null cardId or userId into "null".
                                // The result is delivered to the EVENT_KEY_DOOR_CARD_UN_AUTH
                                // observer.
                                mViewModel.unAuth("" + cardId, "" + userId)
                            }
                        }, object : OnCancelListener {
                            override fun onCancel() {
                            }

                        }, false)
                        .bindLayout(R.layout.door_card_unauth_dialog)
                        .show()
            }

        })
    }

    /**
     * The back icon here uses the activity's back press, not a navigation action.
     */
    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                R.id.door_card_detail_auth -> {
                    goAuth()
                }
                R.id.titlt_back -> {
                    activity?.onBackPressed()
                }
            }
        }
    }

    /**
     * Forwards the current card context to doorcardHomeFragment under the same keys this fragment
     * reads, plus the flag from the parsed card.
     */
    private fun goAuth() {
        val bundle = Bundle()
        bundle.putString("DOOR_CARD_CARDNO", cardNo)
        bundle.putString("DOOR_CARD_CARDNO_HOUSEID", houseId)
        bundle.putString("DOOR_CARD_CARDNO_FLAG", flag)
        bundle.putString("DOOR_CARD_CARDNO_END_DATA", endData)
        bundle.putString("CARD_ID", cardId)
        bundle.putString("DOOR_CARD_CARDNO_ADRESS", adress)
        bundle.putString("USER_ID", userId)
        findNavController().navigate(R.id.doorcardHomeFragment, bundle)

    }

    @SuppressLint("SetTextI18n")
    override fun dataObserver() {
        super.dataObserver()
        // A code of 0 counts as success: it shows a toast and leaves the screen. Any other code
        // shows the server message. Both branches assume the fragment is still attached to an
        // activity.
        registerObserver("EVENT_KEY_DOOR_CARD_UN_AUTH", BaseBean::class.java).observe(this, Observer {

            if (it.code == 0) {
                ToastUtils.showToast(activity!!, "解绑成功")
                activity!!.onBackPressed()
            } else {
                ToastUtils.showToast(activity!!, "" + it.msg)
            }
        })

        // This overwrites the startdate~expdate range set in initViews. The start shown becomes
        // endData from the arguments, and the end is the expdate from the details reply. For
        // example, "2024-01-01" and "2025-01-01" show as "2024-01-01~2025-01-01".
        registerObserver("EVENT_KEY_DOOR_CARD_DETAILS", DoorCardDetailsBean::class.java).observe(this, Observer {
            var content = it.data
            requireView().findViewById<TextView>(R.id.doorcard_details_cardtimes).text = "" + endData + "~" + content.expdate
        })
    }

}
