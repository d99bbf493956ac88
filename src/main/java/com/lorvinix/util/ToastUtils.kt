/*
 * Shows short or long toasts from text or from a string resource. Only showToast with text
 * remembers its toast, and it cancels the previous one, so quick repeats replace each other
 * instead of queuing.
 */
package com.lorvinix.util

import android.content.Context
import android.widget.Toast

import androidx.annotation.StringRes

object ToastUtils {
    private var toast: Toast? = null
    fun debugToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }

    /**
     * 显示Toast
     *
     * @param context
     * @param text
     */
    fun showToast(context: Context, text: String) {
        if (null != toast) {
            toast!!.cancel()
        }
        toast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
        toast!!.show()
    }

    /**
     * 显示Toast
     *
     * @param context
     * @param text
     */
    fun showShortToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * Unlike the text overload, this one shows for the long duration and is not tracked for
     * cancelling.
     */
    fun showToast(context: Context, @StringRes resId: Int) {
        Toast.makeText(context, context.resources.getText(resId), Toast.LENGTH_LONG).show()
    }
}
