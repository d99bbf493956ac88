/*
 * Passes a unit lookup by the given id to CommunityUnitRepository, doing nothing when the
 * repository is null.
 */
package com.cyletia.nanjingwisdom.core.vm.community

import com.cyletia.nanjingwisdom.core.data.CommunityUnitRepository
import com.cyletia.nanjingwisdom.core.vm.BaseViewModel

class CommunityUnitViewModel : BaseViewModel<CommunityUnitRepository>() {

    fun units(unitsId:String){
        mRepository?.units(unitsId)
    }
}
