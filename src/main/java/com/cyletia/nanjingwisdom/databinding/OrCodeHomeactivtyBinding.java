/*
 * Gives typed access to four parts of the or_code_homeactivty layout: a Button, a RecyclerView, a
 * TextView and the included title binding. Static factories either inflate that layout or attach
 * to an already inflated view. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin then asks
 * ViewDataBinding for the binding of R.layout.or_code_homeactivty. The constructor stores the
 * views and registers the title binding as contained, so the title binding works together with
 * this one.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletia.nanjingwisdom.R;

public abstract class OrCodeHomeactivtyBinding extends ViewDataBinding {
  @NonNull
  public final Button houseSelect;

  @NonNull
  public final RecyclerView managingHousesList;

  @NonNull
  public final TextView orCodeNothink;

  @NonNull
  public final TitleBinding titleView;

  protected OrCodeHomeactivtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button houseSelect, RecyclerView managingHousesList, TextView orCodeNothink,
      TitleBinding titleView) {
    // _localFieldCount comes from the subclass and sizes the parent's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.houseSelect = houseSelect;
    this.managingHousesList = managingHousesList;
    this.orCodeNothink = orCodeNothink;
    this.titleView = titleView;
    // Registering titleView as a contained binding sends its rebind requests through this binding,
    // so both are bound in the same pass.
    setContainedBinding(this.titleView);
  }

  @NonNull
  public static OrCodeHomeactivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers never handle one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrCodeHomeactivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the inflated root is added to root depends on attachToRoot, and root may be null
    // only when attachToRoot is false.
    return ViewDataBinding.<OrCodeHomeactivtyBinding>inflateInternal(inflater, R.layout.or_code_homeactivty, root, attachToRoot, component);
  }

  @NonNull
  public static OrCodeHomeactivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrCodeHomeactivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree, so the caller must place
    // binding.getRoot() itself, for example through setContentView.
    return ViewDataBinding.<OrCodeHomeactivtyBinding>inflateInternal(inflater, R.layout.or_code_homeactivty, null, false, component);
  }

  public static OrCodeHomeactivtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrCodeHomeactivtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an or_code_homeactivty layout for this cast to hold.
    return (OrCodeHomeactivtyBinding)bind(component, view, R.layout.or_code_homeactivty);
  }
}
