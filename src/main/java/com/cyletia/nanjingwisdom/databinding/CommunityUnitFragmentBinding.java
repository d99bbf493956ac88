package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cyletia.nanjingwisdom.R;

/**
 * Binding for R.layout.community_unit_fragment: the title bar and the list of a building's units.
 */
public abstract class CommunityUnitFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView communityUnitRv;

  @NonNull
  public final TitleBinding title;

  protected CommunityUnitFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView communityUnitRv, TitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityUnitRv = communityUnitRv;
    this.title = title;
    setContainedBinding(this.title);
  }

  @NonNull
  public static CommunityUnitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityUnitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityUnitFragmentBinding>inflateInternal(inflater, R.layout.community_unit_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityUnitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityUnitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunityUnitFragmentBinding>inflateInternal(inflater, R.layout.community_unit_fragment, null, false, component);
  }

  public static CommunityUnitFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityUnitFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommunityUnitFragmentBinding)bind(component, view, R.layout.community_unit_fragment);
  }
}
