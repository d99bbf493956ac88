/*
 * Acts as one facade for household membership, audit, invitation, SMS code, registration, door
 * card, location and parking payment calls, and forwards each one to ManMunRepository. Nearly
 * every method reaches the repository through ?., so a null getMRepository() drops the request.
 * Only registered uses !!, and only registered reshapes its input before forwarding. No method
 * returns a value, so results do not travel back through this class.
 */
package com.cyletia.nanjingwisdom.core.vm.home

import com.cyletia.nanjingwisdom.App
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.core.view.home.projo.ManMunRepository
import com.cyletia.nanjingwisdom.core.vm.BaseViewModel
import com.cyletia.nanjingwisdom.utli.Md5Utils
import com.lorvinix.util.TimerUtils

class ManMunViweModel : BaseViewModel<ManMunRepository>() {

    /**
     * Forwards to getis_owner; several wrappers here call repository methods under different
     * names, so search the repository by the name that is called.
     */
    fun getisowenr(homeid:String){  getMRepository()?.getis_owner(homeid)}
    fun getlistusers(homeids:String){  getMRepository()?.getis_users(homeids)}
    fun getis_users_new(homeids:String){  getMRepository()?.getis_users_new(homeids)}
    fun getprogressdetail(rowid:Int,tag:Int){  getMRepository()?.getprogressdttai(rowid,tag)}
    fun getMyAudit(status:String){  getMRepository()?.getMyAudit(status)}
    fun checkApproveAndReject(rowId:String,type:String,elationType:String,startTime:String,endTime:String,tag:Int,one:String){  getMRepository()?.checkApproveAndReject(rowId,type,elationType,startTime,endTime,tag,one)  }
     fun sendmsg(phone:String,houseId:String ,relationType:Int,startTime:String,endTime:String,houseName:String,userName:String){  getMRepository()?.sendmgs(phone,houseId,relationType,startTime,endTime,houseName,userName)  }
    /**
     * Forwards houseId first and phone second, the reverse of this method's parameter order.
     */
    fun getMsgCode(phone:String,houseId:String){  getMRepository()?.getMsgCode(houseId,phone)  }
    /**
     * Like getMsgCode, passes houseId before phone; here houseId is an Int.
     */
    fun checkuser(phone:String,houseId :Int,type:String){  getMRepository()?.checkuser(houseId,phone,type)}
    /**
     * Requires idcardBirthday to start with four digits: a shorter string throws
     * StringIndexOutOfBoundsException, and non-digits throw NumberFormatException from toInt.
     */
    fun registered(phone:String,password:String,name:String ,sex :String,idcard:String,idcardBirthday:String,idcardFront:String,address:String,faceImg:String){
        // age derived from the current year and the birth year in idcardBirthday
        var age=TimerUtils.getNowTime("yyyy").toInt()-idcardBirthday.substring(0,4).toInt()
        // Maps the localized man and woman strings to "1" and "0"; any other sex value leaves
        // sexCode empty, and it is sent that way.
        var sexCode=""
        if (sex==App.content.getString(R.string.man)){
            sexCode="1"
        }else if (sex==App.content.getString(R.string.woman)){
            sexCode="0"
        }
        // Hashes the password with Md5Utils.MD5 before forwarding, and because of !! it throws
        // NullPointerException when the repository is null instead of skipping.
        getMRepository()!!.registered(phone, Md5Utils.MD5(password), "1", name, sexCode, idcard, idcardBirthday, idcardFront, address, faceImg,"1",age )}
    fun checkValid(phone: String,validCode:String,type:String){  getMRepository()?.checkValid(phone,validCode,type)}
    fun check(idcard:String){getMRepository()?.checkIdCard(idcard)}
    /**
     * Forwards to postinvitevR with its arguments in the same order.
     */
    fun postinvitevV(phone:String,houseId:String,relationType :String,startTime:String,endTime:String,userId:String){ getMRepository()?.postinvitevR(phone,houseId,relationType, startTime, endTime,userId  )}
    fun postchanger(houseId:String,userId:String,relationType:String,endTime:String,startTime:String){  getMRepository()?.postchanger(houseId,userId,relationType,endTime,startTime  )    }
    fun doorAddCardAuth(cardId:String,startTime:String,endTime:String,userId:String,houseId:String,phone:String,validCode:String,relationType:String){ getMRepository()?.doorAddCardAuth(cardId,startTime,endTime,userId,houseId,phone,validCode,relationType)}
    fun reportUserLocaition(lng:String,lat:String){  getMRepository()?.reportUserLocaition(lng, lat)  }
    fun payorder(userId: String, communityId: String, communityName: String,
                 buildingId: String,buildingName: String,unitId: String,unitName: String,houseId: String,houseName: String,plateNumber: String,billingType: String,payType: String,price:String,paymentStatus: String,checkStatus: String){getMRepository()?.payorder(userId,communityId,communityName,buildingId,buildingName,unitId,unitName,houseId,houseName,plateNumber,billingType,payType,price,paymentStatus,checkStatus  )  }
    /**
     * Forwards to communityname, not to a method named after this wrapper.
     */
    fun queryPayCommunityList() {getMRepository()?.communityname()  }
    fun queryPayHouseList(communityId:String) {  getMRepository()?.queryPayHouseList(communityId)  }
    fun queryPaqueryPaymentTypeList() {  getMRepository()?.queryPaqueryPaymentTypeList()  }
    fun queryUserCarsS(houseId:String) {getMRepository()?.queryUserCarsS(houseId)  }
    fun carpayNow(voucherCode:String,payType:String) { getMRepository()?.carpayNow(voucherCode,payType)  }
    fun carpayNowNEW(voucherCode:String,payType:String) { getMRepository()?.carpayNowNEW(voucherCode,payType)  }
    fun getdeatilsBill(voucherCode:String) { getMRepository()?.getdeatilsBill(voucherCode)  }
    fun  queryUserCarPayment( ) { getMRepository()?.queryUserCarPayment()}
}
