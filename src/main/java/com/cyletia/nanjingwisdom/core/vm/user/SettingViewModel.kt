/*
 * Relays reading and setting the video-call flag, and the version check, to the inherited
 * repository, and skips each while it is null.
 */
package com.cyletia.nanjingwisdom.core.vm.user

import com.cyletia.nanjingwisdom.core.data.SettingRepository
import com.cyletia.nanjingwisdom.core.vm.BaseViewModel

class SettingViewModel : BaseViewModel<SettingRepository>(){

    fun checkIsVideo() {
        mRepository?.checkIsVideo()
    }

    fun setIsVideo(isVideoCall: String) {
        mRepository?.setIsVideo(isVideoCall)
    }
    
    fun checkVersion() {
        mRepository?.checkVersion()
    }
}
