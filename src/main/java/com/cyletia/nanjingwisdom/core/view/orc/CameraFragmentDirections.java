/*
 * Supplies the camera screen with a NavDirections value for its only navigation action, toward the
 * identification screen, with no arguments.
 */
package com.cyletia.nanjingwisdom.core.view.orc;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyletia.nanjingwisdom.R;

public class CameraFragmentDirections {
  private CameraFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCameraFragmentToIDentificationFragment() {
    return new ActionOnlyNavDirections(R.id.action_cameraFragment_to_IDentificationFragment);
  }
}
