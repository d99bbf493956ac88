package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyletia.nanjingwisdom.R;

/**
 * Binding for R.layout.doorcard_details.
 */
public abstract class DoorcardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout doorCardAuthRl;

  @NonNull
  public final TextView doorCardDetailAuth;

  @NonNull
  public final LinearLayout doorCardDetailRl;

  @NonNull
  public final TextView doorcardDetailsCardnum;

  @NonNull
  public final TextView doorcardDetailsCardnum1;

  @NonNull
  public final TextView doorcardDetailsCardtimes;

  @NonNull
  public final TextView doorcardDetailsName;

  @NonNull
  public final TextView doorcardDetailsPhone;

  @NonNull
  public final TextView doorcardDetailsSex;

  @NonNull
  public final TextView doorcardDetailsTv1;

  @NonNull
  public final TextView doorcardDetailsTypes;

  @NonNull
  public final TitleBinding title;

  protected DoorcardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout doorCardAuthRl,
      TextView doorCardDetailAuth,
      LinearLayout doorCardDetailRl,
      TextView doorcardDetailsCardnum,
      TextView doorcardDetailsCardnum1,
      TextView doorcardDetailsCardtimes,
      TextView doorcardDetailsName,
      TextView doorcardDetailsPhone,
      TextView doorcardDetailsSex,
      TextView doorcardDetailsTv1,
      TextView doorcardDetailsTypes,
      TitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doorCardAuthRl = doorCardAuthRl;
    this.doorCardDetailAuth = doorCardDetailAuth;
    this.doorCardDetailRl = doorCardDetailRl;
    this.doorcardDetailsCardnum = doorcardDetailsCardnum;
    this.doorcardDetailsCardnum1 = doorcardDetailsCardnum1;
    this.doorcardDetailsCardtimes = doorcardDetailsCardtimes;
    this.doorcardDetailsName = doorcardDetailsName;
    this.doorcardDetailsPhone = doorcardDetailsPhone;
    this.doorcardDetailsSex = doorcardDetailsSex;
    this.doorcardDetailsTv1 = doorcardDetailsTv1;
    this.doorcardDetailsTypes = doorcardDetailsTypes;
    this.title = title;
    setContainedBinding(this.title);
  }

  @NonNull
  public static DoorcardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoorcardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DoorcardDetailsBinding>inflateInternal(inflater, R.layout.doorcard_details, root, attachToRoot, component);
  }

  @NonNull
  public static DoorcardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoorcardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DoorcardDetailsBinding>inflateInternal(inflater, R.layout.doorcard_details, null, false, component);
  }

  public static DoorcardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoorcardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DoorcardDetailsBinding)bind(component, view, R.layout.doorcard_details);
  }
}
