/*
 * Shows a success screen after a door card authorisation or an invitation and sends every exit
 * back to the door card home. onCreate picks the wording by whether the "invition" extra is
 * present. The title back icon, the back button and the hardware back key all call
 * backMeDoorCardHomePage.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.core.view.doorcard.ui.DoorCardActivity

/**
 * 门卡授权成功或邀请成功
 * */
class DoorCardSussActivty : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.doorcard_auth_succ)
        // Only the extra's presence matters, since its value is never read; the invitation case
        // also hides the second line of text.
        if (intent.getStringExtra("invition") != null){
            findViewById<TextView>(R.id.title_text).text = "邀请成功"
            findViewById<TextView>(R.id.doorcard_authsucc_tv).text = "邀请成功"
            findViewById<TextView>(R.id.doorcard_authsucc_tv1).visibility = View.GONE
        }else{
            findViewById<TextView>(R.id.title_text).text = "授权成功"
            findViewById<TextView>(R.id.doorcard_authsucc_tv1).visibility = View.VISIBLE
        }

        findViewById<ImageView>(R.id.titlt_back).setOnClickListener {
            backMeDoorCardHomePage()
        }
        findViewById<TextView>(R.id.doorcard_authsucc_back).setOnClickListener {
            backMeDoorCardHomePage()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // Only the key-down half of a back press navigates, and super still runs afterwards.
            KeyEvent.KEYCODE_BACK -> if (event!!.action == KeyEvent.ACTION_DOWN) {
                backMeDoorCardHomePage()
            }
        }
        return super.onKeyDown(keyCode, event)
    }


    private fun backMeDoorCardHomePage() {
        finish()

        var intent: Intent = Intent(this, DoorCardActivity::class.java)
        // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing DoorCardActivity in the
        // task, so the user returns to the door card home rather than stacking it above this flow.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

}
