/*
 * Sends version checks, video-call settings, door opening and device password requests on to
 * SettingRepository; each is skipped when the repository is null.
 */
package com.cyletia.nanjingwisdom.core.vm

import com.cyletia.nanjingwisdom.core.data.SettingRepository

class MainViewModel : BaseViewModel<SettingRepository>() {

    fun checkVersion() {
        mRepository?.checkVersion()
    }

    fun checkIsVideo() {
        mRepository?.checkIsVideo()
    }

    fun setIsVideo(isVideoCall: String) {
        mRepository?.setIsVideo(isVideoCall)
    }

    fun openUnitDoor(doorId: String, houseId: String, roomId: String) {
        mRepository?.openUnitDoor(doorId, houseId, roomId)
    }

    /**
     * rowId is an Int here, while the other ids are Strings.
     */
    fun getDevicesPsd(rowId: Int) {
        mRepository?.getDevicesPsd(rowId)
    }
}
