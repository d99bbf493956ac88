/*
 * Shows a centered confirmation dialog with a message and two buttons, and tells a listener which
 * button was pressed. The secondary constructor stores the listener and writes the three texts
 * into the fragment arguments. The content, cancel and sure getters read them back when
 * onViewCreated fills the views. Either button reports its choice to OnCloseListener, if one was
 * set, and then dismisses the dialog.
 */
package com.cyletia.nanjingwisdom.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.core.data.projo.OpenDoorListData

class CommonDialogFragment() : DialogFragment(), View.OnClickListener {
    private lateinit var listener: OnCloseListener
    private var dialogThemeResId: Int = 0
    private var recordlistener: OnRecordListener? = null
    /**
     * Each getter reads the arguments afresh and yields null when no arguments were set.
     */
    private val content get() = arguments?.getString("content")
    private val cancel get() = arguments?.getString("cancel")
    private val sure get() = arguments?.getString("sure")

    var mList: ArrayList<String>? = null

    var data: List<OpenDoorListData> = ArrayList()

    constructor(
        themeResId: Int,
        mListener: OnCloseListener,
        content: String?,
        cancel: String,
        sure: String
    ) : this() {
        listener = mListener
        dialogThemeResId = themeResId
        // The texts stay in the arguments, which the framework hands back to a dialog it recreates
        // through the no-argument constructor.
        arguments = Bundle().apply { putString("content", content); putString("cancel", cancel); putString("sure", sure) }
    }

    override
    fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Only touches outside are ignored; the back key can still cancel the dialog, and in that
        // case the listener is not called.
        dialog?.setCanceledOnTouchOutside(false)
        return inflater.inflate(R.layout.common_dialog, container, false)
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both buttons route to this fragment's onClick, which tells them apart by view id.
        requireView().findViewById<TextView>(R.id.common_dialog_cancel).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.common_dialog_sure).setOnClickListener(this)

        requireView().findViewById<TextView>(R.id.common_dialog_content).setText(content)
        requireView().findViewById<TextView>(R.id.common_dialog_cancel).setText(cancel)
        requireView().findViewById<TextView>(R.id.common_dialog_sure).setText(sure)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        if (null != window) {
            val params = window.attributes
            if (null != params) {
                params.height = FrameLayout.LayoutParams.WRAP_CONTENT
                // Unlike the bottom list sheet, the width wraps the content and the window sits in
                // the middle of the screen.
                params.width = FrameLayout.LayoutParams.WRAP_CONTENT
                params.gravity = Gravity.CENTER
                window.attributes = params
            }
        }
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onClick(v: View) {
        when (v.id) {
            // Cancel reports false and sure reports true. The listener check covers a dialog
            // recreated through the no-argument constructor, where listener is never assigned.
            R.id.common_dialog_cancel -> {
                if (::listener.isInitialized) listener.onClick(false)
                dismiss()
            }
            R.id.common_dialog_sure -> {
                if (::listener.isInitialized) listener.onClick(true)
                dismiss()
            }
        }
    }

    interface OnCloseListener {
        fun onClick(confirm: Boolean)
    }

    fun interface OnRecordListener {
        fun onClick()
    }
}
