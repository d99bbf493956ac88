/*
 * Static factory for the navigation action from the card details destination to the door card home
 * destination; the directions hold only the action id and no arguments.
 */
package com.cyletia.nanjingwisdom.core.view.doorcard.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyletia.nanjingwisdom.R;

public class DoorCardCardDeatilsFragmentDirections {
  private DoorCardCardDeatilsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDoorCardCardDeatilsFragmentToDoorcardHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_doorCardCardDeatilsFragment_to_doorcardHomeFragment);
  }
}
