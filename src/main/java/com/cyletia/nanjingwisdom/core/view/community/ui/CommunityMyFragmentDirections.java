/*
 * Static factory returning argument-free directions for the action from the community-my
 * destination to the choose-community destination, ready for a NavController's navigate call.
 */
package com.cyletia.nanjingwisdom.core.view.community.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyletia.nanjingwisdom.R;

public class CommunityMyFragmentDirections {
  private CommunityMyFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCommunityMyFragmentToChooseCommunityFragment() {
    return new ActionOnlyNavDirections(R.id.action_communityMyFragment_to_chooseCommunityFragment);
  }
}
