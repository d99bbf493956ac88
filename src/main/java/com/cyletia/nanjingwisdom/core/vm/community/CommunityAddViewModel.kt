/*
 * Sends a new community's province, city, district, name and type on to CommunityAddRepository
 * unchanged.
 */
package com.cyletia.nanjingwisdom.core.vm.community

import com.cyletia.nanjingwisdom.core.data.CommunityAddRepository
import com.cyletia.nanjingwisdom.core.vm.BaseViewModel

class CommunityAddViewModel : BaseViewModel<CommunityAddRepository>() {

    fun saveCommunity(provinceName: String, cityName: String, districtName: String, communityName: String, type: String) {
        mRepository?.saveCommunity(provinceName, cityName, districtName, communityName, type)
    }
}
