/*
 * Creates its repository when constructed and, once the ViewModel is cleared, cancels that
 * repository's pending subscriptions.
 */
package com.cyletia.nanjingwisdom.base

import androidx.lifecycle.ViewModel

import com.lorvinix.util.TUtil

open class AbsViewModel<T : AbsRepository?> : ViewModel() {
    @JvmField
    protected var mRepository: T? = TUtil.getNewInstance(this, 0) as T?

    protected fun getMRepository(): T? = mRepository
    override fun onCleared() {
        super.onCleared()
        mRepository!!.unDisposable()
    }
}
