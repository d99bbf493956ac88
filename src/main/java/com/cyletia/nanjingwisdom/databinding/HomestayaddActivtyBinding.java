package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletia.nanjingwisdom.R;

/**
 * Typed views of R.layout.homestayadd_activty (HomeStayAddActivty): the house list and the add button.
 */
public abstract class HomestayaddActivtyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addHousesList;

  @NonNull
  public final TextView houseAdd;

  @NonNull
  public final TitleBinding titleView;

  @NonNull
  public final TextView torealName;

  protected HomestayaddActivtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addHousesList, TextView houseAdd, TitleBinding titleView, TextView torealName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addHousesList = addHousesList;
    this.houseAdd = houseAdd;
    this.titleView = titleView;
    this.torealName = torealName;
    setContainedBinding(this.titleView);
  }

  @NonNull
  public static HomestayaddActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomestayaddActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomestayaddActivtyBinding>inflateInternal(inflater, R.layout.homestayadd_activty, root, attachToRoot, component);
  }

  @NonNull
  public static HomestayaddActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomestayaddActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomestayaddActivtyBinding>inflateInternal(inflater, R.layout.homestayadd_activty, null, false, component);
  }

  public static HomestayaddActivtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomestayaddActivtyBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomestayaddActivtyBinding)bind(component, view, R.layout.homestayadd_activty);
  }
}
