package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cyletia.nanjingwisdom.R;
import com.cyletia.nanjingwisdom.core.vm.community.CommunityFloorViewModel;

/**
 * Binding for R.layout.cimmunity_floor_fragment: the title bar and the list of a community's buildings.
 */
public abstract class CimmunityFloorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView communityFloorRv;

  @NonNull
  public final TitleBinding title;

  @Bindable
  protected CommunityFloorViewModel mModel;

  protected CimmunityFloorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView communityFloorRv, TitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityFloorRv = communityFloorRv;
    this.title = title;
    setContainedBinding(this.title);
  }

  public abstract void setModel(@Nullable CommunityFloorViewModel model);

  @Nullable
  public CommunityFloorViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static CimmunityFloorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CimmunityFloorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CimmunityFloorFragmentBinding>inflateInternal(inflater, R.layout.cimmunity_floor_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CimmunityFloorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CimmunityFloorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CimmunityFloorFragmentBinding>inflateInternal(inflater, R.layout.cimmunity_floor_fragment, null, false, component);
  }

  public static CimmunityFloorFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CimmunityFloorFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CimmunityFloorFragmentBinding)bind(component, view, R.layout.cimmunity_floor_fragment);
  }
}
