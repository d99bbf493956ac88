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
 * Typed views of R.layout.roomapply_fragment (RoomapplyFragment): the application list.
 */
public abstract class RoomapplyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView roomapplyLits;

  protected RoomapplyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView roomapplyLits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomapplyLits = roomapplyLits;
  }

  @NonNull
  public static RoomapplyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomapplyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomapplyFragmentBinding>inflateInternal(inflater, R.layout.roomapply_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RoomapplyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomapplyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomapplyFragmentBinding>inflateInternal(inflater, R.layout.roomapply_fragment, null, false, component);
  }

  public static RoomapplyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomapplyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoomapplyFragmentBinding)bind(component, view, R.layout.roomapply_fragment);
  }
}
