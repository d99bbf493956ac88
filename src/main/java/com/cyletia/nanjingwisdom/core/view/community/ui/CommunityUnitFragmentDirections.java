/*
 * Static factory for the navigation action from the unit destination to the door destination; the
 * returned directions hold only the action id, with no arguments.
 */
package com.cyletia.nanjingwisdom.core.view.community.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyletia.nanjingwisdom.R;

public class CommunityUnitFragmentDirections {
  private CommunityUnitFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCommunityUnitFragment2ToCommunityDoorFragment2() {
    return new ActionOnlyNavDirections(R.id.action_communityUnitFragment2_to_communityDoorFragment2);
  }
}
