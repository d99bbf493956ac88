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
import androidx.recyclerview.widget.RecyclerView;
import com.cyletia.nanjingwisdom.R;
import com.cyletia.nanjingwisdom.core.data.projo.HomeData;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Binding for R.layout.home_hous_activty; the mians variable (HomeData) shows the list or the empty state.
 */
public abstract class HomeHousActivtyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btvBack;

  @NonNull
  public final CollapsingToolbarLayout collapsingtoolbar;

  @NonNull
  public final RecyclerView homeRecyList;

  @NonNull
  public final TextView loadMoreLoadEndView;

  @NonNull
  public final TextView textNothinks;

  @NonNull
  public final TitleBinding titleLayout;

  @Bindable
  protected HomeData mMians;

  protected HomeHousActivtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btvBack,
      CollapsingToolbarLayout collapsingtoolbar,
      RecyclerView homeRecyList,
      TextView loadMoreLoadEndView,
      TextView textNothinks,
      TitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btvBack = btvBack;
    this.collapsingtoolbar = collapsingtoolbar;
    this.homeRecyList = homeRecyList;
    this.loadMoreLoadEndView = loadMoreLoadEndView;
    this.textNothinks = textNothinks;
    this.titleLayout = titleLayout;
    setContainedBinding(this.titleLayout);
  }

  public abstract void setMians(@Nullable HomeData mians);

  @Nullable
  public HomeData getMians() {
    return mMians;
  }

  @NonNull
  public static HomeHousActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHousActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeHousActivtyBinding>inflateInternal(inflater, R.layout.home_hous_activty, root, attachToRoot, component);
  }

  @NonNull
  public static HomeHousActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHousActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeHousActivtyBinding>inflateInternal(inflater, R.layout.home_hous_activty, null, false, component);
  }

  public static HomeHousActivtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHousActivtyBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeHousActivtyBinding)bind(component, view, R.layout.home_hous_activty);
  }
}
