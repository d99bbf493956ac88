/*
 * Handles the Next button by dispatching on the fragment's position_int, so one button checks the
 * code, confirms the dates, posts an invite, checks the ID card or registers, depending on the
 * step. It reads the fragment's views and flags directly and only starts view model calls, the
 * camera or a dialog. The observers and the camera result move the step forward, except at step 1,
 * where this class moves it itself when it opens the ID camera. A click whose step conditions are
 * not met falls through to a toast.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.baidu.ocr.ui.camera.CameraActivity
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.dialog.CommonDialogFragment
import com.lorvinix.util.FileUtils
import com.lorvinix.util.SPUtils
import com.lorvinix.util.ToastUtils
import kotlinx.android.synthetic.main.invitation_one_fragment.*

class NextClickListener(val fragment: InvitionOneFragment) : View.OnClickListener{
    override fun onClick(view: View?) {
        // Each retaken card photo adds one to position_int, so a step above 3 is lowered by one
        // per click; for example, 4 becomes 3 and then reaches the step 3 branches below.
        if (fragment.position_int>3){
            fragment.position_int--
        }
        Log.e("wdsdss", "" + fragment.position_int)
        Log.e("wdsdss", "" + fragment.isok)
        //验证码验证
        if (fragment.position_int == 0 && fragment.input_phone.text.toString().length == 11 && fragment.in_putcode.text.toString().length > 0
        ) {
            // Step 0 needs an 11-character phone and a non-empty code; the step changes only when
            // the validity response reports code 0.
            fragment.manMunViewModel.checkValid(fragment.input_phone.text.toString(),
                fragment.in_putcode.text.toString(),
                "authorize")
        } else if (fragment.position_int == 1&&fragment.hometype!="0") {

                /**
                 * 判断时间大小
                 */

                if (fragment.time()) {
                    // Step 1 also needs a chosen type and start not after end. A known user then
                    // gets the confirm dialog and the step stays at 1, while a new user gets the
                    // ID panel and the camera, and the step moves to 2.
                    if (fragment.isRegistered==true){
                            CommonDialogFragment(
                                R.style.ChosePhotoDialogStyle, NextDialogCloseListener(this),
                                "用户已实名，确定直接邀请", "取消", "确定"
                            ).show(fragment.activity!!.supportFragmentManager, null)
                    }else {
                        fragment.changer_time.visibility = View.GONE
                        fragment.idonecarded.visibility = View.VISIBLE
                        fragment.img_three.visibility = View.VISIBLE
                        fragment.img_three2.visibility = View.INVISIBLE
                        fragment. startActivityForResult(
                            Intent(fragment.activity!!, CameraActivity::class.java).putExtra(
                                CameraActivity.KEY_OUTPUT_FILE_PATH,
                                FileUtils.getSaveFile(fragment.activity!!).absolutePath
                            ).putExtra(
                                CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT
                            ),InvitionOneFragment.REQUEST_CODE_CAMERA
                        )

                        // Raised here before the photo arrives; the card result then lifts the
                        // step to 3.
                        fragment.position_int++
                    }
                } else {
                    // Dates in the wrong order only show a toast, and the step is kept.
                    if (fragment.activity != null) {
                        ToastUtils.debugToast(fragment.activity!!, "请按正常流程操作")
                    }
                }

             } else if (fragment.position_int == 2) {
             // At step 2 with no face yet, Next posts the plain invite; with isok true the click
             // does nothing.
             if (fragment.isok==false){
                 /**
                  * 添加时间
                  */
                 val activty = fragment.activity as InvitationActivty

                 fragment.manMunViewModel.postinvitevV(fragment.input_phone.text.toString(),
                     activty.homeidString,
                     fragment.hometype,
                     fragment.start_one_time.text.toString(),
                     fragment.end_one_time.text.toString(),
                     SPUtils.get(activty, "SP_USER_ID", "").toString()
                 )
             }
            }
             else if (fragment.position_int == 3&&fragment.isok==false) {
                 // At step 3 without a face, any empty card field reopens the camera and sets the
                 // step back to 2, so the coming card result returns it to 3. With every field
                 // filled, the ID number is checked, and a passing check opens face recognition.
                 if (TextUtils.isEmpty(fragment.name_string.text)){
                     fragment. getidcadr()
                     fragment.position_int=2
                }else if (TextUtils.isEmpty(fragment.man_sex.text)){
                     fragment. getidcadr()
                     fragment.position_int=2
                }else if (TextUtils.isEmpty(fragment.bro_man.text)){
                     fragment. getidcadr()
                     fragment.position_int=2

                }else if (TextUtils.isEmpty(fragment.man_idcard.text)){
                     fragment. getidcadr()
                     fragment.position_int=2

                }else if (TextUtils.isEmpty(fragment.man_idcard.text)){
                     fragment. getidcadr()
                     fragment.position_int=2


                }else if (TextUtils.isEmpty(fragment.man_adddress.text)){
                     fragment. getidcadr()
                     fragment.position_int=2

                }else {
                     fragment.manMunViewModel.check(fragment.man_idcard.text.toString())
                 }

            } else if (fragment.position_int == 3&&fragment.isok==true ){
                 // Only the exact text "男" sends that value; any other text, empty included, is
                 // sent as "女".
                 if (fragment.man_sex.text.toString()=="男"){
                     // Registration waits for both uploads to store a key; until then the click
                     // does nothing.
                     if (fragment.idcardstring != null && fragment.facesstring != null) {

                         fragment.manMunViewModel.registered(
                             fragment.input_phone.text.toString(),
                             "<default-password>",
                             fragment.name_string.text.toString()
                             ,
                             "男",
                             fragment.man_idcard.text.toString(),

                             fragment.bro_man.text.toString(),

                             fragment.idcardstring!!,
                             fragment.man_adddress.text.toString(),
                             fragment.facesstring!!
                         )
                     }


                 }else{
                     if (fragment.idcardstring != null && fragment.facesstring != null) {

                         fragment.manMunViewModel.registered(
                             fragment.input_phone.text.toString(),
                             "<default-password>",
                             fragment.name_string.text.toString()
                             ,
                             "女",
                             fragment.man_idcard.text.toString(),
                             fragment.bro_man.text.toString(),

                             fragment.idcardstring!!,
                             fragment.man_adddress.text.toString(),
                             fragment.facesstring!!
                         )
                     }
                 }



             }else{
                // Reached whenever the current step's conditions are not met, for example step 0
                // without a code or step 1 with no type chosen.
                if (fragment.activity != null) {
                    ToastUtils.debugToast(fragment.activity!!, "请按正常流程操作")
                }
            }
        }

}
