/*
 * Help screen for lock problems. The title back arrow closes it, and the call button opens the
 * phone dialer with a preset number filled in.
 */
package com.cyletia.nanjingwisdom.core.view.opendoor

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView

import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.BaseActivity

/**
 * @Description 开锁问题
 */
class OpenDoorQuestionActivity : BaseActivity(), View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.open_door_question_activity
    }

    override fun initViews(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.titlt_back).setOnClickListener(this)
        findViewById<Button>(R.id.open_door_call).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.titlt_back -> {
                finish()
            }
            R.id.open_door_call -> {
                // ACTION_DIAL only fills in the dialer and leaves placing the call to the user, so
                // no call permission is needed.
                val callIntent = Intent(Intent.ACTION_DIAL)
                val data = Uri.parse("tel:000-00000000")
                callIntent.data = data
                startActivity(callIntent)
            }
        }
    }
}
