/*
 * Supplies the ticket shop home screen with a NavDirections value for its single navigation action
 * to the ticket shop details screen, passing no arguments.
 */
package com.cyletia.nanjingwisdom.core.view.ticket.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyletia.nanjingwisdom.R;

public class TicketShopHomeFragmentDirections {
  private TicketShopHomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionTicketShopHomeFragmentToTicketShopDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_ticketShopHomeFragment_to_ticketShopDetailsFragment);
  }
}
