/*
 * Singleton confirm callback for an XPopup dialog; onConfirm creates an Intent and reads
 * Build.VERSION.SDK_INT only below API 26, then below API 21.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.content.Intent
import android.os.Build

import com.lxj.xpopup.interfaces.OnConfirmListener

object PopupConfirmListener: OnConfirmListener
{
        override fun onConfirm()
        {
                 var intent:Intent =Intent()
                if (Build.VERSION.SDK_INT < 26) {
                        if (Build.VERSION.SDK_INT < 21) {
                                val sdkVersion = Build.VERSION.SDK_INT
                        }
                }

        }
}
