package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.cyletia.nanjingwisdom.R;

/**
 * Binding for R.layout.homefragment: the community chooser, the notice and message icons, the picture pager and the grid of functions.
 */
public abstract class HomefragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cledIcom;

  @NonNull
  public final TextView homeChoseCommunity;

  @NonNull
  public final LinearLayout homeChoseCommunityLl;

  @NonNull
  public final ViewPager homeFragmentViewpager;

  @NonNull
  public final RecyclerView homeFunction;

  @NonNull
  public final ImageView homeMessage;

  protected HomefragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cledIcom, TextView homeChoseCommunity, LinearLayout homeChoseCommunityLl, ViewPager homeFragmentViewpager, RecyclerView homeFunction, ImageView homeMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cledIcom = cledIcom;
    this.homeChoseCommunity = homeChoseCommunity;
    this.homeChoseCommunityLl = homeChoseCommunityLl;
    this.homeFragmentViewpager = homeFragmentViewpager;
    this.homeFunction = homeFunction;
    this.homeMessage = homeMessage;
  }

  @NonNull
  public static HomefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomefragmentBinding>inflateInternal(inflater, R.layout.homefragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomefragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomefragmentBinding>inflateInternal(inflater, R.layout.homefragment, null, false, component);
  }

  public static HomefragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomefragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomefragmentBinding)bind(component, view, R.layout.homefragment);
  }
}
