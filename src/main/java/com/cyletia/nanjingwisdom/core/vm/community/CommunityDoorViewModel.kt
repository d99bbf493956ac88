/*
 * Passes house lookup and house applications to CommunityDoorRepository, doing nothing when the
 * repository is null.
 */
package com.cyletia.nanjingwisdom.core.vm.community

import com.cyletia.nanjingwisdom.core.data.CommunityDoorRepository
import com.cyletia.nanjingwisdom.core.vm.BaseViewModel

class CommunityDoorViewModel : BaseViewModel<CommunityDoorRepository>() {

    fun houses(housesId:String){
        mRepository?.houses(housesId)
    }

    /**
     * Five String arguments go across by position, so keep them in the order endTime, houseId,
     * relationType, rowId, startTime.
     */
    fun applyHouse(endTime: String, houseId: String, relationType: String, rowId: String, startTime: String) {
        mRepository?.applyHouse(endTime, houseId, relationType, rowId, startTime)
    }
}
