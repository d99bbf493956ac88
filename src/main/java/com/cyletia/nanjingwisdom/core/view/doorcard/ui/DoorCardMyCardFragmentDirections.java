/*
 * Static factories for the three navigation actions out of the my-card destination, toward door
 * card home, card details and add card. Each returns argument-free directions holding only its
 * action id, so none of these moves passes data to its target.
 */
package com.cyletia.nanjingwisdom.core.view.doorcard.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyletia.nanjingwisdom.R;

public class DoorCardMyCardFragmentDirections {
  private DoorCardMyCardFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDoorcardMycardFragmentToDoorcardHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_doorcardMycardFragment_to_doorcardHomeFragment);
  }

  @NonNull
  public static NavDirections toDoorCardCardDeatilsFragment() {
    return new ActionOnlyNavDirections(R.id.to_doorCardCardDeatilsFragment);
  }

  @NonNull
  public static NavDirections toDoorCardAddCardFragment() {
    return new ActionOnlyNavDirections(R.id.to_doorCardAddCardFragment);
  }
}
