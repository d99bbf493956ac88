/*
 * Provides the two navigation actions out of the real-name screen, one to the camera screen and
 * one to the community choice screen. Each is returned as ActionOnlyNavDirections holding only its
 * action id.
 */
package com.cyletia.nanjingwisdom.core.view.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyletia.nanjingwisdom.R;

public class RealNameFragmentDirections {
  private RealNameFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionRealNameFragmentToCameraFragment() {
    return new ActionOnlyNavDirections(R.id.action_realNameFragment_to_cameraFragment);
  }

  @NonNull
  public static NavDirections actionRealNameFragmentToChooseCommunityFragment3() {
    return new ActionOnlyNavDirections(R.id.action_realNameFragment_to_chooseCommunityFragment3);
  }
}
