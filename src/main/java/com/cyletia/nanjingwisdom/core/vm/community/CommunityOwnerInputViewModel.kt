/*
 * Sends the owner's house id, relation type, credentials and rowId to
 * CommunityOwnerInputRepository, or does nothing without a repository.
 */
package com.cyletia.nanjingwisdom.core.vm.community

import com.cyletia.nanjingwisdom.core.data.CommunityOwnerInputRepository
import com.cyletia.nanjingwisdom.core.vm.BaseViewModel

class CommunityOwnerInputViewModel : BaseViewModel<CommunityOwnerInputRepository>() {

    fun saveMan(houseId: String, relationType: String, houseCredentials: String, rowId: String) {
        mRepository?.saveMan(houseId, relationType, houseCredentials, rowId)
    }
}
