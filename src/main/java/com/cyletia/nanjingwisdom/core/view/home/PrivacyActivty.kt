/*
 * Shows the terms-and-privacy consent screen. Back and decline close it without saving anything.
 * Accept stores a PRIVACY flag of true and then moves on to HomestayActivty. The two documents can
 * be opened in two ways: from their own buttons, or from clickable spans inside the consent
 * sentence. Each way launches WebViewActivity with a "name" title extra and a "weburl" address
 * extra.
 */
package com.cyletia.nanjingwisdom.core.view.home

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.BaseActivity
import com.cyletia.nanjingwisdom.core.view.login.WebViewActivity
import com.lorvinix.util.SPUtils
import kotlinx.android.synthetic.main.privacy_activty.*

class PrivacyActivty : BaseActivity() {
    override fun initViews(savedInstanceState: Bundle?) {
        val text = "点击同意即表示您已阅读并同意 《智享生活用户协议及》 和 《智享生活隐私政策》 "
        val spannable = SpannableStringBuilder(text)
        val firstStr = "《智享生活用户协议及》"
        val seconfStr = "《智享生活隐私政策》"
        // The span offsets come from the positions of the two bracketed titles in text, so only
        // the titles are clickable. Counting characters, the first title starts at 15 and is 11
        // long, giving the span 15 to 26. The second title starts at 29 and is 10 long, giving 29
        // to 39. Editing text or either title string moves these offsets with it.
        val i = text.indexOf(firstStr, 0)
        val s = text.indexOf(seconfStr, 0)
        findViewById<TextView>(R.id.title_text).text = "服务协议与隐私"
        titlt_back.setOnClickListener {
            finish()
        }
        // Declining only closes the screen, so no PRIVACY flag is written.
        no_think.setOnClickListener {
            finish()
        }
        yes_nothink.setOnClickListener {
            // Acceptance is saved as a boolean under the key PRIVACY in the preference file
            // FILE_NAME_ONE, before the next screen opens.
            SPUtils.put(this, "PRIVACY", true, "FILE_NAME_ONE")
            intent = Intent(this, HomestayActivty::class.java)
            startActivity(intent)
            // Finishing here drops the consent screen from the back stack, so Back from
            // HomestayActivty does not return to it.
            finish()
        }
        // Opens the same user-agreement page as the first span in the sentence.
        user_pri.setOnClickListener {
            startActivity(
                Intent(this, WebViewActivity::class.java)
                    .putExtra("name", "智享生活用户协议")
                    .putExtra("weburl", "http://docs.example/protocols/life_agreement.html")
            )
        }
        // Opens the same privacy page as the second span in the sentence.
        privacy_new.setOnClickListener {
            startActivity(
                Intent(this, WebViewActivity::class.java)
                    .putExtra("name", "智享生活隐私协议")
                    .putExtra("weburl", "http://docs.example/protocols/life_policy.html")
            )

        }
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(
                    Intent(this@PrivacyActivty, WebViewActivity::class.java)
                        .putExtra("name", "智享生活用户协议")
                        .putExtra("weburl", "http://docs.example/protocols/life_agreement.html")
                )
            }

            // Calling super first keeps the default link styling, such as the underline, and only
            // the colour is replaced.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color_28A6FF)
            }
        }, i, i + firstStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(
                    Intent(
                        this@PrivacyActivty,
                        WebViewActivity::class.java
                    )
                        .putExtra("name", "智享生活隐私协议")
                        .putExtra("weburl", "http://docs.example/protocols/life_policy.html")
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color_28A6FF)
            }
        }, s, s + seconfStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.no_think_view).text = spannable
        // Without LinkMovementMethod the spans are drawn but taps never reach their onClick.
        findViewById<TextView>(R.id.no_think_view).movementMethod = LinkMovementMethod.getInstance();

    }

    override fun getLayoutId(): Int {
        return R.layout.privacy_activty
    }

}
