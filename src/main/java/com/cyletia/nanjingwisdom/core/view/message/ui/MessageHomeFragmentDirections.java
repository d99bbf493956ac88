/*
 * Gives the message home screen a NavDirections value for its single argument-free navigation
 * action toward the message details destination.
 */
package com.cyletia.nanjingwisdom.core.view.message.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyletia.nanjingwisdom.R;

public class MessageHomeFragmentDirections {
  private MessageHomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections toMessageDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.to_messageDetailsFragment);
  }
}
