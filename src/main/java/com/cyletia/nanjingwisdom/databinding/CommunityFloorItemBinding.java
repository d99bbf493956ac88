package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyletia.nanjingwisdom.R;
import com.cyletia.nanjingwisdom.core.data.projo.CommunityFloorData;

/**
 * Binding for R.layout.community_floor_item: one building row and the CommunityFloorData it shows.
 */
public abstract class CommunityFloorItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView communityFloorItemTv;

  @Bindable
  protected CommunityFloorData mFloorData;

  protected CommunityFloorItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView communityFloorItemTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityFloorItemTv = communityFloorItemTv;
  }

  public abstract void setFloorData(@Nullable CommunityFloorData floorData);

  @Nullable
  public CommunityFloorData getFloorData() {
    return mFloorData;
  }

  @NonNull
  public static CommunityFloorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityFloorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityFloorItemBinding>inflateInternal(inflater, R.layout.community_floor_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityFloorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityFloorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunityFloorItemBinding>inflateInternal(inflater, R.layout.community_floor_item, null, false, component);
  }

  public static CommunityFloorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityFloorItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommunityFloorItemBinding)bind(component, view, R.layout.community_floor_item);
  }
}
