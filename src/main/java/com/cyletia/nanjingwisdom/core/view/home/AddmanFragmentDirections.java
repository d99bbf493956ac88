/*
 * Holds the single navigation action out of the AddmanFragment screen, returned as argument-free
 * ActionOnlyNavDirections, and the private constructor leaves the class as a static factory only.
 */
package com.cyletia.nanjingwisdom.core.view.home;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyletia.nanjingwisdom.R;

public class AddmanFragmentDirections {
  private AddmanFragmentDirections() {
  }

  @NonNull
  public static NavDirections toChooseCommunityFragment2() {
    return new ActionOnlyNavDirections(R.id.to_chooseCommunityFragment2);
  }
}
