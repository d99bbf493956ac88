/*
 * Base fragment that inflates a data-binding layout and calls lazyLoad when the fragment first
 * becomes visible. onCreateView builds mBinding tied to the view lifecycle. onViewCreated runs
 * initViews and then lazyLoad if the fragment is already shown. Later, onHiddenChanged and
 * setUserVisibleHint fire it once the fragment is resumed. mIsFirstVisible is the shared flag: it
 * blocks repeat loads, and it is reset when the visible hint turns false, so a pager page loads
 * again each time it returns.
 */
package com.cyletia.nanjingwisdom.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.cyletia.nanjingwisdom.core.view.LoginActivity
import com.lorvinix.util.ToastUtils

abstract class BaseDataBindFragment<D : ViewDataBinding> : Fragment() {
    lateinit var mBinding: D
        protected set
    private var rootView: View? = null
    /**
     * True until lazyLoad has run; setUserVisibleHint(false) sets it back to true.
     */
    private var mIsFirstVisible = true
    abstract fun getLayoutResId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate<D>(inflater, getLayoutResId(), container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        rootView = mBinding.root
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view, savedInstanceState)
        // userVisibleHint defaults to true, so a fragment shown outside a pager loads here unless
        // it is hidden.
        if ((!isHidden && userVisibleHint) && mIsFirstVisible) {
            lazyLoad()
            mIsFirstVisible = false
        }
    }

    abstract fun initViews(view: View, savedInstanceState: Bundle?)

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            onVisible()
        } else {
            onInVisible()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            onVisible()
        } else {
            mIsFirstVisible = true
            onInVisible()
        }
    }

    private fun onVisible() {
        // A hint arriving before the fragment is resumed is skipped here; onViewCreated picks it
        // up instead.
        if (mIsFirstVisible && isResumed) {
            lazyLoad()
            mIsFirstVisible = false
        }
    }
    private fun onInVisible() {

    }

    protected open fun lazyLoad() {}

    fun backLogin() {
        // When the host already is the login screen, it is finished first. CLEAR_TOP then removes
        // activities above any existing LoginActivity in the task.
        if (activity!!.componentName.className == LoginActivity::class.java.name) {
            activity!!.finish()
        }
        ToastUtils.showToast(context!!, "登录失效")
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    protected fun <T : View> getViewById(id: Int): T {
        // Only valid after onCreateView has set rootView.
        return rootView!!.findViewById<View>(id) as T
    }


}
