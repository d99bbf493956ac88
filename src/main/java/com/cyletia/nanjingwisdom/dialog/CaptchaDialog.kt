/*
 * Shows a captcha view in a frameless, centred dialog and reports the outcome as a boolean through
 * OnCloseListener. The theme is read from the arguments in onCreate, before the view is inflated.
 * The captcha callbacks are wired in onViewCreated. Besides the close button, only a passed check
 * dismisses the dialog; failures report false and keep it open.
 */
package com.cyletia.nanjingwisdom.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.bitmapCaptcha.Captcha

class CaptchaDialog() : DialogFragment()  {
    /**
     * Throws if the dialog has no arguments, as when only the no-argument constructor was used.
     * lazy reads the theme once, on first use in onCreate.
     */
    private val dialogThemeResId by lazy { arguments!!.getInt("themeResId") }
    private var listener: CaptchaDialog.OnCloseListener? = null
    interface OnCloseListener {
        fun onClick(confirm: Boolean )
    }
    // The theme stays in the arguments, which the framework hands back to a dialog it recreates
    // through the no-argument constructor. The listener can't, so a recreated dialog tells no one.
    constructor(themeResId: Int,mListener: CaptchaDialog.OnCloseListener) : this() {
        arguments = Bundle().apply { putInt("themeResId", themeResId) }
        listener = mListener
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, dialogThemeResId)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_capcha, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val captcha = view.findViewById<Captcha>(R.id.captCha)
        view.findViewById<TextView>(R.id.captcha_close).setOnClickListener {
            listener?.onClick(confirm = false)
            dismiss()
        }
        captcha.setMode(1)
        captcha.setCaptchaListener(object : Captcha.CaptchaListener {
            override fun onAccess(time: Long): String {
                listener?.onClick(confirm = true)
                dismiss()
                return "验证通过"
            }
            // Reports false on each failure while the dialog stays open, so the listener can hear
            // false several times before a later success reports true.
            override fun onFailed(count: Int): String {
                listener?.onClick(confirm = false)
                return "验证失败"
            }
            // Also reports false without dismissing, so closing is left to the close button or the
            // listener.
            override fun onMaxFailed(): String {
                listener?.onClick(confirm = false)
                return "可以走了"
            }
        })

    }

    override fun onStart() {
        super.onStart()
        // onStart runs after the dialog has been created, so the !! holds here. The window is then
        // sized to its content and centred.
        val dialog = dialog!!
        val window = dialog.getWindow()
        if (window != null) {
            val params = window.attributes
            if (params != null) {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                params.gravity = Gravity.CENTER
                window.attributes = params
            }
        }
    }
}
