package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyletia.nanjingwisdom.R;

/**
 * Binding for R.layout.activity_mymain: the page container and the bottom bar (home, open door, mine); the tab texts are enabled while their page shows.
 */
public abstract class ActivityMymainBinding extends ViewDataBinding {
  @NonNull
  public final TextView homeIcon;

  @NonNull
  public final TextView homeMy;

  @NonNull
  public final ImageView homeOpen;

  @NonNull
  public final LinearLayout homeTab;

  @NonNull
  public final LinearLayout myTab;

  @NonNull
  public final FrameLayout viewContent;

  protected ActivityMymainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView homeIcon, TextView homeMy, ImageView homeOpen, LinearLayout homeTab, LinearLayout myTab, FrameLayout viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeIcon = homeIcon;
    this.homeMy = homeMy;
    this.homeOpen = homeOpen;
    this.homeTab = homeTab;
    this.myTab = myTab;
    this.viewContent = viewContent;
  }

  @NonNull
  public static ActivityMymainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMymainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMymainBinding>inflateInternal(inflater, R.layout.activity_mymain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMymainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMymainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMymainBinding>inflateInternal(inflater, R.layout.activity_mymain, null, false, component);
  }

  public static ActivityMymainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMymainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMymainBinding)bind(component, view, R.layout.activity_mymain);
  }
}
