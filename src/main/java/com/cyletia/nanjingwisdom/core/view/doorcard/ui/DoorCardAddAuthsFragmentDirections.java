/*
 * Static factory for the one navigation action out of the add-auths destination, toward family
 * auth; the directions carry only the action id.
 */
package com.cyletia.nanjingwisdom.core.view.doorcard.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyletia.nanjingwisdom.R;

public class DoorCardAddAuthsFragmentDirections {
  private DoorCardAddAuthsFragmentDirections() {
  }

  @NonNull
  public static NavDirections toDoorcardFamilyAuthFragment() {
    return new ActionOnlyNavDirections(R.id.to_doorcardFamilyAuthFragment);
  }
}
