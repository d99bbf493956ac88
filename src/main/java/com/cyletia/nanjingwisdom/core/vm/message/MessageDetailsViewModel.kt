/*
 * Passes a message type's detail-list query to the inherited repository and skips the call while
 * that repository is null.
 */
package com.cyletia.nanjingwisdom.core.vm.message

import com.cyletia.nanjingwisdom.core.data.MessageDetailsRepository
import com.cyletia.nanjingwisdom.core.vm.BaseViewModel

class MessageDetailsViewModel : BaseViewModel<MessageDetailsRepository>(){

    fun queryMessageDetailsList(type: String) {
        mRepository?.queryMessageDetailsList(type)
    }
}
