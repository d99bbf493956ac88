/*
 * Acts on the direct-invite dialog that NextClickListener shows at step 1 for an already
 * registered user. Cancel does nothing. Confirm sends either a plain invite or a door card
 * authorization, chosen by whether the activity has a valicode, using the fragment's phone, type
 * and dates.
 */
package com.cyletia.nanjingwisdom.core.view.home

import com.cyletia.nanjingwisdom.dialog.CommonDialogFragment
import com.lorvinix.util.SPUtils
import kotlinx.android.synthetic.main.invitation_one_fragment.*

class NextDialogCloseListener(private val clickListener: NextClickListener) : CommonDialogFragment.OnCloseListener {
    override fun onClick(confirm: Boolean) {
                    if (confirm) {
                           var   activty = clickListener.fragment.activity as InvitationActivty
                        // The plain invite carries the user id saved in SPUtils under SP_USER_ID,
                        // or an empty string if none is stored.
                        if ( activty.valicode == null) {
                            clickListener.fragment.
                                manMunViewModel. postinvitevV(
                                clickListener.fragment.input_phone.text.toString(),
                                activty.homeidString,
                                clickListener.fragment.hometype,
                                clickListener.fragment. start_one_time.text.toString(),
                                clickListener.fragment.  end_one_time.text.toString(),
                                SPUtils.get(activty, "SP_USER_ID", "").toString()
                            )
                        } else {

                            // The card path needs cardid, userid and valicode all non-null; if any
                            // is missing, nothing is sent. The user id here comes from the
                            // activity, not from a register response.
                            activty.cardid?.let {
                                activty.userid?.let { nd ->
                                    activty.valicode?.let { cd ->
                                        clickListener.fragment.
                                            manMunViewModel.doorAddCardAuth(
                                            it,
                                            clickListener.fragment. start_one_time.text.toString(),
                                            clickListener.fragment.  end_one_time.text.toString(),

                                            nd,
                                            activty.homeidString,
                                            clickListener.fragment.input_phone.text.toString(),
                                            cd,
                                            activty.usertype.toString()
                                        )
                                    }
                                }
                            }

                        }
                    }


                }

}
