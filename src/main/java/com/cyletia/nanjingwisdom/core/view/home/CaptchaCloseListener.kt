/*
 * Handles the close of the captcha dialog that GetCodeClickListener opens. On confirm it sends the
 * typed phone number, the activity's homeid_two as an Int and "authorize" to the view model's user
 * check. A cancel or a null homeid_two sends nothing.
 */
package com.cyletia.nanjingwisdom.core.view.home

import com.cyletia.nanjingwisdom.dialog.CaptchaDialog
import kotlinx.android.synthetic.main.invitation_one_fragment.*

class CaptchaCloseListener(private val clickListener: GetCodeClickListener) : CaptchaDialog.OnCloseListener {
    override fun onClick(confirm: Boolean) {
        if (confirm) {
            var activty = clickListener.fragment.activity as InvitationActivty
            val homeid_two = activty.homeid_two
            if (homeid_two != null) {
                // toInt throws NumberFormatException if homeid_two is not a plain integer.
                homeid_two.toInt().let {

                    clickListener.fragment.
                        manMunViewModel  .checkuser(clickListener.fragment.input_phone.text.toString(),
                        it,
                        "authorize")

                }
            }

        }
    }
    }
