/*
 * Forwards door card detail lookups and unauthorization requests to its repository; when
 * getMRepository() returns null, each call does nothing.
 */
package com.cyletia.nanjingwisdom.core.vm.doorcard

import com.cyletia.nanjingwisdom.core.data.DoorCardDetailsRepository
import com.cyletia.nanjingwisdom.core.vm.BaseViewModel

class DoorCardDetailsViewModel : BaseViewModel<DoorCardDetailsRepository>() {
    fun queryDoorCardDetails(houseId:String,cardNo:String){getMRepository()?.queryDoorCardDetails(houseId,cardNo)  }
    fun unAuth(cardId:String,userId:String) {getMRepository()?.unAuth(cardId,userId)  }
}
