/*
 * Shows a single image. Glide loads the URL formed by appending the "urlimg" extra to
 * EnvironmentConstant.OSS_ENDPOINTL into img_url, and the back button closes the screen.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.core.view.environment.EnvironmentConstant

class ImgActivty : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.img_activty)
        findViewById<ImageView>(R.id.titlt_back).setOnClickListener {
            finish()
        }
        // A missing extra is appended as the text "null".
        Glide.with(this).load(EnvironmentConstant.OSS_ENDPOINTL+intent.getStringExtra("urlimg")).into(
            findViewById(
                R.id.img_url
            ))
    }
}
