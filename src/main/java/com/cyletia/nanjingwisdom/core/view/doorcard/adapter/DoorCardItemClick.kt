package com.cyletia.nanjingwisdom.core.view.doorcard.adapter

import com.cyletia.nanjingwisdom.core.data.projo.DoorCardCardsBeanDataCard

/**
 * Callback that DoorCardMyRvAdapter calls when a card row's action button is tapped.
 */
interface DoorCardItemClick {

    fun setItemChildOnClick(dataCard : DoorCardCardsBeanDataCard)
}
