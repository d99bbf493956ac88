/*
 * Gives the one navigation action from the forgotten-password screen to the new-password screen,
 * as an ActionOnlyNavDirections that holds only the action id and no arguments.
 */
package com.cyletia.nanjingwisdom.core.view.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyletia.nanjingwisdom.R;

public class ForgetPassWordFragmentDirections {
  private ForgetPassWordFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionForgetPassWordFragmentToNewPassWordFragment() {
    return new ActionOnlyNavDirections(R.id.action_forgetPassWordFragment_to_newPassWordFragment);
  }
}
