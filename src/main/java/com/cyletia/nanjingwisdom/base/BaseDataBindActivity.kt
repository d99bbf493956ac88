/*
 * Base activity for data-binding screens. onCreate inflates the subclass layout through
 * DataBindingUtil, ties the binding to this activity's lifecycle, wires an optional back button,
 * and then hands control to initViews.
 */
package com.cyletia.nanjingwisdom.base

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.core.view.LoginActivity
import com.lorvinix.util.ToastUtils

abstract class BaseDataBindActivity<D : ViewDataBinding> : AppCompatActivity() {
    lateinit var mBinding: D
    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        // An activity brought to the front from an existing task is closed instead of shown again
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        initStatusBar()
        // mBinding is only assigned here, so subclasses must not read it before initViews.
        mBinding = DataBindingUtil.setContentView<D>(this, getLayoutId())
        // findViewById returns null when the layout has no iv_back view, so no listener is added
        // in that case.
        findViewById<ImageView>(R.id.iv_back)?.setOnClickListener { finish() }
        mBinding.lifecycleOwner = this
        initViews(savedInstanceState)
        initToolBar()
    }

    private fun initStatusBar() {
    }

    private fun initToolBar() {}

    fun backLogin() {
        ToastUtils.showToast(this, "登录失效")
        startActivity(Intent(this, LoginActivity::class.java))
    }

    abstract fun initViews(savedInstanceState: Bundle?)
}
