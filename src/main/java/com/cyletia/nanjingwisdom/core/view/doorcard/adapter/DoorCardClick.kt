/*
 * Callback that DoorCardMyRvAdapter calls with the card whose row was tapped.
 */
package com.cyletia.nanjingwisdom.core.view.doorcard.adapter

import com.cyletia.nanjingwisdom.core.data.projo.DoorCardCardsBeanDataCard

interface DoorCardClick{

    fun setItemOnClick(dataCard: DoorCardCardsBeanDataCard)
}
