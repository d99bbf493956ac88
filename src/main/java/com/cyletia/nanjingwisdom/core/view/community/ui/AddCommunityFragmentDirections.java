/*
 * Static factory for the add-community to search-community navigation action; the directions carry
 * only the action id and no arguments, and the class cannot be instantiated.
 */
package com.cyletia.nanjingwisdom.core.view.community.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyletia.nanjingwisdom.R;

public class AddCommunityFragmentDirections {
  private AddCommunityFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAddCommunityFragmentToSearchCommunityFragment() {
    return new ActionOnlyNavDirections(R.id.action_addCommunityFragment_to_searchCommunityFragment);
  }
}
