/*
 * Offers two rows for a home's history, each opening another screen with the same "homeid" extra
 * this activity was started with. One row leads to HouseProgressActivty, the other to
 * HistoryManActivty, and the back icon closes the screen.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.BaseActivity

class HistirucalActivty : BaseActivity(), View.OnClickListener {
    override fun initViews(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.title_text).text = "历史成员"
        findViewById<RelativeLayout>(R.id.historical_list).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.historical_list_man).setOnClickListener(this)
        findViewById<ImageView>(R.id.titlt_back).setOnClickListener {
            finish()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.historical_activty
    }

    override fun onClick(v: View?) {
        // A null view, or any other id, matches no branch, so nothing starts.
        when (v?.id) {
            // The "homeid" value is passed on as read, null included, so the target screen decides
            // how to handle its absence.
            R.id.historical_list ->
                startActivity(
                    Intent(this, HouseProgressActivty::class.java).putExtra(
                        "homeid",
                        intent.getStringExtra("homeid")
                    )
                )

            R.id.historical_list_man ->
                startActivity(
                    Intent(this, HistoryManActivty::class.java).putExtra(
                        "homeid",
                        intent.getStringExtra("homeid")
                    )
                )
        }
    }
}
