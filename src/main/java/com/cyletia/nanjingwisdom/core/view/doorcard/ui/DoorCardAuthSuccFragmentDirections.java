/*
 * Static factory for the action from the auth-success destination to the my-card destination,
 * returned as argument-free directions holding just the action id.
 */
package com.cyletia.nanjingwisdom.core.view.doorcard.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyletia.nanjingwisdom.R;

public class DoorCardAuthSuccFragmentDirections {
  private DoorCardAuthSuccFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDoorcardAuthSuccFragmentToDoorcardMycardFragment() {
    return new ActionOnlyNavDirections(R.id.action_doorcardAuthSuccFragment_to_doorcardMycardFragment);
  }
}
