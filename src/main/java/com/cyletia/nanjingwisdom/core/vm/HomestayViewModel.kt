/*
 * Forwards homestay listing and binding requests to HomestayRepository, skipping silently when the
 * repository is null.
 */
package com.cyletia.nanjingwisdom.core.vm

import com.cyletia.nanjingwisdom.core.data.projo.HomestayRepository

class HomestayViewModel : BaseViewModel<HomestayRepository>() {

    fun getlists(tag:String){//附近民宿
        // The names cross here: getlists calls the repository's getlist, while getlistNEW calls
        // getlists.
        mRepository?.getlist(tag)
    }

    fun getlistNEW(tag:String){//社区民宿
        mRepository?.getlists(tag)
    }

    //移除绑定列表
    fun detesstay(houseId:String){
        mRepository?.deletesstay(houseId)
    }

    //根据所有房屋添加绑定
    fun addhome(houseId:String){
        mRepository?.addhome(houseId)
    }

    fun addhomeNew(userId:String){//添加绑定 （未绑定）
        // Calls getaddhome with a user id, while addhome passes a house id.
        mRepository?.getaddhome(userId)
    }

    //绑定列表
    fun gethomestay(userId:String){
        mRepository?.getstayhome(userId)
    }

    //绑定列表
    fun getMyHomeStay(userId: String) {
        mRepository?.getMyHomeStay(userId)
    }
}
