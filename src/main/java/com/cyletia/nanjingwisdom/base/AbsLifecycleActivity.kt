/*
 * Base for plain activities that gets the activity-scoped ViewModel, subscribes to LiveBus events
 * and drives a single loading dialog. initViews creates the ViewModel, runs dataObserver and then
 * initView_one, so subclass view setup sees both mViewModel and the default observers. The
 * EVENT_KEY_SHOW_LOADING event toggles the dialog: true calls showLoading and false calls
 * showSuccess. Keys registered through registerObserver are cleared from LiveBus in onDestroy.
 */
package com.cyletia.nanjingwisdom.base

import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

import com.githang.statusbar.StatusBarCompat
import com.cyletia.nanjingwisdom.dialog.LoaddingDialogFragment
import com.lorvinix.event.LiveBus
import com.lorvinix.util.TUtil

abstract class AbsLifecycleActivity<T : AbsViewModel<*>> : BaseActivity() {

    private val eventKeys: ArrayList<Any> = ArrayList()
    override fun initViews(savedInstanceState: Bundle?) {
        mViewModel = VMProviders(this, TUtil.getInstance(this, 0) as Class<T>)
        dataObserver()
        initView_one()
        StatusBarCompat.setTranslucent(window, false)
        StatusBarCompat.setLightStatusBar(window, true)
        StatusBarCompat.setTranslucent(window, false)
        StatusBarCompat.setLightStatusBar(window, true)
    }

    private fun <T : ViewModel> VMProviders(fragment: AppCompatActivity, modelClass: Class<T>): T = ViewModelProviders.of(fragment).get(modelClass)


    lateinit var mViewModel: T
    fun <T> registerObserver(eventKey: Any, tag: String?, tClass: Class<T>): MutableLiveData<T> {
        if (TextUtils.isEmpty(tag)) {
            eventKeys.add(eventKey as String)
        } else {
            eventKeys.add(eventKey.toString() + tag!!)
        }
        return LiveBus.getDefault()!!.subscribe(eventKey, tag, tClass)
    }

    fun <T> registerObserver(eventKey: Any, tClass: Class<T>): MutableLiveData<T> {
        return registerObserver(eventKey, null, tClass)
    }

    protected open fun dataObserver() {
        registerObserver("EVENT_KEY_LOGON_FAILURE_STATE", BaseBean::class.java).observe(this, Observer {
            // The failure event is cleared first, then BaseActivity.backLogin shows the toast and
            // opens LoginActivity.
            LiveBus.getDefault()!!.clear("EVENT_KEY_LOGON_FAILURE_STATE")
            backLogin()
        })
        registerObserver("EVENT_KEY_SHOW_LOADING", Boolean::class.java).observe(this, Observer {
            if (it!!) {
                showLoading()
            } else {
                showSuccess()
            }
        })
    }

    /**
     * Called after the ViewModel and observers exist; subclasses put their own view setup here.
     */
    abstract fun initView_one()


    private var mDialogFragment: LoaddingDialogFragment? = null
    fun showLoading() {
        // The null check stops repeated true events from stacking dialogs; only showSuccess resets
        // it.
        if (mDialogFragment == null) {
            mDialogFragment = LoaddingDialogFragment()
            mDialogFragment!!.show(supportFragmentManager, "")
        }
    }

    fun showSuccess() {
        mDialogFragment?.dismiss()
        // allow the loading dialog to be shown again later
        mDialogFragment = null
    }


    /**
     * Clears each recorded key, including tag-suffixed ones, once the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (eventKeys.size > 0) {
            for (i in 0 until eventKeys.size) {
                LiveBus.getDefault()!!.clear(eventKeys[i].toString())
            }
        }
    }
}
