/*
 * Lets the user search residential communities by keyword and follow one of them. Setup reads the
 * city from the arguments, starts a one-shot location fix, and attaches a text watcher that sends
 * an asynchronous POI search for each non-blank input; each reply is turned into CommunityAddBean
 * rows for the adapter. Tapping a row opens a confirm dialog, and confirming asks the view model
 * to save that row under the "ADD_COMMUNITY_TYPE_SEARCH" key. dataObserver listens on that same
 * key to show the outcome and go back. The location fix replaces the coordinates and city, so
 * searches sent before it arrives use the argument city and no centre point.
 */
package com.cyletia.nanjingwisdom.core.view.community.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBindFragment
import com.cyletia.nanjingwisdom.base.BaseBean
import com.cyletia.nanjingwisdom.core.data.projo.CommunityAddBean
import com.cyletia.nanjingwisdom.core.view.community.adapter.CommunityAddAdapter
import com.cyletia.nanjingwisdom.core.vm.community.CommunityAddViewModel
import com.cyletia.nanjingwisdom.databinding.CommunitySearchFragmentBinding
import com.cyletia.nanjingwisdom.dialog.CommonDialogFragment
import com.lorvinix.util.ToastUtils

class SearchCommunityFragment : AbsLifeDataBindFragment<CommunityAddViewModel, CommunitySearchFragmentBinding>(), View.OnClickListener, AMapLocationListener,
    PoiSearch.OnPoiSearchListener {
    /**
     * Latitude and longitude stay null until onLocationChanged runs. A query is only centred when
     * both are set.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null
    private var addAdapter: CommunityAddAdapter? = null
    var mList: java.util.ArrayList<String>? = null
    /**
     * Holds the rows of the latest search reply. Item clicks index it by adapter position, so it
     * must stay the same list that was handed to setNewData.
     */
    var data: java.util.ArrayList<CommunityAddBean>? = null
    private lateinit var emptyView: View
    /**
     * Starts as the argument value and is later replaced by the fix's city code. Each query uses
     * it, with the city limit turned on.
     */
    private var city: String? = null
    private var mlocationClient: AMapLocationClient? = null

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)

        mBinding.communitySearchRv.layoutManager = activity?.let { LinearLayoutManager(it) }
        requireView().findViewById<ImageView>(R.id.titlt_back).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.community_search_tv).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.community_search_del).setOnClickListener(this)
        city = arguments?.getString("CITY_NAME").toString()

        // data is still null here, so the adapter starts empty. Rows only arrive through
        // setNewData in the watcher's onPoiSearched.
        addAdapter = CommunityAddAdapter(R.layout.community_add_item, data)
        // The fix arrives asynchronously, so the first keystrokes may be searched before latitude,
        // longitude and city are updated.
        startLocation()



        // The parent is passed only so layout params resolve; attachToRoot is false, and the
        // adapter shows this view whenever its list is empty.
        emptyView = layoutInflater.inflate(R.layout.empty_view, mBinding.communitySearchRv.parent as ViewGroup, false)
        addAdapter?.setEmptyView(emptyView)
        addAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View?, position: Int) {
                // The keyboard is hidden while the input method is active, so it does not stay
                // open behind the dialog.
                if (isShowing(activity!!)) {
                    showOrHide(activity!!)
                }
                CommonDialogFragment(R.style.ChosePhotoDialogStyle, object : CommonDialogFragment.OnCloseListener {
                    override fun onClick(confirm: Boolean) {
                        if (confirm) {
                            // Needs the row's province, city, district and community names to be
                            // non-null, because each one is unwrapped with !!.
                            data!![position].apply {
                                // This key string is the one registered in dataObserver, which is
                                // how the save reply reaches that observer.
                                mViewModel.saveCommunity(this.provinceName!!, this.cityName!!, this.districtName!!, this.communityName!!, "ADD_COMMUNITY_TYPE_SEARCH")
                            }
                        }
                    }
                }, "确定关注该小区", "返回", "关注")
                    .show(activity!!.supportFragmentManager, null)
            }
        })
        mBinding.communitySearchRv.adapter = addAdapter
        // The watcher is also the search listener, so replies reach its own onPoiSearched rather
        // than the fragment's empty one.
        requireView().findViewById<EditText>(R.id.community_search_et).addTextChangedListener(object : TextWatcher, PoiSearch.OnPoiSearchListener {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                var searchKeyWord = s.toString()
                Log.e("SearchCommunityFragment", city)
                // Blank input, such as only spaces, sends no search and leaves the previous rows
                // on screen.
                if (!searchKeyWord.isBlank()) {
                    var query = PoiSearch.Query(searchKeyWord, "小区", city)
                    query.pageSize = 20 // 设置每页最多返回多少条poiitem
                    query.pageNum = 1// 设置查第一页
                    // Only results inside the query city are returned, and only the first 20 of
                    // them.
                    query.setCityLimit(true)
                    // Centres the search on the fix once onLocationChanged has stored one.
                    if (latitude != null && longitude != null) {
                        query.setLocation(LatLonPoint(latitude!!, longitude!!));
                    }
                    // A new search is sent on every text change and each reply replaces the rows,
                    // so with overlapping requests the last reply to arrive wins.
                    var poiSearch = PoiSearch(activity!!, query)
                    poiSearch.setOnPoiSearchListener(this)
                    poiSearch.searchPOIAsyn()
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {
                TODO("not implemented")
            }

            override fun onPoiSearched(poiResult: PoiResult?, rCode: Int) {
                var items = poiResult?.pois
                if (items != null && items.size > 0) {
                }

                // A fresh list is built for every reply. A null result leaves it empty, and the
                // adapter then shows the empty view.
                data = ArrayList()
                data?.clear()
                // map is used only for its side effect of filling data. Title becomes the
                // community name, adCode the code and adName the district.
                poiResult?.pois?.map {
                    var d = CommunityAddBean()
                    d.communityDes = it.website
                    d.communityName = it.title
                    d.communityCode = it.adCode
                    d.cityName = it.cityName
                    d.communityDes = it.snippet
                    d.provinceName = it.provinceName
                    d.districtName = it.adName
                    data?.add(d)
                }
                addAdapter?.setNewData(data)
            }
        })
    }

    /**
     * Configures a high-accuracy fix and sends it to this fragment's onLocationChanged.
     */
    private fun startLocation() {

        //初始化client
        mlocationClient = AMapLocationClient(activity)
        //声明mLocationOption对象
        var mLocationOption = AMapLocationClientOption()
        //设置定位回调监听
        mlocationClient?.setLocationListener(this)

//设置定位模式为高精度模式
        mLocationOption.locationMode = AMapLocationMode.Hight_Accuracy
//设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000)
        // Requests a single fix, so the 2000 ms interval does not produce repeated updates.
        mLocationOption.isOnceLocation = true
//设置定位参数
        mlocationClient?.setLocationOption(mLocationOption)
//启动定位
        mlocationClient?.startLocation()

    }

    /**
     * Stops the client, then stores the coordinates and city code. A null location sets all three
     * fields to null.
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        mlocationClient?.stopLocation()

        longitude = amapLocation?.longitude
        latitude = amapLocation?.latitude
        city = amapLocation?.cityCode

    }

    /**
     * The fragment's own search callbacks do nothing, because every query is bound to the text
     * watcher instead.
     */
    override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {

    }

    override fun onPoiSearched(poiResult: PoiResult?, rCode: Int) {

    }

    fun showOrHide(context: Context) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard using the activity's decor view token; the context is used only to
        // look up the service.
        inputMethodManager.hideSoftInputFromWindow(activity?.window?.decorView?.windowToken, 0)
    }

    fun isShowing(context: Context): Boolean {
        var imm = context.getSystemService(Context.INPUT_METHOD_SERVICE)
        // isActive says whether the input method is active. It is used here as the test for
        // whether the keyboard is open.
        return (imm as InputMethodManager).isActive
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the location client and drops the reference, so no later callback uses it.
        mlocationClient?.onDestroy()
        mlocationClient = null
        // activity!! requires the fragment to still be attached when it is destroyed.
        if (isShowing(activity!!)) {
            showOrHide(activity!!)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.community_search_tv -> {

            }
            R.id.community_search_del -> {
                // Clearing the text fires afterTextChanged with empty input, which sends no
                // search.
                requireView().findViewById<EditText>(R.id.community_search_et).setText("")
            }
            R.id.titlt_back -> {
                activity?.onBackPressed()
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.community_search_fragment
    }

    override fun dataObserver() {
        super.dataObserver()
        Log.e("ChooseCommunityFragment", "dataObserver")
        val observer = Observer<BaseBean> {
            // Code 0 means the save succeeded, so it toasts and goes back. Otherwise it shows the
            // server message, or a default one when that message is null or empty.
            if (it.code == 0) {
                ToastUtils.showToast(activity!!, "添加成功")
                activity!!.onBackPressed()
            } else {
                if (it.msg.isNullOrEmpty()) {
                    ToastUtils.showToast(activity!!, "添加失败")
                } else {
                    ToastUtils.showToast(activity!!, it.msg!!)
                }
            }
        }
        // The observer follows this fragment's lifecycle and receives replies sent under the key
        // that saveCommunity is given.
        registerObserver("ADD_COMMUNITY_TYPE_SEARCH", BaseBean::class.java).observe(
            this,
            observer
        )
    }
}
