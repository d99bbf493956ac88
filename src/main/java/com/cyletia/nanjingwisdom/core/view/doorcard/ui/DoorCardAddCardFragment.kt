/*
 * Shows the add-card screen: the back arrow hands off to the activity's back handling, and the
 * call button opens the dialer with a fixed number filled in. initView is left empty, so all
 * wiring happens in onViewCreated.
 */
package com.cyletia.nanjingwisdom.core.view.doorcard.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView

import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.BaseFragment

class DoorCardAddCardFragment:BaseFragment() {
    override fun getLayoutResId(): Int {
        return R.layout.doorcard_addcard
    }

    override fun initView(view: View?, state: Bundle?) {
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.titlt_back).setOnClickListener {
            activity?.onBackPressed()
        }
        requireView().findViewById<Button>(R.id.door_card_call).setOnClickListener {
            // ACTION_DIAL only fills in the dialer and leaves placing the call to the user.
            var intent = Intent(Intent.ACTION_DIAL)
            var data = Uri.parse("tel:" + "000-55501234")
            intent.data = data
            startActivity(intent)

        }
    }
}
