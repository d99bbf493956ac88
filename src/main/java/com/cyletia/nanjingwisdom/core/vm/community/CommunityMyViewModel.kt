/*
 * Loads the followed communities and sets the default one through CommunityMyRepository.
 */
package com.cyletia.nanjingwisdom.core.vm.community

import com.cyletia.nanjingwisdom.core.data.CommunityMyRepository
import com.cyletia.nanjingwisdom.core.vm.BaseViewModel

class CommunityMyViewModel : BaseViewModel<CommunityMyRepository>() {

    fun queryCareCommunity(){
        mRepository?.queryCareCommunity()
    }

    /**
     * rowid picks which community becomes the default.
     */
    fun updateDefaultCommunity(rowid: String){
        mRepository?.updateDefaultCommunity(rowid)
    }
}
