/*
 * Shows one owner certification record from intent extras: the home name, a title, a review status
 * and a credential image loaded through Glide. The "values" extra picks the title, and the
 * "staust" extra picks the status label. A "nopass" status also changes the title and shows a
 * right-hand action that opens HomeapplyActivty with the record's homeid and rowId. The title,
 * status and image steps run twice in order, and the second pass sets the final state.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.BaseActivity
import com.cyletia.nanjingwisdom.core.view.environment.EnvironmentConstant
import com.cyletia.nanjingwisdom.databinding.OwnersCertificationActivtyBinding
import com.cyletia.nanjingwisdom.utli.CacheActivity

class OwnerCertificationActivty : BaseActivity()
{
    override fun getLayoutId(): Int
    {
        return R.layout.owners_certification_activty
    }
    private  var ownersCertificationActivtyBinding : OwnersCertificationActivtyBinding?=null
    override fun initViews(savedInstanceState: Bundle?)
    {
        // Inflates the layout and makes it the content view; every findViewById call below depends
        // on this having run first, or it returns null and the .text assignment throws.
        ownersCertificationActivtyBinding=DataBindingUtil.setContentView(this, R.layout.owners_certification_activty)
        findViewById<TextView>(R.id.home_name_owenrs).text=intent.getStringExtra("homename")
        findViewById<ImageView>(R.id.titlt_back).setOnClickListener { finish() }
        // Kotlin's == is null-safe here, so a missing "values" extra falls to the else branch and
        // gives the owner details title.
        if(intent.getStringExtra("values")=="values")
            findViewById<TextView>(R.id.title_text).text="出租资格认证"
        else
            findViewById<TextView>(R.id.title_text).text="业主详情"
        CacheActivity.addActivity(this)
        // Only "apply" and "nopass" change apply_view; any other or missing status leaves the
        // label as the layout defines it.
        if(intent.getStringExtra("staust")=="apply")
            findViewById<TextView>(R.id.apply_view).text="待审核"
        else if(intent.getStringExtra("staust")=="nopass")
        {
            findViewById<TextView>(R.id.apply_view).text="已驳回"
            findViewById<TextView>(R.id.title_text).text="业主认证"
            findViewById<TextView>(R.id.title_text_right).text="重新认证"
            findViewById<TextView>(R.id.title_text_right).visibility= View.VISIBLE
            findViewById<TextView>(R.id.title_text_right).setOnClickListener {
                // String?.toString() turns a missing homeid into the text "null", while a missing
                // rowId is passed on as a null extra.
                startActivity(
                    Intent(this,HomeapplyActivty::class.java)
                        .putExtra("homeid",intent.getStringExtra("homeid").toString())
                        .putExtra("rowId",intent.getStringExtra("rowId")))
            }
        }
        // Concatenating a null extra appends the literal text "null", so a missing houseCredentia
        // still produces a URL.
        Glide.with(this).load(EnvironmentConstant.OSS_ENDPOINTL+intent.getStringExtra("houseCredentia")).into(findViewById(R.id.owner_icon))
        // The title resets to 业主详情 here unless the "values" extra asks for the rental title, and
        // only the nopass branch below changes it again.
        if(intent.getStringExtra("values")!="values")
            findViewById<TextView>(R.id.title_text).text="业主详情"
        if(intent.getStringExtra("staust").equals("apply"))
            findViewById<TextView>(R.id.apply_view).text="待审核"
        else if(intent.getStringExtra("staust").equals("nopass"))
        {
            findViewById<TextView>(R.id.apply_view).text="已驳回"
            findViewById<TextView>(R.id.title_text).text="业主认证"
            findViewById<TextView>(R.id.title_text_right).text="重新认证"
            findViewById<TextView>(R.id.title_text_right).visibility= View.VISIBLE
            findViewById<TextView>(R.id.title_text_right).setOnClickListener {
                startActivity(
                    Intent(this,HomeapplyActivty::class.java)
                        .putExtra("homeid",intent.getStringExtra("homeid").toString())
                        .putExtra("rowId",intent.getStringExtra("rowId"))
                )
            }
        }
        // This second load targets the same ImageView with the OSS_ENDPOINTS[1] prefix; Glide
        // replaces the earlier request on that view, so this URL is the one displayed.
        Glide.with(this).load(EnvironmentConstant.OSS_ENDPOINTS[1]+intent.getStringExtra("houseCredentia")).into(findViewById(R.id.owner_icon))
    }
}
