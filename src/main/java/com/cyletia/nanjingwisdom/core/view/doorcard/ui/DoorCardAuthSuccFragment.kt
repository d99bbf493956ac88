/*
 * Shows the door card authorization success screen from the doorcard_auth_succ layout and sends
 * the user on to the my-card screen. The title back icon and the back text both call the same
 * navigation action, so either control reaches the same destination. Neither goes through the
 * activity's back press.
 */
package com.cyletia.nanjingwisdom.core.view.doorcard.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBindFragment
import com.cyletia.nanjingwisdom.core.vm.doorcard.DoorcardAuthSuccViewModel
import com.cyletia.nanjingwisdom.databinding.DoorcardAuthSuccBinding

class DoorCardAuthSuccFragment : AbsLifeDataBindFragment<DoorcardAuthSuccViewModel, DoorcardAuthSuccBinding>() {
    override fun getLayoutResId(): Int {
        return R.layout.doorcard_auth_succ
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        // Both listeners must keep the same action id, or the two controls would lead to different
        // screens.
        requireView().findViewById<ImageView>(R.id.titlt_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                findNavController().navigate(R.id.action_doorcardAuthSuccFragment_to_doorcardMycardFragment)

            }
        })

        requireView().findViewById<TextView>(R.id.doorcard_authsucc_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                findNavController().navigate(R.id.action_doorcardAuthSuccFragment_to_doorcardMycardFragment)

            }
        })
    }
}
