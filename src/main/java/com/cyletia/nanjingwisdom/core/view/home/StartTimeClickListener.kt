/*
 * Opens the time picker on the fragment's context, and StartTimePickListener receives the picked
 * text.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.view.View
import com.cyletia.nanjingwisdom.utli.PickerUtils

class StartTimeClickListener(val fragment: InvitionOneFragment) : View.OnClickListener{
    override fun onClick(view: View?) {
        PickerUtils.choseTime(
            fragment.mContext,  StartTimePickListener(this)
        )
    }
}
