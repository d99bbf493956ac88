/*
 * Gives typed access to the progress_detail_activty layout: four TextViews, an ImageView and the
 * included title binding. Static inflate and bind factories create or attach a binding for that
 * layout. Overloads without a component supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated ones. Those then call ViewDataBinding with R.layout.progress_detail_activty.
 * The constructor assigns each view once and makes titleView a contained binding, so rebinds of
 * the title go through this object.
 */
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

import com.cyletia.nanjingwisdom.R;

public abstract class ProgressDetailActivtyBinding extends ViewDataBinding {
  @NonNull
  public final TextView againProgress;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final TextView homePhoto;

  @NonNull
  public final ImageView progressImg;

  @NonNull
  public final TextView tasutText;

  @NonNull
  public final TitleBinding titleView;

  /**
   * Parameters follow the field order. Four of them are TextViews, so a subclass must pass them in
   * exactly this order or views would be silently swapped.
   */
  protected ProgressDetailActivtyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView againProgress, TextView homeName, TextView homePhoto,
      ImageView progressImg, TextView tasutText, TitleBinding titleView) {
    // The subclass gives _localFieldCount, the number of observed fields the parent tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.againProgress = againProgress;
    this.homeName = homeName;
    this.homePhoto = homePhoto;
    this.progressImg = progressImg;
    this.tasutText = tasutText;
    this.titleView = titleView;
    // Registered as contained so the title's rebinds are driven by this binding.
    setContainedBinding(this.titleView);
  }

  @NonNull
  public static ProgressDetailActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressDetailActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true needs a non-null root to receive the inflated tree.
    return ViewDataBinding.<ProgressDetailActivtyBinding>inflateInternal(inflater, R.layout.progress_detail_activty, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressDetailActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload, used when the caller places the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressDetailActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree that must be added by the caller.
    return ViewDataBinding.<ProgressDetailActivtyBinding>inflateInternal(inflater, R.layout.progress_detail_activty, null, false, component);
  }

  public static ProgressDetailActivtyBinding bind(@NonNull View view) {
    // Attaches to an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressDetailActivtyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from progress_detail_activty for the cast to this type to hold.
    return (ProgressDetailActivtyBinding)bind(component, view, R.layout.progress_detail_activty);
  }
}
