package com.cyletia.nanjingwisdom.dialog

import android.app.ProgressDialog
import android.content.Context

/**
 * The one horizontal progress dialog of an app-update download.
 */
object HProgressDialogUtils {
    private var progressDialog: ProgressDialog? = null

    /** Shows the download progress dialog (0..100), replacing one still shown. */
    @JvmStatic
    fun showHorizontalProgressDialog(context: Context, title: String?) {
        cancel()
        val dialog = ProgressDialog(context)
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        dialog.setCancelable(false)
        dialog.max = 100
        dialog.setTitle(title)
        dialog.show()
        progressDialog = dialog
    }

    /** Closes the dialog if one is shown. */
    @JvmStatic
    fun cancel() {
        progressDialog?.let { if (it.isShowing) it.dismiss() }
        progressDialog = null
    }
}
