package com.cyletia.nanjingwisdom.core.view.home

import android.view.View
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.dialog.CaptchaDialog
import com.lorvinix.util.ToastUtils
import kotlinx.android.synthetic.main.invitation_one_fragment.*

class GetCodeClickListener(val fragment: InvitionOneFragment) : View.OnClickListener{
    override fun onClick(view: View?) {
        // Only the character count is checked; any 11 characters pass.
        if (fragment.input_phone.text.toString().length == 11
        ) {
                // checkuser is sent here without waiting for the captcha, and CaptchaCloseListener
                // sends the same request on confirm.
                val dialog =   CaptchaDialog(R.style.ChosePhotoDialogStyle,  CaptchaCloseListener(this)
                )
                dialog.show(fragment.activity!!.supportFragmentManager, null)
                var activty = fragment.activity as InvitationActivty
                val homeid_two = activty.homeid_two
                // Nothing is sent when the activity has no homeid_two.
                if (homeid_two != null) {
                    homeid_two.toInt().let {

                        fragment.manMunViewModel
                            .  checkuser(fragment.input_phone.text.toString(),
                                it,
                                "authorize")

                    }
                }


        } else {
            if (fragment.activity != null) {
                ToastUtils.debugToast(fragment.activity!!, "请输入正确的手机号")
            }
        }



    }
}
