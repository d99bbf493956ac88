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
 * Binding for R.layout.community_door_fragment: the title bar and the list of a unit's houses.
 */
public abstract class CommunityDoorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView communityDoorRv;

  @NonNull
  public final TitleBinding title;

  protected CommunityDoorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView communityDoorRv, TitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityDoorRv = communityDoorRv;
    this.title = title;
    setContainedBinding(this.title);
  }

  @NonNull
  public static CommunityDoorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityDoorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityDoorFragmentBinding>inflateInternal(inflater, R.layout.community_door_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityDoorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityDoorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunityDoorFragmentBinding>inflateInternal(inflater, R.layout.community_door_fragment, null, false, component);
  }

  public static CommunityDoorFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityDoorFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommunityDoorFragmentBinding)bind(component, view, R.layout.community_door_fragment);
  }
}
