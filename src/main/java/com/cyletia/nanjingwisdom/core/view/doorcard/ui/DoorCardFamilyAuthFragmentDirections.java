/*
 * Static factories for the two actions leaving the family-auth destination, one to auth success
 * and one to my card. Each returns argument-free directions holding just its action id for a
 * NavController to follow.
 */
package com.cyletia.nanjingwisdom.core.view.doorcard.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyletia.nanjingwisdom.R;

public class DoorCardFamilyAuthFragmentDirections {
  private DoorCardFamilyAuthFragmentDirections() {
  }

  @NonNull
  public static NavDirections toDoorcardAuthSuccFragment() {
    return new ActionOnlyNavDirections(R.id.to_doorcardAuthSuccFragment);
  }

  @NonNull
  public static NavDirections actionDoorCardFamilyAuthFragmentToDoorcardMycardFragment() {
    return new ActionOnlyNavDirections(R.id.action_doorCardFamilyAuthFragment_to_doorcardMycardFragment);
  }
}
