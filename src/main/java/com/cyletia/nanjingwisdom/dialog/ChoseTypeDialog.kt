package com.cyletia.nanjingwisdom.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import com.cyletia.nanjingwisdom.R

/**
 * A two-choice dialog: the ok button shows okText, the cancel button cancelText. A tap closes the
 * dialog and calls that button's listener.
 */
class ChoseTypeDialog @JvmOverloads constructor(
    activity: Activity?,
    private val okText: String,
    private val cancelText: String = "选择相机"
) : Dialog(activity!!, R.style.ChosePhotoDialogStyle) {

    fun interface OnOkClickListener {
        fun onOkClick()
    }

    fun interface OnCancelClickListener {
        fun onCancelClick()
    }

    private var okListener: OnOkClickListener? = null
    private var cancelListener: OnCancelClickListener? = null

    fun setOnOkClickListener(listener: OnOkClickListener) {
        okListener = listener
    }

    fun setOnCancelClickListener(listener: OnCancelClickListener) {
        cancelListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_chose_type)
        findViewById<TextView>(R.id.chose_type_ok).apply {
            text = okText
            setOnClickListener { dismiss(); okListener?.onOkClick() }
        }
        findViewById<TextView>(R.id.chose_type_cancel).apply {
            text = cancelText
            setOnClickListener { dismiss(); cancelListener?.onCancelClick() }
        }
    }
}
