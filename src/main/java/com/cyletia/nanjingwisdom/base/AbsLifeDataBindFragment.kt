/*
 * Base fragment that adds two things to a data-binding fragment: a ViewModel resolved through
 * TUtil, and LiveBus event handling. initViews creates the ViewModel and then runs dataObserver,
 * which subscribes to the shared login-failure and loading events. Subclasses that override
 * dataObserver keep those subscriptions only by calling super. Keys registered through
 * registerObserver are recorded and cleared from LiveBus in onDestroyView. The helpers at the end
 * set error and hint text on TextInputLayout fields.
 */
package com.cyletia.nanjingwisdom.base

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.databinding.ViewDataBinding

import com.dyhdyh.widget.loadingbar2.LoadingBar
import com.google.android.material.textfield.TextInputLayout
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.dialog.LoaddingDialogFragment
import com.lxj.xpopup.core.BasePopupView
import com.lorvinix.event.LiveBus
import com.lorvinix.util.PatternUtils
import com.lorvinix.util.TUtil

import java.util.ArrayList

abstract class AbsLifeDataBindFragment<T : AbsViewModel<*>, D : ViewDataBinding> :
    BaseDataBindFragment<D>() {

    private var loadingPopup: BasePopupView? = null

    private var mDialogFragment: LoaddingDialogFragment? = null
    /**
     * Assigned in initViews. Reading it earlier throws, because it is lateinit.
     */
    lateinit var mViewModel: T
        protected set
    /**
     * Holds the key strings built in registerObserver, which onDestroyView passes to
     * LiveBus.clear.
     */
    private val eventKeys = ArrayList<Any>()

    /**
     * 注意这里的是通过泛型得到ViewModel
     */
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // 生成Viewmodel
        mViewModel = vMProviders(this, TUtil.getInstance(this, 0) as Class<T>?)

        // Called after mViewModel is assigned, so overrides may use it.
        dataObserver()
    }

    private fun <VM : ViewModel> vMProviders(fragment: BaseDataBindFragment<D>, modelClass: Class<VM>?): VM {
        // ViewModelProviders.of(fragment) scopes the ViewModel to this fragment, so the same
        // instance comes back across configuration changes. A null class throws at the !!.
        return ViewModelProviders.of(fragment).get(modelClass!!)
    }


    /**
     * 数据监听
     */
    open fun dataObserver() {


        //登录失败统一处理事件
        LiveBus.getDefault()!!.subscribe<BaseBean>("EVENT_KEY_LOGON_FAILURE_STATE", BaseBean::class.java)
            .observe(this, object : Observer<BaseBean> {
                override fun onChanged(baseBean: BaseBean) {
                    // The key is cleared first and backLogin runs afterwards.
                    LiveBus.getDefault()!!.clear("EVENT_KEY_LOGON_FAILURE_STATE")
                    backLogin()
                }
            })

        LiveBus.getDefault()!!.subscribe<Boolean>("EVENT_KEY_SHOW_LOADING", Boolean::class.java)
            .observe(this, object : Observer<Boolean> {
                // True shows the loading dialog and false cancels it. Both use the host activity,
                // so the fragment must be attached when the event arrives.
                override fun onChanged(b: Boolean) {
                    if (b!!) {
                        showLoading(activity!!)
                    } else {
                        showSuccess(activity!!)
                    }
                }

            })
    }


    /**
     * 显示加载框
     */
    open fun showLoading(context: Context) {
        LoadingBar.dialog(context)
            .setFactoryFromResource(R.layout.dialog_loadding)
            .show()

    }

    /**
     * show加载成功框
     * @param context Context
     */
    open fun showSuccess(context: Context) {
        LoadingBar.dialog(context).cancel()
    }
    /**
     * 监听信息
     */
    open fun <T> registerObserver(eventKey: Any, tClass: Class<T>): MutableLiveData<T> {
        return registerObserver(eventKey, null, tClass)
    }

    /**
     * 监听信息registerObserver
     */
    open fun <T> registerObserver(eventKey: Any, tag: String?, tClass: Class<T>): MutableLiveData<T> {
        // With an empty tag, the recorded key is eventKey cast to String, and a non-String key
        // throws ClassCastException. With a tag, eventKey's text and the tag are joined, so "USER"
        // with "_1" becomes "USER_1".
        eventKeys.add(if (TextUtils.isEmpty(tag)) eventKey as String else eventKey.toString() + tag!!)
        return LiveBus.getDefault()!!.subscribe<T>(eventKey, tag, tClass)
    }

    /**
     * 显示手机号错误信息
     */
    open fun shouPhoneNumErrorHint(view: TextInputLayout, phoneNum: String): Boolean {
        // The field is valid only for 11 digits starting with 1 and one of the listed
        // second-and-third digit pairs. "13812345678" passes through [37][0-9] plus eight digits,
        // so no error is shown. "12012345678" fails, so the error is shown. The method returns
        // true when the number is invalid.
        view.isErrorEnabled = !PatternUtils.isMath(
            phoneNum,
            "^[1](([37][0-9])|([4][579])|([5][0-9])|([6][6])|([7][35678])|([8][0-9])|([9][89]))[0-9]{8}\$"
        )
        if (view.isErrorEnabled) {
            view.error = getString(R.string.phone_out_of_order)
            view.hint = getString(R.string.phone_out_of_order)
        } else {
            view.hint = getString(R.string.phone_num)
        }
        return view.isErrorEnabled
    }

    /**
     * 显示错误信息
     */
    open fun showErrorHint(view: TextInputLayout, showORhide: Boolean, showHint: String, hideHint: String) {
        // Works like shouPhoneNumErrorHint, except that the caller decides whether the error is
        // shown, and the hint text follows that choice.
        view.isErrorEnabled = showORhide
        if (showORhide) {
            view.error = showHint
            view.hint = showHint
        } else {
            view.hint = hideHint
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each recorded key is cleared once the view is destroyed, even if the fragment instance
        // lives on.
        if (eventKeys.size > 0) {
            for (i in 0 until eventKeys.size) {
                Log.d("clearEventKeys", eventKeys[i].toString())
                LiveBus.getDefault()!!.clear(eventKeys[i])
            }
        }

    }
}
