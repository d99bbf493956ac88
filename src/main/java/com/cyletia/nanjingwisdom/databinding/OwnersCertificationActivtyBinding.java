/*
 * Gives typed access to three views of the owners_certification_activty layout and holds one
 * bindable value, a HomeData. getMians returns that value, and subclasses must implement setMians
 * to store it. Static inflate and bind factories create or attach the binding. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 * Those then go through ViewDataBinding with R.layout.owners_certification_activty. The included
 * title is not exposed as a field, so this constructor registers no contained binding.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletia.nanjingwisdom.R;
import com.cyletia.nanjingwisdom.core.data.projo.HomeData;

public abstract class OwnersCertificationActivtyBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyView;

  @NonNull
  public final TextView homeNameOwenrs;

  @NonNull
  public final ImageView ownerIcon;

  @Bindable
  protected HomeData mMians;

  /**
   * _localFieldCount is whatever the subclass passes; the implementation passes 0.
   */
  protected OwnersCertificationActivtyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView applyView, TextView homeNameOwenrs, ImageView ownerIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyView = applyView;
    this.homeNameOwenrs = homeNameOwenrs;
    this.ownerIcon = ownerIcon;
  }

  /**
   * Subclasses decide how storing a new HomeData affects the views.
   */
  public abstract void setMians(@Nullable HomeData mians);

  @Nullable
  public HomeData getMians() {
    // Returns the last value given to setMians, or null before any call.
    return mMians;
  }

  @NonNull
  public static OwnersCertificationActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OwnersCertificationActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true needs a non-null root to hold the inflated tree.
    return ViewDataBinding.<OwnersCertificationActivtyBinding>inflateInternal(inflater, R.layout.owners_certification_activty, root, attachToRoot, component);
  }

  @NonNull
  public static OwnersCertificationActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OwnersCertificationActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, so the caller must place binding.getRoot().
    return ViewDataBinding.<OwnersCertificationActivtyBinding>inflateInternal(inflater, R.layout.owners_certification_activty, null, false, component);
  }

  public static OwnersCertificationActivtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OwnersCertificationActivtyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of owners_certification_activty for this cast to succeed.
    return (OwnersCertificationActivtyBinding)bind(component, view, R.layout.owners_certification_activty);
  }
}
