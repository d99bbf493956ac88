/*
 * Lists CommunityCareData entries, writing each name into a row and colouring that row's
 * background to mark the default entry. The activity passed in is kept as the context field at
 * construction, but convert never reads it. Both branches set a background, so a reused row never
 * keeps another item's highlight.
 */
package com.cyletia.nanjingwisdom.core.view.community.adapter

import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.core.data.projo.CommunityCareData

class CommunityMyAdapter(layoutResId: Int, bs: MutableList<CommunityCareData>?, activity: FragmentActivity) : BaseQuickAdapter<CommunityCareData, BaseViewHolder>(layoutResId, bs) {


    /**
     * Assigned once in init from the activity and never reassigned here.
     */
    var context: Context

    init {
        this.context=activity
    }
    override fun convert(helper: BaseViewHolder?, item: CommunityCareData?) {

        helper?.setText(R.id.community_my_item_tv,item?.name)

        // Only the exact string "1" marks the default entry; other values, including null, get the
        // row's plain background back.
        if (item?.isDefault=="1"){
            // Logs the default entry's name at error level each time its row is bound.
            Log.e("CommunityMyAdapter:",item.name)
            helper?.setBackgroundRes(R.id.community_my_ll,R.drawable.shape_bg_empty_4fbd15)
        } else {
            helper?.setBackgroundRes(R.id.community_my_ll,R.drawable.shape_bg_empty_eee)
        }
    }
}
