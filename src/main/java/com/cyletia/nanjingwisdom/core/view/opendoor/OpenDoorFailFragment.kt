/*
 * Shows a centered failure dialog whose text line displays the given content prefixed with "#". A
 * close icon dismisses it, and that is the only click the dialog handles. The content, listener
 * and theme id arrive only through the secondary constructor, so the no-argument constructor
 * leaves content null.
 */
package com.cyletia.nanjingwisdom.core.view.opendoor

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.core.data.projo.OpenDoorListData

class OpenDoorFailFragment() : DialogFragment(), View.OnClickListener {
    var mList: ArrayList<String>? = null
    var data: List<OpenDoorListData> = ArrayList()
    private var dialogThemeResId: Int = 0
    private var listener: OnCloseListener? = null
    private var recordlistener: OnRecordListener? = null
    private var content: String? = null;

    /**
     * Content is held here until onViewCreated writes it into tv_password.
     */
    constructor(themeResId: Int, mListener: OnCloseListener, content: String?) : this() {
        this.listener = mListener
        this.dialogThemeResId = themeResId
        this.content = content
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clears the default window background so only the layout's own background shows.
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.open_door_fail_dialog, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null content displays as "#null", because Kotlin string concatenation renders null as
        // that word.
        requireView().findViewById<TextView>(R.id.tv_password).setText("#" + content)
        requireView().findViewById<ImageView>(R.id.iv_cancel_failure).setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog!!
        val window = dialog.window
        if (window != null) {
            val wlp = window.attributes
            if (wlp != null) {
                wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
                // LayoutParams width is in pixels, so the dialog is 800 px wide on any screen. It
                // is centered, and its height wraps the content.
                wlp.width = 800
                wlp.gravity = Gravity.CENTER
                window.attributes = wlp
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_cancel_failure -> dismiss()
        }
    }

    interface OnCloseListener {
        fun onClick(confirm: Boolean)
    }

    interface OnRecordListener {
        fun onClick()
    }
}
