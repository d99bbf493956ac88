package com.cyletia.nanjingwisdom.core.view.doorcard.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A row of a multi-type card or message list; itemType picks the row layout its adapter registered.
 */
class DoorCardMyCardEntity(private val itemType: Int) : MultiItemEntity {
    override fun getItemType(): Int = itemType
}
