/*
 * Supplies the Navigation component directions for leaving the feedback list screen. Each static
 * factory wraps one action id in an ActionOnlyNavDirections, which carries no arguments, ready to
 * pass to a NavController.
 */
package com.cyletia.nanjingwisdom.core.view.feedback;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyletia.nanjingwisdom.R;

public class FeedBackListFragmentDirections {
  private FeedBackListFragmentDirections() {
  }

  @NonNull
  public static NavDirections toFeedBackDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.to_feedBackDetailsFragment);
  }

  @NonNull
  public static NavDirections actionFeedBackListFragmentToFeedBackgoRecordFragment() {
    return new ActionOnlyNavDirections(R.id.action_feedBackListFragment_to_feedBackgoRecordFragment);
  }
}
