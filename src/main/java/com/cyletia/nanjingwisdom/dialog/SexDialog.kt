/*
 * Lets the user pick one of two options, man or woman, from a full-width sheet pinned to the
 * bottom of the screen. The constructor supplies the theme and the listener, and onCreate applies
 * the theme. onClick reports the choice as a boolean before closing the dialog.
 */
package com.cyletia.nanjingwisdom.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.cyletia.nanjingwisdom.R

class SexDialog() : DialogFragment(), View.OnClickListener {
    private lateinit var listener: OnCloseListener
    private var dialogThemeResId: Int = 0

    constructor(themeResId: Int, mListener: OnCloseListener) : this() {
        listener = mListener
        dialogThemeResId = themeResId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, so it is called in onCreate. After
        // recreation through the no-argument constructor, the theme id passed here is 0.
        setStyle(STYLE_NO_FRAME, dialogThemeResId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_select_sex, container, false)
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.man).setOnClickListener(this)
        view.findViewById<TextView>(R.id.woman).setOnClickListener(this)
        view.findViewById<TextView>(R.id.abroad_choose_cancel).setOnClickListener(this)

    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        if (null != window) {
            val params = window.attributes
            if (null != params) {
                // Height follows the layout, while the width spans the screen along its bottom
                // edge.
                params.height = FrameLayout.LayoutParams.WRAP_CONTENT
                params.width = FrameLayout.LayoutParams.MATCH_PARENT
                params.gravity = Gravity.BOTTOM
                window.attributes = params
            }
        }
    }
    override fun onClick(v: View) {
        when (v.id) {
            // Man reports true and woman reports false. Cancel and any other id close the dialog
            // without calling the listener.
            R.id.man -> {
                if (::listener.isInitialized) listener.onClick(true)
                dismiss()
            }
            R.id.woman -> {
                if (::listener.isInitialized) listener.onClick(false)
                dismiss()
            }
            R.id.abroad_choose_cancel -> {
                dismiss()
            }
            else -> {
                dismiss()
            }
        }
    }

    interface OnCloseListener {
        fun onClick(confirm: Boolean)
    }

}
