/*
 * Shows the 生活缴费 menu screen: initViews sets the title, makes the back arrow finish the activity,
 * and opens ParkingFeesActivty when the parking-fee row is tapped.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.BaseActivity

/**
 * 生活缴费
 */
class LivingContrbutionsActivty : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.living_contributions_activty
    }

    override fun initViews(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.title_text).text = "生活缴费"
        // Finishing returns to whichever screen started this one.
        findViewById<ImageView>(R.id.titlt_back).setOnClickListener {
            finish()
        }
        findViewById<RelativeLayout>(R.id.living_parkingfees).setOnClickListener {
            // Each tap starts a new ParkingFeesActivty, leaving this menu on the back stack.
            val intent = Intent(this@LivingContrbutionsActivty, ParkingFeesActivty::class.java)
            startActivity(intent)
        }
        findViewById<RelativeLayout>(R.id.living_waterfees).setOnClickListener {
        }
        findViewById<RelativeLayout>(R.id.living_electricity).setOnClickListener {
        }
        findViewById<RelativeLayout>(R.id.living_gasfees).setOnClickListener {
        }
    }
}
