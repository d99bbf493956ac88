/*
 * Shows a web page in its own screen. The title and the address come from the "name" and "weburl"
 * intent extras, and the back image closes the screen.
 */
package com.cyletia.nanjingwisdom.core.view.login

import android.os.Bundle
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cyletia.nanjingwisdom.R

class WebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.web_view_activty);

        val textName: TextView = findViewById(R.id.title_text)

        textName.text = intent.getStringExtra("name")

        val wv: WebView = findViewById(R.id.web_id);

        wv.loadUrl(intent.getStringExtra("weburl"));

        val imageView: ImageView = findViewById(R.id.titlt_back);
        imageView.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is found again by its id, then stopped and destroyed, so loading ends and
        // its resources are freed when the screen closes.
        var wv: WebView = findViewById(R.id.web_id);
        wv.stopLoading();
        wv.destroy();
    }
}
