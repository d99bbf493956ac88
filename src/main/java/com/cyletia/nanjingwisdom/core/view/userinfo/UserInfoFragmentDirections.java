/*
 * Collects the navigation actions that the user-info screen can take: to modify phone, nickname,
 * password, the second register screen and the authorisation screen. Each is an
 * ActionOnlyNavDirections carrying no arguments.
 */
package com.cyletia.nanjingwisdom.core.view.userinfo;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyletia.nanjingwisdom.R;

public class UserInfoFragmentDirections {
  private UserInfoFragmentDirections() {
  }

  @NonNull
  public static NavDirections toUserInfoModifyPhoneFragment() {
    return new ActionOnlyNavDirections(R.id.to_userInfoModifyPhoneFragment);
  }

  @NonNull
  public static NavDirections toUserInfoNickFragment() {
    return new ActionOnlyNavDirections(R.id.to_userInfoNickFragment);
  }

  @NonNull
  public static NavDirections toUserInfoModifyPsdFragment() {
    return new ActionOnlyNavDirections(R.id.to_userInfoModifyPsdFragment);
  }

  @NonNull
  public static NavDirections toRegisterFragment2() {
    return new ActionOnlyNavDirections(R.id.to_registerFragment2);
  }

  @NonNull
  public static NavDirections ToUserInfoAuthFragment() {
    // This action id starts with an underscore, unlike the others, and must match that exact
    // generated R.id name.
    return new ActionOnlyNavDirections(R.id._to_userInfoAuthFragment);
  }
}
