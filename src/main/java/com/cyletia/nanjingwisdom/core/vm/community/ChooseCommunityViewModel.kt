/*
 * Holds the chosen city name for the view and sends community search and follow requests to
 * CommunityRepository.
 */
package com.cyletia.nanjingwisdom.core.vm.community

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.cyletia.nanjingwisdom.core.data.CommunityRepository
import com.cyletia.nanjingwisdom.core.vm.BaseViewModel

class ChooseCommunityViewModel : BaseViewModel<CommunityRepository>() {

    /**
     * Nothing in this class writes cityName; observers see only what other code posts.
     */
    val cityName = MutableLiveData<String>()

    fun queryCommunityByCityName(city: String, districtName: String) {
        // Logs the city at error level under the tag HttpLogger.
        Log.e("HttpLogger", "城市名："+city)
        // Unlike the ?. calls elsewhere, !! throws if the repository is missing.
        mRepository!!.queryCommunityByCityName(city, districtName)
    }

    fun focusCommunity(provinceId: String, cityId: String, districtId: String, code: String) {
        mRepository!!.focusCommunity(provinceId,cityId,districtId,code)
    }

}
