/*
 * Shows a confirmation dialog with message text and two buttons, and reports the choice through
 * OnCloseListener. While visible, it dims the host activity's window. The texts come from the
 * arguments set by the full constructor and are read again each time they are used. Cancel reports
 * false and closes the dialog; submit reports true and leaves closing to the caller.
 */
package com.cyletia.nanjingwisdom.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.cyletia.nanjingwisdom.R

class CommomDialog() : DialogFragment(), View.OnClickListener {
    interface OnCloseListener {
        fun onClick(confirm: Boolean)
    }

    private val content get() = arguments?.getString("content")
    private var listener: CommomDialog.OnCloseListener? = null
    private val cancelText get() = arguments?.getString("cancelText")
    private val submitText get() = arguments?.getString("submitText")

    // The texts stay in the arguments, which the framework hands back to a dialog it recreates
    // through the no-argument constructor. The listener can't, so a recreated dialog tells no one.
    constructor(
        context: Context, themeResId: Int, content: String, listener: CommomDialog.OnCloseListener,
        cancelText: String, submitText: String
    ) : this() {
        this.listener = listener
        arguments = Bundle().apply { putString("content", content); putString("cancelText", cancelText); putString("submitText", submitText) }
    }

    private var title: String? = null

    /**
     * Holds the host window alpha saved in onStart and put back in onStop; it is 1.0 until the
     * first onStart.
     */
    private var hostAlpha = 1.0f

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_commom, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleTxt = view.findViewById<TextView>(R.id.dialog_title)
        val contentTxt = view.findViewById<TextView>(R.id.dialog_content)
        val cancelBtn = view.findViewById<TextView>(R.id.cancel)
        val commit = view.findViewById<TextView>(R.id.submit)
        // Both button texts are applied only when cancelText exists; otherwise the layout's own
        // labels stay.
        if (cancelText != null) {
            cancelBtn.setText(cancelText)//获取自定义的按钮显示文字
            commit.setText(submitText)
        }
        commit.setOnClickListener(this)
        cancelBtn.setOnClickListener(this)

        // isEmpty is true for null as well as for an empty string, so a missing message hides its
        // view.
        if (TextUtils.isEmpty(content)) {
            contentTxt.setVisibility(View.GONE)
        } else {
            contentTxt.setText(content)//获取自定义的弹出框消息内容

        }
        titleTxt.setText(title)//获取自定义的弹出框标题

    }

    override fun onStart() {
        super.onStart()
        // Saves the current alpha before dimming to 0.7. For example, an opaque 1.0 window becomes
        // 0.7 and gets 1.0 back in onStop.
        val attributes = activity!!.window.attributes
        hostAlpha = attributes.alpha
        attributes.alpha = 0.7f
        activity!!.window.attributes = attributes
    }

    override fun onStop() {
        super.onStop()
        // Without an attached activity there is no window to restore, so the saved alpha is
        // dropped.
        val window = activity?.window ?: return
        val attributes = window.attributes
        attributes.alpha = hostAlpha
        window.attributes = attributes
    }

    override fun onClick(v: View) {

        when (v.id) {
            R.id.cancel -> {
                listener?.onClick(false)
                dismiss()
            }
            R.id.submit -> listener?.onClick(true)
        }
    }
}
