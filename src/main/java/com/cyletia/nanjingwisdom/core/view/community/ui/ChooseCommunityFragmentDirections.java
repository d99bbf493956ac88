/*
 * Static factories for the two navigation actions from the choose-community destination, one
 * toward the password login and one toward add-community. Each returns an argument-free directions
 * object holding just the action id, ready for a NavController's navigate call.
 */
package com.cyletia.nanjingwisdom.core.view.community.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyletia.nanjingwisdom.R;

public class ChooseCommunityFragmentDirections {
  private ChooseCommunityFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionChooseCommunityFragment3ToLoginPassWordFragment() {
    return new ActionOnlyNavDirections(R.id.action_chooseCommunityFragment3_to_loginPassWordFragment);
  }

  @NonNull
  public static NavDirections actionChooseCommunityFragment3ToAddCommunityFragment3() {
    return new ActionOnlyNavDirections(R.id.action_chooseCommunityFragment3_to_addCommunityFragment3);
  }
}
