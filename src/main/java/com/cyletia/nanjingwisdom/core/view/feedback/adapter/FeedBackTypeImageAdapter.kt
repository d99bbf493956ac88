/*
 * Loads each string of the list through Glide into the row's image view, showing the submit
 * placeholder until the image arrives.
 */
package com.cyletia.nanjingwisdom.core.view.feedback.adapter

import android.content.Context
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.R

class FeedBackTypeImageAdapter(
    layoutResId: Int,
    data: MutableList<String>?,
    activity: FragmentActivity?
) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
    var context: Context

    init {
        // The activity parameter is nullable, but !! makes a null activity throw here when the
        // adapter is constructed.
        context = activity!!
    }

    override fun convert(helper: BaseViewHolder?, item: String?) {
        val imageView = helper?.getView<ImageView>(R.id.feedback_radio_iv)
        // A null holder leaves imageView null, and !! then throws.
        Glide.with(context).load(item).placeholder(R.mipmap.submit).into(imageView!!)
    }
}
