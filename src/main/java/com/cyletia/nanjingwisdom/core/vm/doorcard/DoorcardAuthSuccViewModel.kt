/*
 * Declares a view model typed to DoorcardAddAuthsRepository with no methods of its own.
 */
package com.cyletia.nanjingwisdom.core.vm.doorcard

import com.cyletia.nanjingwisdom.core.data.DoorcardAddAuthsRepository
import com.cyletia.nanjingwisdom.core.vm.BaseViewModel

class DoorcardAuthSuccViewModel : BaseViewModel<DoorcardAddAuthsRepository>() {

}
