package com.lorvinix.event

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * Event bus on LiveData. An event is kept under eventKey.toString() + tag (tag may be null), so a
 * subscriber that comes after a post still gets the last value until the key is cleared.
 */
class LiveBus private constructor() {
    private val bus = HashMap<String, MutableLiveData<Any>>()

    private fun key(eventKey: Any, tag: String?) = eventKey.toString() + (tag ?: "")

    @Synchronized
    private fun liveData(key: String): MutableLiveData<Any> = bus.getOrPut(key) { MutableLiveData() }

    @Suppress("UNCHECKED_CAST")
    fun <T> subscribe(eventKey: Any, tag: String?, tClass: Class<T>): MutableLiveData<T> =
        liveData(key(eventKey, tag)) as MutableLiveData<T>

    fun <T> subscribe(eventKey: Any, tClass: Class<T>): MutableLiveData<T> = subscribe(eventKey, null, tClass)

    fun postEvent(eventKey: Any, tag: String?, value: Any) {
        val liveData = liveData(key(eventKey, tag))
        if (Looper.myLooper() == Looper.getMainLooper()) liveData.value = value else liveData.postValue(value)
    }

    fun postEvent(eventKey: Any, value: Any) = postEvent(eventKey, null, value)

    @Synchronized
    fun clear(key: Any) {
        bus.remove(key.toString())
    }

    /** Clears the event kept under eventKey and tag (as subscribe and postEvent key it). */
    fun clear(eventKey: Any, tag: String?) = clear(key(eventKey, tag))

    companion object {
        private val instance = LiveBus()

        @JvmStatic
        fun getDefault(): LiveBus? = instance
    }
}
