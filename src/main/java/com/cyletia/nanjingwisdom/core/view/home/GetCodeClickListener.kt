/*
 * Gates the code request on the phone field. With exactly 11 characters in input_phone it shows
 * the captcha dialog, and confirming that dialog starts the user check. Otherwise it only shows a
 * toast asking for a valid number, and only while the fragment is attached to an activity.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.view.View
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.dialog.CaptchaDialog
import com.lorvinix.util.ToastUtils
import kotlinx.android.synthetic.main.invitation_one_fragment.*

class GetCodeClickListener(val fragment: InvitionOneFragment) : View.OnClickListener{
    override fun onClick(view: View?) {
        // Only the length is tested here; the characters themselves are not.
        if (fragment.input_phone.text.toString().length == 11
        ) {
                // checkuser is sent by CaptchaCloseListener once the captcha is solved.
                val dialog =   CaptchaDialog(R.style.ChosePhotoDialogStyle,  CaptchaCloseListener(this)
                )
                dialog.show(fragment.activity!!.supportFragmentManager, null)


        } else {
            if (fragment.activity != null) {
                ToastUtils.debugToast(fragment.activity!!, "请输入正确的手机号")
            }
        }



    }
}
