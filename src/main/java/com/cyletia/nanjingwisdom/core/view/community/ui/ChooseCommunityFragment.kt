/*
 * Lets the user pick a community to follow, found either from the device location or from a city
 * and area chosen in a dialog. On resume it asks for location permission through EasyPermissions,
 * takes one AMap fix and queries communities for that city and district. Results arrive on LiveBus
 * keys registered in dataObserver, which fill data and the adapter together. A row tap either
 * opens the floor screen or, after confirmation, follows the community. The follow-result observer
 * then saves the id and name to SPUtils and leaves the screen by the route that type selects.
 */
package com.cyletia.nanjingwisdom.core.view.community.ui

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.activity.addCallback
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBindFragment
import com.cyletia.nanjingwisdom.base.BaseBean
import com.cyletia.nanjingwisdom.core.data.projo.CommunityChoseBean
import com.cyletia.nanjingwisdom.core.data.projo.CommunityChoseData
import com.cyletia.nanjingwisdom.core.view.community.adapter.CommunityChoseAdapter
import com.cyletia.nanjingwisdom.core.view.mian.MainDiesdomActivty
import com.cyletia.nanjingwisdom.core.vm.community.ChooseCommunityViewModel
import com.cyletia.nanjingwisdom.databinding.ChooseCommunityFragmentBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lorvinix.event.LiveBus
import com.lorvinix.util.SPUtils
import com.lorvinix.util.ToastUtils

import kotlinx.android.synthetic.main.choose_community_fragment.*

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class ChooseCommunityFragment : AbsLifeDataBindFragment<ChooseCommunityViewModel, ChooseCommunityFragmentBinding>(),
    AMapLocationListener, EasyPermissions.PermissionCallbacks, View.OnClickListener {
    /**
     * Filled only when the follow dialog is confirmed, and written to SP_COMM_NAME by showSuccess
     * after the server accepts.
     */
    var communityName: String? = null
    override fun getLayoutResId() = R.layout.choose_community_fragment
    private var mlocationClient: AMapLocationClient? = null
    private var communityChoseAdapter: CommunityChoseAdapter? = null

    lateinit var layoutManager: LinearLayoutManager
    var type: String? = null
    /**
     * Set on every non-ADD_MAN row tap, even if the dialog is then cancelled, and saved as
     * SP_COMMUNITY_ID only when the follow result has code 0.
     */
    var communityId = ""
    private val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    /**
     * Set by onPermissionsDenied so that onResume stops re-prompting, unless the permissions have
     * been granted since, for example in system settings.
     */
    private var locationDenied = false
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)

        mBinding.model = mViewModel
        mBinding.title.titltBack.setOnClickListener(this)
        mBinding.communityResetTv.setOnClickListener(this)
        mBinding.communityChoseCityLl.setOnClickListener(this)

        // The same argument controls add-button visibility, back blocking, what a row tap does and
        // how showSuccess exits.
        type = arguments?.getString("EVENT_KEY_CHOSE_COMMUNITY")
        if (type == "ADD_MAN") {
            add_community.visibility = View.GONE
        } else {
            add_community.visibility = View.VISIBLE
        }
        if (type == "EVENT_KEY_CHOSE_COMMUNITY_TYPE_REAL_NAME" || type == "LOGIN") {
            // The callback is tied to this fragment's lifecycle, so back presses are swallowed
            // only while this screen is active in the real-name and login flows.
            requireActivity().onBackPressedDispatcher.addCallback(this) {
                // Consume the back press and ask the user to follow a community first.
                ToastUtils.showToast(activity!!, "请关注一个小区")
            }
        }
        layoutManager= LinearLayoutManager(activity)

        chose_community_rv.layoutManager = LinearLayoutManager(activity!!)
        // The adapter starts on the same list as data; setRvData later replaces both, so positions
        // in click callbacks index the list on screen.
        communityChoseAdapter = CommunityChoseAdapter(R.layout.community_door_item, data)
        communityChoseAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            //只设置这一种点击事件
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                // ADD_MAN only drills into floors for the tapped row and never follows a
                // community.
                if (type == "ADD_MAN") {
                    val bundle = Bundle()
                    bundle.putString("CITY_ID", "" + data[position].rowId)
                    findNavController().navigate(R.id.communityFloolFragment2, bundle)
                } else {
                    communityId = "" + data[position].rowId
                    // Written at tap time, before the user confirms.
                    SPUtils.put(activity!!, "SP_OPEN_COMM_NAME", "" + data[position].name)
                    XPopup
                        .Builder(getContext())
                        .asConfirm(
                            null,
                            "确定关注该小区？",
                            "返回",
                            "关注",
                            object : OnConfirmListener {
                                override fun onConfirm() {
                                    communityName = data[position].name
                                    // Each id is turned into a string by concatenation; the server
                                    // reply arrives on EVENT_KEY_FOUSE_COMMUNITY.
                                    mViewModel.focusCommunity("" + data[position].provinceId, "" + data[position].cityId, "" + data[position].districtId, "" + data[position].code)
                                }
                            },
                            object : OnCancelListener {
                                override fun onCancel() {

                                }
                            },
                            false
                        ).bindLayout(R.layout.community_config_dialog)
                        .show()
                }

            }
        })
        chose_community_rv.adapter = communityChoseAdapter
        mBinding.addCommunity.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("CITY_NAME", mViewModel.cityName.value)
            // All three branches go to addCommunityFragment with the same bundle, so type does not
            // change the destination here.
            when (type) {
                "LOGIN" -> {

                    findNavController().navigate(R.id.addCommunityFragment, bundle)
                }

                "EVENT_KEY_CHOSE_COMMUNITY_TYPE_REAL_NAME" -> {

                    findNavController().navigate(R.id.addCommunityFragment, bundle)
                }
                else -> {

                    findNavController().navigate(R.id.addCommunityFragment, bundle)
                }
            }

        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume unless location was denied, so returning to this screen locates
        // again and reloads the community list.
        if (!locationDenied || EasyPermissions.hasPermissions(activity!!, *permissions)) {
            // Either requests permission or, if it is already held, starts a new one-shot location
            // that reloads the list.
            loacationTask()
        }
    }

    var data: MutableList<CommunityChoseData> = mutableListOf()

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.titlt_back -> {

                // Mirrors the back-press callback so that the title arrow cannot leave these flows
                // either.
                if (type == "EVENT_KEY_CHOSE_COMMUNITY_TYPE_REAL_NAME" || type == "LOGIN") {
                    ToastUtils.showToast(activity!!, "请关注一个小区")
                } else {
                    activity!!.onBackPressed()
                }
            }
            R.id.community_reset_tv -> {
                resetLocation()
            }
            R.id.community_chose_city_ll -> {
                val dialog = ChoseCityDialog(R.style.ChosePhotoDialogStyle, object : ChoseCityDialog.OnChoseCityListener {
                    override fun onClick(city: String, area: String) {
                        // Shown as "city-area", the same format that onLocationChanged uses for a
                        // located city and district.
                        mViewModel.cityName.value = city + "-" + area
                        mViewModel.queryCommunityByCityName(city, area)
                    }
                })
                dialog.show(activity!!.supportFragmentManager, null)
            }
        }

    }

    /**
     * Skips the permission check and calls startLocation directly; the label stays "定位中" until a
     * new query result changes cityName.
     */
    private fun resetLocation() {
        community_chose_city.text = "定位中"
        startLocation()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        locationDenied = true
        ToastUtils.showToast(activity!!, "必须需要定位权限")

    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Location starts here only while the permissions are still not all held; once every one
        // is granted, EasyPermissions instead runs the @AfterPermissionGranted method
        // loacationTask.
        if (!EasyPermissions.hasPermissions(activity!!, *permissions)) {
            startLocation()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Hands the result to EasyPermissions so that the callbacks above and the annotated method
        // are invoked.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)

    }

    /**
     * The request code passed to requestPermissions must match this value for the rerun after
     * granting to happen.
     */
    @AfterPermissionGranted(CHECK_PERMISSIONS_NUM)
    fun loacationTask() {
        if (!EasyPermissions.hasPermissions(activity!!, *permissions)) {
            EasyPermissions.requestPermissions(this, "应用需要定位权限", CHECK_PERMISSIONS_NUM, *permissions)

        } else {
            startLocation()
        }

    }

    /**
     * A null location is ignored and leaves the loading state up.
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (amapLocation != null) {
            // Stopped on the first callback so that only one fix per startLocation is used; the
            // loading shown there is then dismissed.
            mlocationClient?.stopLocation()
            showSuccess(activity!!)
            // A non-zero error code shows the SDK's error text and leaves the current list and
            // city label unchanged.
            if (amapLocation.errorCode != 0) {
                ToastUtils.showToast(activity!!, "" + amapLocation.errorInfo)
                return
            }
            // For example, city X and district Y show as "X-Y" and query communities for X and Y.
            mViewModel.cityName.value = amapLocation.city + "-" + amapLocation.district
            mViewModel.queryCommunityByCityName(amapLocation.city, amapLocation.district)
        }
    }

    private fun startLocation() {
        showLoading(activity!!)
        // The previous client is destroyed first, so repeated resumes or resets keep only one
        // client listening.
        mlocationClient?.onDestroy()
        mlocationClient = AMapLocationClient(activity)
        val mLocationOption = AMapLocationClientOption()

        mlocationClient?.setLocationListener(this)
        // One-shot mode: the client delivers a single fix to onLocationChanged.
        mLocationOption.isOnceLocation = true

        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy

        mLocationOption.interval = 2000
        mlocationClient?.setLocationOption(mLocationOption)
        mlocationClient?.startLocation()

    }

    override fun dataObserver() {
        super.dataObserver()


        registerObserver("EVENT_KEY_CHOSE_COMMUNITY", CommunityChoseBean::class.java).observe(this, Observer {
            // Code 0 replaces the list and 9000 shows the server message; every code is logged,
            // and codes other than 0 and 9000 are only logged.
            when (it.code) {
                0 -> {
                    setRvData(it)
                }
                9000 -> {
                    ToastUtils.showToast(activity!!, it.msg)
                }
            }
            Log.e(TAG, "" + it.code)

        })

        registerObserver("EVENT_KEY_FOUSE_COMMUNITY", BaseBean::class.java).observe(this, Observer<BaseBean> {
            // On success the id recorded at tap time is persisted before showSuccess decides where
            // to go.
            if (it.code == 0) {
                SPUtils.put(activity!!, "SP_COMMUNITY_ID", communityId)
                showSuccess()
            } else {
                it.msg?.let {
                    ToastUtils.showToast(activity!!, it)
                }
            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()
        // Removes the two keys observed in dataObserver and releases the location client when the
        // fragment is destroyed.
        LiveBus.getDefault()?.clear("EVENT_KEY_FOUSE_COMMUNITY")
        LiveBus.getDefault()?.clear("EVENT_KEY_CHOSE_COMMUNITY")
        mlocationClient?.onDestroy()
        mlocationClient = null
    }

    /**
     * This argument-less overload is the exit path after a successful follow; the
     * showSuccess(activity) call in onLocationChanged uses a different overload.
     */
    private fun showSuccess() {


        SPUtils.put(activity!!, "SP_COMM_NAME", communityName)

        // Login and real-name flows finish the host activity and open the main activity; the MY
        // flow only finishes; any other type shows a toast and opens the main activity without
        // finishing.
        when (type) {

            "LOGIN" -> {
                activity!!.finish()
                startActivity(Intent(activity!!, MainDiesdomActivty::class.java))
            }
            "EVENT_KEY_CHOSE_COMMUNITY_TYPE_REAL_NAME" -> {
                activity!!.finish()
                startActivity(Intent(activity!!, MainDiesdomActivty::class.java))
            }
            "EVENT_KEY_CHOSE_COMMUNITY_TYPE_MY" -> {
                activity!!.finish()
            }

            else -> {
                ToastUtils.showToast(activity!!, "关注成功")
                startActivity(Intent(activity!!, MainDiesdomActivty::class.java))
            }
        }
    }

    private fun setRvData(it: CommunityChoseBean) {
        // Replacing the field, not only the adapter's data, keeps data[position] in the click
        // listener in step with what is shown.
        data = it.data
        communityChoseAdapter?.setNewData(it.data)
    }

    companion object {
        private const val CHECK_PERMISSIONS_NUM = 1234

        private val TAG: String = ChooseCommunityFragment::class.java.simpleName
    }
}
