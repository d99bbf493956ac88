/*
 * Shows a map that follows the device's live position, takes one location fix, and searches nearby
 * residential-community points of interest in that fix's city. initViews sets up the map and
 * starts the location client. onLocationChanged stops the client after the first fix and starts an
 * asynchronous POI search with this fragment as its listener. onPoiSearched turns the results into
 * CommunityAddBean rows in the RecyclerView, and tapping a row asks for confirmation before
 * calling saveCommunity under the key "ADD_COMMUNITY_TYPE_LOCATION". dataObserver listens for the
 * BaseBean published under that same key, and the MapView lifecycle is forwarded from the
 * fragment's resume, pause and destroy callbacks.
 */
package com.cyletia.nanjingwisdom.core.view.community.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.MapView
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.google.gson.Gson
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBindFragment
import com.cyletia.nanjingwisdom.base.BaseBean
import com.cyletia.nanjingwisdom.core.data.projo.CommunityAddBean
import com.cyletia.nanjingwisdom.core.view.community.adapter.CommunityAddAdapter
import com.cyletia.nanjingwisdom.core.vm.community.CommunityAddViewModel
import com.cyletia.nanjingwisdom.databinding.AddCommunityActivityBinding
import com.lxj.xpopup.XPopup
import com.lorvinix.util.ToastUtils

class AddCommunityFragment :
    AbsLifeDataBindFragment<CommunityAddViewModel, AddCommunityActivityBinding>(),
    AMapLocationListener, PoiSearch.OnPoiSearchListener {
    /**
     * Created in startLocation and released in onDestroyView, which also sets it back to null so
     * later safe calls do nothing.
     */
    private var mlocationClient: AMapLocationClient? = null

    /**
     * Starts as the "CITY_NAME" argument, then becomes the city code of the first location fix,
     * and is passed on to the search screen.
     */
    private var cityName: String? = null

    private var recyclerView: RecyclerView? = null

    private var addAdapter: CommunityAddAdapter? = null

    /**
     * Rows from the latest POI result; the click handler indexes it by adapter position, so it
     * must hold the same list the adapter shows.
     */
    var data: ArrayList<CommunityAddBean>? = null

    var mList: ArrayList<String>? = null

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        // The MapView must get onCreate with the saved state before getMap is used below.
        requireView().findViewById<MapView>(R.id.map_view).onCreate(savedInstanceState)
        mBinding.title.titltBack.setOnClickListener { activity?.onBackPressed() }
        cityName = arguments?.getString("CITY_NAME")
        val mapView = requireView().findViewById(R.id.map_view) as MapView
        val aMap = mapView.getMap()
        val myLocationStyle: MyLocationStyle
        myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_MAP_ROTATE)
        // The blue location marker refreshes every 200 ms and rotates the map with the device
        // heading.
        myLocationStyle.interval(200)
        aMap.setMyLocationStyle(myLocationStyle)
        aMap.setMyLocationEnabled(true)
        recyclerView = mBinding.communityAddFragmentRv
        // Location starts before the layout manager is set, which works because results arrive
        // asynchronously and the adapter is only attached in onPoiSearched.
        startLocation()

        recyclerView?.layoutManager = activity?.let { LinearLayoutManager(it) }
        mBinding.communityAddSearchTv.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("CITY_NAME", cityName)
            findNavController().navigate(R.id.searchCommunityFragment, bundle)
        }
    }

    /**
     * 定位成功后回调函数
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (amapLocation == null) {
            throw NullPointerException()
        }

        Log.e(
            "AddCommunityFragment", "定位中" + "-----" +
                    "经度" + amapLocation.longitude + "纬度：" + amapLocation.latitude +
                    "地址：" + amapLocation.cityCode + amapLocation.city
        )
        // The city code, not the city name, is stored, so the search screen receives a code after
        // a fix.
        cityName = amapLocation.cityCode
        // Stopping after the first fix means each startLocation call leads to at most one POI
        // search.
        mlocationClient?.stopLocation()

        //城市搜小区兴趣点
        val query =
            PoiSearch.Query( "", "小区",  amapLocation.getCityCode())
        query.pageSize = 20
        query.pageNum = 1
        // Centers the search on the fix's latitude and longitude.
        query.location =
            LatLonPoint(amapLocation.latitude, amapLocation.longitude);
        val poiSearch = PoiSearch(activity!!, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn()
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<MapView>(R.id.map_view).onResume()
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<MapView>(R.id.map_view).onPause()
    }

    override fun onDestroyView() {
        // The location client is released first, then the MapView while the fragment's view still
        // exists, which is why this runs before super.onDestroyView.
        mlocationClient?.stopLocation()
        mlocationClient?.onDestroy()
        mlocationClient = null
        view?.findViewById<MapView>(R.id.map_view)?.onDestroy()
        super.onDestroyView()
    }

    private fun startLocation() {
        //初始化client
        mlocationClient = AMapLocationClient(activity)
        val option = AMapLocationClientOption()
        mlocationClient?.setLocationListener(this)
        /**
         * 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
         */
        option.locationMode =
            AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        /**
         * 设置定位间隔,单位毫秒。
         */
        option.interval = 2000
        mlocationClient?.setLocationOption(option)
        mlocationClient?.startLocation()
    }

    /**
     * POI详情回调接口
     */
    override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {
        Log.e("AddCommunityFragment", "onPoiItemSearched" + "-----" +
                    "经度" +  p0?.direction)
    }

    /**
     * POI搜索回调接口
     */
    override fun onPoiSearched(p0: PoiResult?, p1: Int) {
        Log.e("AddCommunityFragment", "onPoiSearched" + "-----" +
                    "经度" +  p0?.pois?.firstOrNull()?.businessArea)
        // This local list shadows the mList field, so the field is not changed here.
        var mList = p0?.pois ?: return
        data = ArrayList()
        data!!.clear()
        // A null result or POI list returns above and leaves the current list in place.
        for (i in mList) {
            val communityAddBean = CommunityAddBean()
            communityAddBean.communityDes = i.website
            communityAddBean.communityName = i.title
            communityAddBean.communityCode = i.adCode
            communityAddBean.cityName = i.cityName
            communityAddBean.communityDes = i.snippet
            communityAddBean.provinceName = i.provinceName
            communityAddBean.districtName = i.adName
            data?.add(communityAddBean)
        }
        // A new adapter is built for each result and replaces the previous one on the
        // RecyclerView.
        addAdapter = CommunityAddAdapter(
            R.layout.community_add_item,
            data
        )
        addAdapter?.setOnItemClickListener { adapter, view, position ->
            XPopup.Builder(context)
                .asConfirm(null, "确定关注该小区？", "返回", "关注",
                    {
                        // The four non-null assertions below throw if the POI lacked a province,
                        // city, district or title.
                        val communityAddBean = data!![position]
                        // The type string must match the key registered in dataObserver so that
                        // the save result reaches that observer.
                        mViewModel.saveCommunity(
                            communityAddBean.provinceName!!, communityAddBean.cityName!!,
                            communityAddBean.districtName!!, communityAddBean.communityName!!,
                            "ADD_COMMUNITY_TYPE_LOCATION"
                        )
                    }, {}, false)
                .bindLayout(R.layout.community_config_dialog)
                .show()

        }
        recyclerView?.adapter = addAdapter
        // Logs the whole POI list as JSON.
        Log.e("AddCommunityFragment", Gson().toJson(p0!!.pois))
    }

    /**
     * 开启所有观察者
     */
    override fun dataObserver() {
        super.dataObserver()
        Log.e("ChooseCommunityFragment", "dataObserver")
        // A code of 0 shows a success toast and goes back. Any other code shows the server
        // message, or a fixed failure text when the message is null or empty.
        registerObserver("ADD_COMMUNITY_TYPE_LOCATION", BaseBean::class.java).observe(this,
            object : Observer<BaseBean> {
            override fun onChanged(it: BaseBean) {
              if (it.code == 0){
                  ToastUtils.showToast(activity!!,"关注成功")
                  activity!!.onBackPressed()
              }else{
                  if (it.msg.isNullOrEmpty()){
                      ToastUtils.showToast(activity!!,"关注失败")
                  }else{
                      ToastUtils.showToast(activity!!,it.msg!!)
                  }
              }
            }
        })
    }

    override fun getLayoutResId(): Int {
        // The layout that holds the map_view, the title bar, the search text and the result list.
        return R.layout.add_community_activity
    }

}
