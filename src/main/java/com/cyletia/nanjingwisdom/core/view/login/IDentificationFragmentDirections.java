/*
 * Exposes one static factory for the action that leads from the identification screen to the
 * community choice screen. It returns argument-free ActionOnlyNavDirections, and the class cannot
 * be instantiated.
 */
package com.cyletia.nanjingwisdom.core.view.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyletia.nanjingwisdom.R;

public class IDentificationFragmentDirections {
  private IDentificationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionIDentificationFragmentToChooseCommunityFragment3() {
    return new ActionOnlyNavDirections(R.id.action_IDentificationFragment_to_chooseCommunityFragment3);
  }
}
