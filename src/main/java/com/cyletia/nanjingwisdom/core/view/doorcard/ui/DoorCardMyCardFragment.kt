/*
 * Shows the door cards of the community whose id is saved in shared preferences, and lets the user
 * open a card's details, unbind a card, add one, or scan a card code. initViews reads the
 * community id, asks the view model for the cards and wires the list adapter. dataObserver listens
 * on three event keys: one fills the list, one re-queries after an unbind, and one opens the
 * detail screen for a scanned card. Scanning needs the camera permission, held in a flag that
 * checkPerm and the EasyPermissions callbacks set. A scan result comes back through
 * onActivityResult and goes to the view model.
 */
package com.cyletia.nanjingwisdom.core.view.doorcard.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.qrcode.ScannerActivity
import com.google.gson.Gson
import com.cyletia.nanjingwisdom.App
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBindFragment
import com.cyletia.nanjingwisdom.base.BaseBean
import com.cyletia.nanjingwisdom.core.data.projo.DoorCardCardsBean
import com.cyletia.nanjingwisdom.core.data.projo.DoorCardCardsBeanData
import com.cyletia.nanjingwisdom.core.data.projo.DoorCardCardsBeanDataCard
import com.cyletia.nanjingwisdom.core.data.projo.DoorCardScanBean
import com.cyletia.nanjingwisdom.core.view.doorcard.adapter.DoorCardClick
import com.cyletia.nanjingwisdom.core.view.doorcard.adapter.DoorCardHouseAdapter
import com.cyletia.nanjingwisdom.core.view.doorcard.adapter.DoorCardItemClick
import com.cyletia.nanjingwisdom.core.view.doorcard.adapter.DoorCardMyCardAdapter
import com.cyletia.nanjingwisdom.core.view.doorcard.adapter.DoorCardMyRvAdapter
import com.cyletia.nanjingwisdom.core.vm.doorcard.DoorCardMycardViewModel
import com.cyletia.nanjingwisdom.databinding.DoorcardMycardFragmentBinding
import com.cyletia.nanjingwisdom.utli.CompareStringArrayUtil
import com.lxj.xpopup.XPopup
import com.lorvinix.util.SPUtils
import com.lorvinix.util.ToastUtils
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

/**
 * Acts as the click listener for the title and scan views, and as the adapter's item and
 * child-click callback, so every user action lands in this class.
 */
class DoorCardMyCardFragment:AbsLifeDataBindFragment<DoorCardMycardViewModel, DoorcardMycardFragmentBinding>(),View.OnClickListener, DoorCardClick, DoorCardItemClick, EasyPermissions.PermissionCallbacks {
    companion object {
        private const val REQUST_PERMISSIONS_CODE = 123
    }

    override fun getLayoutResId(): Int = R.layout.doorcard_mycard_fragment
    lateinit var mContext: Context
    private lateinit var emptyView: View

    private lateinit var errorView: View

    private var communityId: String? = null
    /**
     * Gates the scan button: it stays false until the camera permission is seen as granted, and
     * nothing resets it afterwards.
     */
    private var requstPermissionResult = false
    private val permissions = arrayOf(Manifest.permission.CAMERA)
    /**
     * The adapter is built on this list, but the observer later replaces the reference, so list
     * changes reach the adapter only through setNewData.
     */
    var data: MutableList<DoorCardCardsBeanData> = mutableListOf()

    var doorCardMyRvAdapter: DoorCardMyRvAdapter? = null
    var doorCardHouseAdapter: DoorCardHouseAdapter? = null

    private lateinit var doorcardMycardAdapter: DoorCardMyCardAdapter
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        // Back press finishes the hosting activity instead of popping the navigation stack, which
        // matches the title back button.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            activity!!.finish()
        }
        mBinding.title.titleText.text = "我的门卡"
        mContext = activity!!
        // The parent is used only for layout params; attachToRoot is false so the adapter can own
        // the view as its empty view.
        emptyView = layoutInflater.inflate(R.layout.empty_view, mBinding.doorcardMycardRv.parent as ViewGroup, false)
        errorView = layoutInflater.inflate(R.layout.error_view, mBinding.doorcardMycardRv.parent as ViewGroup, false)

        mBinding.doorcardMycardRv.layoutManager = LinearLayoutManager(mContext)
        mBinding.doorCardMyCardScan.setOnClickListener(this)
        mBinding.title.titltBack.setOnClickListener(this)
        mBinding.doorcardMycardAddcard.setOnClickListener(this)

        // The id is kept in a field because the unbind observer queries again with the same
        // community.
        communityId = SPUtils[App.content, "SP_COMM_ID", ""] as String

        mViewModel.queryCard(communityId!!)

        doorCardMyRvAdapter = DoorCardMyRvAdapter(
            R.layout.doorcard_mycard_rv_item,
            data,
            activity!!,this,this
        )

        // This finds the same RecyclerView as mBinding.doorcardMycardRv, which already received
        // its layout manager above.
        requireView().findViewById<RecyclerView>(R.id.doorcard_mycard_rv)
            .apply {
                this.adapter = doorCardMyRvAdapter
            }
        doorCardMyRvAdapter?.setEmptyView(emptyView)
    }

    /**
     * The whole card is sent as JSON under DATA_BEAN, plus single fields. The address is
     * community, building + 栋, unit + 单元, number + 室. For example, community "A", building 3, unit
     * 2, number 101 gives "A3栋2单元101室".
     */
    override fun setItemOnClick(dataCard: DoorCardCardsBeanDataCard) {
        val arg = Bundle()
        val toJson = Gson().toJson(dataCard)
        arg.putString("DATA_BEAN", toJson)
        arg.putString("CARD_ID", "${dataCard.cardId}")
        arg.putString("USER_ID", "${dataCard.userId}")

        arg.putString("DOOR_CARD_CARDNO", dataCard.cardNo)
        arg.putString("DOOR_CARD_CARDNO_HOUSEID", "${dataCard.houseId}")
        arg.putString(
            "DOOR_CARD_CARDNO_ADRESS",
            "${dataCard.communityName}${dataCard.buildName}栋${dataCard.unitName}单元${dataCard.number}室"
        )
        arg.putString("DOOR_CARD_CARDNO_END_DATA", dataCard.startdate)
        arg.putString("DOOR_CARD_CARDNO_FLAG", "${dataCard.flag}")

        findNavController().navigate(R.id.doorCardCardDeatilsFragment, arg)
    }

    /**
     * The flag becomes true only when the difference set that CompareStringArrayUtil computes from
     * the granted and required permissions is empty.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        val differenceSet =
            CompareStringArrayUtil.differenceSet(perms.toTypedArray(), permissions)
        requstPermissionResult = differenceSet.size == 0
    }


    /**
     * A denial leaves the flag as it was, so the next scan tap asks again.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
    }

    override fun onClick(v: View?) {

        v?.let {
            when (it.id) {
                R.id.door_card_my_card_scan -> {
                    // Without permission, a tap only asks for it. The scanner opens on a later
                    // tap, once the flag is true.
                    if (requstPermissionResult) {
                        val intent = Intent(activity!!, ScannerActivity::class.java)
                        // This extra lets ScannerActivity also read a code from a picture.
                        intent.putExtra("is_enable_scan_from_pic", true)
                        startActivityForResult(intent, 1000)
                    } else {
                        checkPerm()
                    }
                }
                R.id.titlt_back -> {
                    activity?.finish()
                }
                R.id.doorcard_mycard_addcard -> {
                    val navigate =
                        DoorCardMyCardFragmentDirections.toDoorCardAddCardFragment()
                    findNavController()
                        .navigate(navigate)
                }
                else -> {}
            }
        }
    }

    /**
     * Flag "0" asks to confirm an unbind, and flag "1" opens the detail screen. Any other flag
     * value does nothing.
     */
    override fun setItemChildOnClick(dataCard: DoorCardCardsBeanDataCard) {
        val flag = dataCard.flag
        val arg = Bundle()
        arg.putString("CARD_ID", "${dataCard.cardId}")
        if (flag == "0") {
            arg.putString("DOOR_CARD_CARDNO", dataCard.cardNo)
            arg.putString("DOOR_CARD_CARDNO_HOUSEID", "${dataCard.houseId}")
            arg.putString("DOOR_CARD_CARDNO_ADRESS", "${dataCard.communityName}${dataCard.number}室")
            arg.putString("DOOR_CARD_CARDNO_FLAG", "0")


            arg.putString("DOOR_CARD_CARDNO_END_DATA", dataCard.startdate)
            arg.putString("USER_ID", "${dataCard.userId}")

            // Cancel does nothing. Confirm shows loading and calls unAuth with the DOOR_CARD_HOME
            // tag. The reply arrives on EVENT_KEY_DOOR_CARD_UN_AUTH_HOME.
            XPopup.Builder(getContext())
                .asConfirm("确认解绑", "解绑后此卡无法开门，如需使用需重\n新授权", "取消", "确认",
                    {
                        context?.let { it1 -> showLoading(it1) }
                        mViewModel.unAuth("${dataCard.cardId}","${dataCard.userId}","DOOR_CARD_HOME");
                    }, {}, false)
                .bindLayout(R.layout.door_card_unauth_dialog).show()
        } else if (flag == "1") {
            // Builds the same arguments and address format as setItemOnClick, so the detail screen
            // gets identical keys from either entry point.
            val arg = Bundle()
            val toJson = Gson().toJson(dataCard)
            arg.putString("DATA_BEAN", toJson)
            arg.putString("CARD_ID", "${dataCard.cardId}")
            arg.putString("USER_ID", "${dataCard.userId}")
            arg.putString("DOOR_CARD_CARDNO", dataCard.cardNo)
            arg.putString("DOOR_CARD_CARDNO_HOUSEID", "${dataCard.houseId}")
            arg.putString(
                "DOOR_CARD_CARDNO_ADRESS",
                "${dataCard.communityName}${dataCard.buildName}栋${dataCard.unitName}单元${dataCard.number}室"
            )
            arg.putString("DOOR_CARD_CARDNO_END_DATA", dataCard.startdate)
            arg.putString("DOOR_CARD_CARDNO_FLAG", "${dataCard.flag}")

            findNavController().navigate(R.id.doorCardCardDeatilsFragment, arg)
        }

    }

    /**
     * Handles any RESULT_OK result without checking requestCode. A cancelled scan is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {//此处的RESULT_OK是系统自定义得一个常量
            if (data == null) {
                Log.e("TAG", "onActivityResult.requestCode:" + requestCode + "data is null")
                return
            }
            val scanResult = data.getStringExtra("result_content")
            // A null or blank scan text is shown as an unactivated card, and no query is made.
            if (scanResult.isNullOrBlank()) {
                ToastUtils.showToast(activity!!, "卡片未激活")
                return
            }
            // The answer is not returned here; it comes back on the EVENT_KEY_DOOR_CARD_SCAN
            // observer.
            mViewModel.queryScanCardInfo(scanResult!!)

        }
    }

    /**
     * If the permission is already held, the flag is set at once. Otherwise a request goes out
     * through the activity.
     */
    @AfterPermissionGranted(REQUST_PERMISSIONS_CODE)
    private fun checkPerm() {
        if (!EasyPermissions.hasPermissions(activity!!, *permissions)) {
            EasyPermissions.requestPermissions(
                activity!!,
                "申请权限",
                REQUST_PERMISSIONS_CODE,
                *permissions
            )
        } else {
            requstPermissionResult = true
        }
    }

    /**
     * The three observers are tied to this fragment's lifecycle, so results that arrive while it
     * is not active are not handled.
     */
    override fun dataObserver() {
        super.dataObserver()
        registerObserver(
            "EVENT_KEY_COMMUNITY_HOUSES",
            DoorCardCardsBean::class.java
        ).observe(this, Observer {
            when (it.code) {
                0 -> {
                    // Swaps in the list returned by the server. The following setNewData call is
                    // what actually refreshes the adapter.
                    data = it.data as MutableList<DoorCardCardsBeanData>
                    showSuccess(activity!!)

                    doorCardMyRvAdapter?.setNewData(data)
                }
                else -> {
                    // On a non-zero code the old list stays on screen, and only the server message
                    // is shown.
                    ToastUtils.showToast(activity!!, it.msg)
                }
            }

        })
        registerObserver("EVENT_KEY_DOOR_CARD_UN_AUTH_HOME", BaseBean::class.java).observe(
            this,
            Observer {
                if (it.code == 0) {
                    ToastUtils.showToast(activity!!, "解绑成功")
                    // Querying again is how the unbound card disappears, since the local list is
                    // not edited.
                    mViewModel.queryCard(communityId!!)
                } else {
                    ToastUtils.showToast(activity!!, "${it.msg}")
                }
            })
        registerObserver(
            "EVENT_KEY_DOOR_CARD_SCAN",
            DoorCardScanBean::class.java
        ).observe(this, Observer {
            if (it.code == 0) {

                val datacard = it.data
                val arg = Bundle()
                val toJson = Gson().toJson(datacard)
                arg.putString("DATA_BEAN", toJson)
                // A scanned card uses rowId as CARD_ID, while list cards use cardId. The other
                // keys match setItemOnClick, so the detail screen reads both the same way.
                arg.putString("CARD_ID", "${datacard.rowId}")
                arg.putString("USER_ID", "${datacard.userId}")
                arg.putString("DOOR_CARD_CARDNO", datacard.cardNo)
                arg.putString("DOOR_CARD_CARDNO_HOUSEID", "${datacard.houseId}")
                arg.putString(
                    "DOOR_CARD_CARDNO_ADRESS",
                    "${datacard.communityName}${datacard.buildName}栋${datacard.unitName}单元${datacard.number}室"
                )
                arg.putString("DOOR_CARD_CARDNO_END_DATA", datacard.startdate)
                arg.putString("DOOR_CARD_CARDNO_FLAG", "${datacard.flag}")
                findNavController().navigate(R.id.doorCardCardDeatilsFragment, arg)
            } else {
                ToastUtils.showToast(activity!!, "${it.msg}")
            }
        })

    }
}
