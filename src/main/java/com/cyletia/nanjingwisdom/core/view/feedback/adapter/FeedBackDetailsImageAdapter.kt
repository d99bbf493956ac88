/*
 * Binds each image path in the list to one row's ImageView by prefixing the environment's storage
 * endpoint and handing the full URL, with the activity as context, to the shared image loader.
 */
package com.cyletia.nanjingwisdom.core.view.feedback.adapter

import android.content.Context
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.core.view.environment.EnvironmentConstant
import com.lorvinix.util.ImageUtils

class FeedBackDetailsImageAdapter(
    layoutResId: Int,
    list: List<String>?,
    activity: FragmentActivity
) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, list) {

    var context: Context

    init {
        this.context =activity
    }

    override fun convert(helper: BaseViewHolder?, item: String?) {
        val imageView = helper?.getView<ImageView>(R.id.feedback_item_image)
        // A null item is turned into the text "null" by string concatenation, so the loader still
        // receives the endpoint plus that text.
        val url = EnvironmentConstant.OSS_ENDPOINTL + item
        // The view is null only when the holder is null, and then nothing is loaded.
        if (imageView != null) {
            ImageUtils.loadImageUnDegault(context,imageView,url)
        }
    }
}
