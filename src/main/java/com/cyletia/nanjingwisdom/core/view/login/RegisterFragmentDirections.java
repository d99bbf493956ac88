/*
 * Offers the one navigation action from registration to the identification screen, returned as
 * ActionOnlyNavDirections that carries the action id and no arguments.
 */
package com.cyletia.nanjingwisdom.core.view.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyletia.nanjingwisdom.R;

public class RegisterFragmentDirections {
  private RegisterFragmentDirections() {
  }

  @NonNull
  public static NavDirections registertoIDentification() {
    return new ActionOnlyNavDirections(R.id.registerto_IDentification);
  }
}
