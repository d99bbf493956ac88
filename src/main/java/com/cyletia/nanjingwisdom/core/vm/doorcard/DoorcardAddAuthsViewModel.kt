/*
 * Forwards a phone and verification code check, and an authorization status query by phone, to the
 * repository, and skips both when it is null.
 */
package com.cyletia.nanjingwisdom.core.vm.doorcard

import com.cyletia.nanjingwisdom.core.data.DoorcardAddAuthsRepository
import com.cyletia.nanjingwisdom.core.vm.BaseViewModel

class DoorcardAddAuthsViewModel : BaseViewModel<DoorcardAddAuthsRepository>() {
    fun checkValid(phone:String,validCode:String,type:String){getMRepository()?.checkValid(phone,validCode,type)  }
    fun queryIsAuth(phone:String){ getMRepository()?.queryIsAuth(phone)  }
}
