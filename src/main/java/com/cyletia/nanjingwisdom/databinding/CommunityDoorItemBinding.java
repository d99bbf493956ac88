package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyletia.nanjingwisdom.R;

/**
 * Binding for R.layout.community_door_item: one row of a community, house or door list.
 */
public abstract class CommunityDoorItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView communityDoorItemTv;

  protected CommunityDoorItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView communityDoorItemTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityDoorItemTv = communityDoorItemTv;
  }

  @NonNull
  public static CommunityDoorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityDoorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityDoorItemBinding>inflateInternal(inflater, R.layout.community_door_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityDoorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityDoorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunityDoorItemBinding>inflateInternal(inflater, R.layout.community_door_item, null, false, component);
  }

  public static CommunityDoorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityDoorItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommunityDoorItemBinding)bind(component, view, R.layout.community_door_item);
  }
}
