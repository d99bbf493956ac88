/*
 * Collects the navigation actions that leave the password-login screen, toward the login,
 * forgot-password, register and community-choice destinations. Each factory returns argument-free
 * ActionOnlyNavDirections for an action id from the navigation resources, so renaming an action
 * there means changing the matching id here.
 */
package com.cyletia.nanjingwisdom.core.view.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyletia.nanjingwisdom.R;

public class LoginPassWordFragmentDirections {
  private LoginPassWordFragmentDirections() {
  }

  @NonNull
  public static NavDirections loginPassWordToLogin() {
    return new ActionOnlyNavDirections(R.id.loginPassWord_to_login);
  }

  @NonNull
  public static NavDirections loginPassWordToForgetPassWord() {
    return new ActionOnlyNavDirections(R.id.loginPassWord_to_forgetPassWord);
  }

  @NonNull
  public static NavDirections loginPassWordToRegister() {
    return new ActionOnlyNavDirections(R.id.loginPassWord_to_register);
  }

  @NonNull
  public static NavDirections toChooseCommunityFragment3() {
    return new ActionOnlyNavDirections(R.id.to_chooseCommunityFragment3);
  }
}
