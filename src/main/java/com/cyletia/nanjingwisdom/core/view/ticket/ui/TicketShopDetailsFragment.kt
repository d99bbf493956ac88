/*
 * Ticket shop details screen: a data-binding fragment typed on SettingViewModel and
 * TicketShopDetailsFragmentBinding whose only member names its layout.
 */
package com.cyletia.nanjingwisdom.core.view.ticket.ui

import com.cyletia.nanjingwisdom.R
import com.cyletia.nanjingwisdom.base.AbsLifeDataBindFragment
import com.cyletia.nanjingwisdom.core.vm.user.SettingViewModel
import com.cyletia.nanjingwisdom.databinding.TicketShopDetailsFragmentBinding

class TicketShopDetailsFragment : AbsLifeDataBindFragment<SettingViewModel, TicketShopDetailsFragmentBinding>() {
    override fun getLayoutResId(): Int {
        return R.layout.ticket_shop_details_fragment
    }


}
