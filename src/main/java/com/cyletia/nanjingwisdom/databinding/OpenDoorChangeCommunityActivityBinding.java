package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cyletia.nanjingwisdom.R;

/**
 * Binding for R.layout.open_door_change_community_activity.
 */
public abstract class OpenDoorChangeCommunityActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView openDoorChangeCommunityRv;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView titltBack;

  protected OpenDoorChangeCommunityActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView openDoorChangeCommunityRv,
      TextView titleText,
      ImageView titltBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openDoorChangeCommunityRv = openDoorChangeCommunityRv;
    this.titleText = titleText;
    this.titltBack = titltBack;
  }

  @NonNull
  public static OpenDoorChangeCommunityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenDoorChangeCommunityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OpenDoorChangeCommunityActivityBinding>inflateInternal(inflater, R.layout.open_door_change_community_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OpenDoorChangeCommunityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenDoorChangeCommunityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OpenDoorChangeCommunityActivityBinding>inflateInternal(inflater, R.layout.open_door_change_community_activity, null, false, component);
  }

  public static OpenDoorChangeCommunityActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenDoorChangeCommunityActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (OpenDoorChangeCommunityActivityBinding)bind(component, view, R.layout.open_door_change_community_activity);
  }
}
