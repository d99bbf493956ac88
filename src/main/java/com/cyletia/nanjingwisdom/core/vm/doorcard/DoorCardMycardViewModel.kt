/*
 * Passes card queries by community or by scanned card number, and unauthorization with a type, to
 * the repository; none of these methods returns a result.
 */
package com.cyletia.nanjingwisdom.core.vm.doorcard

import com.cyletia.nanjingwisdom.core.data.DoorCardMycardRepository
import com.cyletia.nanjingwisdom.core.vm.BaseViewModel

class DoorCardMycardViewModel : BaseViewModel<DoorCardMycardRepository>() {
    fun queryCard(communityId:String){getMRepository()?.queryDoorCards(communityId)  }
    fun queryScanCardInfo(cardNo:String){getMRepository()?.queryScanCardInfo(cardNo)  }
    fun unAuth(cardId: String,userId: String ,type:String) {  getMRepository()?.unAuth(cardId, userId,type  )  }
}
