/*
 * Exposes house and household management operations to the UI by forwarding each call to the
 * ManagingRepository held by BaseViewModel, keeping or reordering its arguments. Every method uses
 * a safe call on mRepository, so when it is null the call does nothing and raises no error. No
 * method returns a value or keeps state here, so callers must get results through whatever the
 * repository exposes.
 */
package com.cyletia.nanjingwisdom.core.vm.home

import com.cyletia.nanjingwisdom.core.data.ManagingRepository
import com.cyletia.nanjingwisdom.core.vm.BaseViewModel

class ManagingViewModel : BaseViewModel<ManagingRepository>() {

    fun getDefaultCommunity(type: String) {
        mRepository?.getDefaultCommunity(type)
    }

    fun getlisthome() {
        mRepository?.getlisthome()
    }

    fun checkVersion(type: String) {
        mRepository?.checkVersion(type)
    }

    /**
     * The public name differs from the repository method it reaches: the paging arguments go to
     * gethotlist, with currPage and pageSize passed in that order.
     */
    fun getApplist(currPage: Int, pageSize: Int) {
        mRepository?.gethotlist(currPage, pageSize)
    }

    fun gethostry(homeids: String) {
        mRepository?.gethistory(homeids)
    }

    fun delete(homeids: String) {
        mRepository?.deletehome(homeids)
    }

    fun deleteman(homeids: String, userId: String) {
        mRepository?.deletehomeman(homeids, userId)
    }

    fun save(homeid: String, relationType: String, houseCredentials: String) {
        mRepository?.saveman(homeid, relationType, houseCredentials)
    }

    /**
     * Both save overloads reach saveman; this one adds rowId as a fourth argument, while the
     * three-argument version leaves it out.
     */
    fun save(homeid: String, relationType: String, houseCredentials: String, rowId: String) {
        mRepository?.saveman(homeid, relationType, houseCredentials, rowId)
    }

    fun gethouseprogress(homeid: String) {
        mRepository?.gethousesProgress(homeid)
    }

    fun getpsw(rowid: Int) {
        mRepository?.getpswid(rowid)
    }

    fun getpsw2(rowid: Int) {
        mRepository?.getpswid2(rowid)
    }

    fun editopen(rowId: String, openPhone: String) {
        mRepository?.editopen(rowId, openPhone)
    }

    fun videolive(userId: String, houseId: String) {
        mRepository?.savevideo(userId, houseId)
    }

    fun gethomestay(userId: String) {
        mRepository?.getstayhome(userId)
    }

    fun getdelest(homeid: String) {
        mRepository?.deletehomes(homeid)
    }

    fun getListImg(type: Int) {
        mRepository?.getImg(type)
    }

    fun getprogressdetail(rowid: Int, tag: Int) {
        mRepository?.getprogressdttai(rowid, tag)
    }

    /**
     * Argument order changes here: houseName comes first in this signature but is passed last to
     * getorcode, with houseId, relationType, startTime and endTime in between.
     */
    fun getorcode(houseName: String, houseId: String, relationType: Int, startTime: String, endTime: String) {
        mRepository?.getorcode(houseId, relationType, startTime, endTime, houseName)
    }

    fun applyHouse(endTime: String, houseId: String, relationType: String, rowId: String, startTime: String) {
        mRepository?.applyHouse(endTime,houseId,relationType,rowId,startTime)
    }


    fun getorhome_one(){
        mRepository?.getorhome()
    }

    fun getroomapply(homeids:String,status:String){
        mRepository?.roomapply(homeids,status)

    }
    fun auditing(rowId: String, type: String,elationType:String, startTime: String, endTime: String,tag:Int,openType:String){
        mRepository?.auditing(rowId,type,elationType,startTime,endTime,tag,openType)

    }

    fun getremin(homeids: String, rowId: String){
        mRepository?.reminde(homeids, rowId)
    }

}
