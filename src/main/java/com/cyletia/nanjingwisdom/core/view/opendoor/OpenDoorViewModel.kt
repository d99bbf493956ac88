/*
 * Forwards the change-list request to the repository whenever mRepository is set.
 */
package com.cyletia.nanjingwisdom.core.view.opendoor

import com.cyletia.nanjingwisdom.core.vm.BaseViewModel

class OpenDoorViewModel : BaseViewModel<OpenDoorRepository>() {

    fun changeOpenList() {
        mRepository?.changeOpenList()
    }
}
