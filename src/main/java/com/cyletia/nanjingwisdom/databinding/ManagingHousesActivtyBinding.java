/*
 * Holds typed references to the views of the managing_houses_activty layout, a RecyclerView and an
 * included title binding, and provides the static ways to create them. The inflate overloads
 * without a component fetch the default one from DataBindingUtil and delegate to the deprecated
 * overloads. Those inflate R.layout.managing_houses_activty through inflateInternal. bind does the
 * same for a view that is already inflated. A subclass supplies the actual views through the
 * protected constructor, which stores them before any binding pass can run.
 */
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

public abstract class ManagingHousesActivtyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView managingHousesList;

  /**
   * Binding of the included title layout. It is nested inside this binding rather than being a
   * plain view.
   */
  @NonNull
  public final TitleBinding titleView;

  protected ManagingHousesActivtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView managingHousesList, TitleBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.managingHousesList = managingHousesList;
    this.titleView = titleView;
    // Registers the included binding under this one, so its rebind requests run as part of this
    // binding's pass.
    setContainedBinding(this.titleView);
  }

  @NonNull
  public static ManagingHousesActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManagingHousesActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the new view is
    // also added to it.
    return ViewDataBinding.<ManagingHousesActivtyBinding>inflateInternal(inflater, R.layout.managing_houses_activty, root, attachToRoot, component);
  }

  @NonNull
  public static ManagingHousesActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManagingHousesActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the view detached, with no layout parameters taken from a
    // parent.
    return ViewDataBinding.<ManagingHousesActivtyBinding>inflateInternal(inflater, R.layout.managing_houses_activty, null, false, component);
  }

  public static ManagingHousesActivtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManagingHousesActivtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build for view. The cast holds only if the
    // view came from managing_houses_activty.
    return (ManagingHousesActivtyBinding)bind(component, view, R.layout.managing_houses_activty);
  }
}
