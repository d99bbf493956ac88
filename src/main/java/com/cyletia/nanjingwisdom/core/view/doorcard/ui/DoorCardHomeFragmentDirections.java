/*
 * Static factories for the two actions leaving the door card home destination, toward add-auths
 * and toward family auth; both return directions that carry only an action id and no arguments.
 */
package com.cyletia.nanjingwisdom.core.view.doorcard.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyletia.nanjingwisdom.R;

public class DoorCardHomeFragmentDirections {
  private DoorCardHomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections toDoorcardAddAuthsFragment() {
    return new ActionOnlyNavDirections(R.id.to_doorcardAddAuthsFragment);
  }

  @NonNull
  public static NavDirections homeToDoorcardFamilyAuthFragment() {
    return new ActionOnlyNavDirections(R.id.home_to_doorcardFamilyAuthFragment);
  }
}
