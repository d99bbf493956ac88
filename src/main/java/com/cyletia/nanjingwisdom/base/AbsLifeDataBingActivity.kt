/*
 * Base for data-binding screens that ties together a ViewModel, a list of LiveBus subscriptions
 * and input-error helpers. initViews gets the activity-scoped ViewModel and then runs
 * dataObserver, so subclasses that override dataObserver can already use mViewModel. Each
 * registerObserver call records its key in eventKeys, and onDestroy clears every recorded key from
 * LiveBus. The default observer reacts to the logon-failure event that AbsRepository posts when a
 * response carries code 1000.
 */
package com.cyletia.nanjingwisdom.base

import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

import cn.jpush.android.api.JPushInterface

import com.dyhdyh.widget.loadingbar2.LoadingBar
import com.githang.statusbar.StatusBarCompat
import com.google.android.material.textfield.TextInputLayout
import com.cyletia.nanjingwisdom.App
import com.cyletia.nanjingwisdom.R
import com.lorvinix.event.LiveBus
import com.lorvinix.util.PatternUtils
import com.lorvinix.util.SPUtils
import com.lorvinix.util.TUtil

abstract class AbsLifeDataBingActivity<T : AbsViewModel<*>, D : ViewDataBinding> : BaseDataBindActivity<D>() {
    private val eventKeys: ArrayList<Any> = ArrayList()
    override fun initViews(savedInstanceState: Bundle?) {
        mViewModel = VMProviders(this, TUtil.getInstance(this, 0) as Class<T>)
        dataObserver()
        StatusBarCompat.setTranslucent(window, false)
        StatusBarCompat.setLightStatusBar(window, true)
    }

    /**
     * ViewModelProviders keeps one instance per activity, so the same ViewModel survives
     * configuration changes instead of being rebuilt.
     */
    private fun <T : ViewModel> VMProviders(fragment: AppCompatActivity, modelClass: Class<T>): T = ViewModelProviders.of(fragment).get(modelClass)


    /**
     * Set in initViews; reading it before then throws because it is lateinit.
     */
    lateinit var mViewModel: T
    fun <T> registerObserver(eventKey: Any, tag: String?, tClass: Class<T>): MutableLiveData<T> {
        if (TextUtils.isEmpty(tag)) {
            eventKeys.add(eventKey as String)
        } else {
            // With a tag, the recorded key is eventKey followed by tag, so "A" with tag "x" stores
            // "Ax", and onDestroy later passes that string to clear.
            eventKeys.add(eventKey.toString() + tag!!)
        }
        return LiveBus.getDefault()!!.subscribe(eventKey, tag, tClass)
    }

    fun <T> registerObserver(eventKey: Any, tClass: Class<T>): MutableLiveData<T> {
        return registerObserver(eventKey, null, tClass)
    }


    protected open fun dataObserver() {
        // On logon failure this observer clears the event, drops the push alias if a numeric ID is
        // stored, and then returns to login.
        registerObserver("EVENT_KEY_LOGON_FAILURE_STATE", BaseBean::class.java).observe(this, Observer {
            LiveBus.getDefault()!!.clear("EVENT_KEY_LOGON_FAILURE_STATE")
            val registrationID = SPUtils.get(App.getContent(), "SP_ROW_ID", "") as String
            // SP_ROW_ID should hold a decimal string; anything else, including the empty default,
            // skips removing the alias.
            registrationID.toIntOrNull()?.let { JPushInterface.deleteAlias(this, it) }
            backLogin()
        })
    }


    open fun showLoading(context: Context) {
        LoadingBar
                .dialog(context)
                .setFactoryFromResource(R.layout.dialog_loadding)
                .show()
    }
    open fun showSuccess(context: Context) {
        LoadingBar.dialog(context).cancel()
    }

    open fun shouPhoneNumErrorHint(view: TextInputLayout, phoneNum: String): Boolean {
        // Error display is turned on when the number does not match the pattern: a 1, then a
        // two-digit pair from the listed groups, then eight digits, eleven in all. For example,
        // "13812345678" passes through [37][0-9].
        view.isErrorEnabled = PatternUtils.isMath(phoneNum, "^[1](([37][0-9])|([4][579])|([5][0-9])|([6][6])|([7][35678])|([8][0-9])|([9][89]))[0-9]{8}\$") == false
        if (view.isErrorEnabled) {
            view.error = getString(R.string.phone_out_of_order)
            view.hint = getString(R.string.phone_out_of_order)
        } else {
            view.hint = getString(R.string.phone_num)
        }
        // Returns true when the number is invalid.
        return view.isErrorEnabled
    }

    open fun showErrorHint(view: TextInputLayout, showORhide: Boolean, showHint: String, hideHint: String) {
        view.isErrorEnabled = showORhide
        if (showORhide) {
            view.error = showHint
            view.hint = showHint
        } else {
            view.hint = hideHint
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (eventKeys.size > 0) {
            for (i in 0 until eventKeys.size) {
                LiveBus.getDefault()!!.clear(eventKeys[i])
            }
        }
    }
}
