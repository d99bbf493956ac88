/*
 * Asks the repository for the users and cards of a house; nothing happens when getMRepository()
 * returns null.
 */
package com.cyletia.nanjingwisdom.core.vm.doorcard

import com.cyletia.nanjingwisdom.core.data.DoorcardHomeRepository
import com.cyletia.nanjingwisdom.core.vm.BaseViewModel

class DoorcardHomeViewModel : BaseViewModel<DoorcardHomeRepository>() {
    fun queryUserAndCards(houseId:String){
        getMRepository()?.queryUserAndCards(houseId)
    }
}
