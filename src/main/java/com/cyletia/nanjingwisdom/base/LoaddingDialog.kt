/*
 * Full-screen dialog that shows the dialog_loadding layout in the theme the caller passes.
 * onCreate inflates the layout with the constructor's context and stretches the window to fill the
 * screen.
 */
package com.cyletia.nanjingwisdom.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.cyletia.nanjingwisdom.R

class LoaddingDialog(private val mContext: Context, themeResId: Int) : Dialog(mContext, themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_loadding, null)
        setContentView(view)

        val window = window
        if (window != null) {
            val lp = window.attributes
            if (lp != null) {
                lp.height = WindowManager.LayoutParams.MATCH_PARENT
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.gravity = Gravity.CENTER
                // Changes to the attributes take effect only once they are assigned back to the
                // window.
                window.attributes = lp

            }
        }
    }


}
