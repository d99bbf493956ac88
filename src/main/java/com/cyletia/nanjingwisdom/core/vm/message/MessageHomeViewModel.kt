/*
 * Passes a message-list query, with current and size given as strings, to the inherited repository
 * and skips it while that repository is null.
 */
package com.cyletia.nanjingwisdom.core.vm.message

import com.cyletia.nanjingwisdom.core.data.MessageHomeRepository
import com.cyletia.nanjingwisdom.core.vm.BaseViewModel

class MessageHomeViewModel : BaseViewModel<MessageHomeRepository>(){

    fun queryMessageList(current: String, size: String) {
        mRepository?.queryMessageList(current, size)
    }
}
