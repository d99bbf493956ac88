/*
 * Passes a building lookup by the given id to CommunityFloorRepository, and is skipped when no
 * repository is set.
 */
package com.cyletia.nanjingwisdom.core.vm.community

import com.cyletia.nanjingwisdom.core.data.CommunityFloorRepository
import com.cyletia.nanjingwisdom.core.vm.BaseViewModel

class CommunityFloorViewModel : BaseViewModel<CommunityFloorRepository>() {

    fun buildings(cityId: String) {
        mRepository?.buildings(cityId)
    }
}
