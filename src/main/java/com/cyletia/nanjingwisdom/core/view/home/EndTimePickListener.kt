/*
 * Writes the picked string into end_one_time unchanged; time() later parses it as yyyy-MM-dd
 * against the start date.
 */
package com.cyletia.nanjingwisdom.core.view.home

import com.cyletia.nanjingwisdom.utli.PickerUtils
import kotlinx.android.synthetic.main.invitation_one_fragment.*

class EndTimePickListener(private val clickListener: EndTimeClickListener) : PickerUtils.TimeOverOnclick {
    override fun onClick(str: String) {
        clickListener.fragment.end_one_time.text = str
    }

    }
