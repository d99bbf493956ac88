/*
 * Binds each DoorCardUserCardsData to a list row by writing its realName into a single text view;
 * no other view in the row is set.
 */
package com.cyletia.nanjingwisdom.core.view.doorcard.adapter

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.core.data.projo.DoorCardUserCardsData

class DoorCardHomeAdapter(layoutResId: Int, bs: List<DoorCardUserCardsData>?, activity: FragmentActivity): BaseQuickAdapter<DoorCardUserCardsData, BaseViewHolder>(layoutResId, bs) {
    var context: Context = activity
    override fun convert(helper: BaseViewHolder?, item: DoorCardUserCardsData?) {
      // When helper is null the safe call skips the write; a null item passes a null text on to
      // setText.
      helper?.setText(R.id.doorcard_choose_item_tv, item?.realName)
    }
}
