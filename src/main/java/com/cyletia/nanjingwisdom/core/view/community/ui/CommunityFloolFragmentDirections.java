/*
 * Static factory for the only navigation action out of the CommunityFlool destination, toward the
 * unit destination; the directions hold just the action id and carry no arguments.
 */
package com.cyletia.nanjingwisdom.core.view.community.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyletia.nanjingwisdom.R;

public class CommunityFloolFragmentDirections {
  private CommunityFloolFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCommunityFloolFragment2ToCommunityUnitFragment2() {
    return new ActionOnlyNavDirections(R.id.action_communityFloolFragment2_to_communityUnitFragment2);
  }
}
