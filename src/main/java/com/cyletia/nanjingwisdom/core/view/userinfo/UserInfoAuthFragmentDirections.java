/*
 * Supplies the user-info authorisation screen with a NavDirections value for its one argument-free
 * action, leading to the user ID screen.
 */
package com.cyletia.nanjingwisdom.core.view.userinfo;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyletia.nanjingwisdom.R;

public class UserInfoAuthFragmentDirections {
  private UserInfoAuthFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionUserInfoAuthFragmentToUserInfoIdFragment() {
    return new ActionOnlyNavDirections(R.id.action_userInfoAuthFragment_to_userInfoIdFragment);
  }
}
