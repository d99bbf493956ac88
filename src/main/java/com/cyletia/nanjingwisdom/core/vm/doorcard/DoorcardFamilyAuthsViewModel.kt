/*
 * Sends door card authorization and short message requests to the repository, each through a ?.
 * call that skips the request when getMRepository() returns null.
 */
package com.cyletia.nanjingwisdom.core.vm.doorcard

import com.cyletia.nanjingwisdom.core.data.DoorcardFamilyAuthsRepository
import com.cyletia.nanjingwisdom.core.vm.BaseViewModel

class DoorcardFamilyAuthsViewModel : BaseViewModel<DoorcardFamilyAuthsRepository>() {
    fun doorCardAuth(houseId:String,userId:String,cardId:String){getMRepository()?.doorCardAuth(houseId,userId,cardId)  }
    fun doorAddCardAuth(cardId:String,startTime:String,endTime:String,userId:String,houseId:String,phone:String,validCode:String,relationType:String){  getMRepository()?.doorAddCardAuth(cardId,startTime,endTime,userId,houseId,phone,validCode,relationType)  }
     /**
      * Forwards endTime before startTime, matching this method's own parameter order.
      */
     fun sendShortMsg(phone: String ,houseId:String,relationType:String,endTime: String,startTime: String) {   getMRepository()?.sendShortMsg(phone,houseId,relationType,endTime,startTime)}
}
