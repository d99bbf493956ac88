/*
 * Static factory for the single navigation action from the community door destination to the
 * owner-input destination, returned as argument-free directions holding only the action id.
 */
package com.cyletia.nanjingwisdom.core.view.community.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyletia.nanjingwisdom.R;

public class CommunityDoorFragmentDirections {
  private CommunityDoorFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCommunityDoorFragment2ToCommunityOwnerInputFragment2() {
    return new ActionOnlyNavDirections(R.id.action_communityDoorFragment2_to_communityOwnerInputFragment2);
  }
}
