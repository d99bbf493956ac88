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

/**
 * Binding for R.layout.doorcard_auth_succ.
 */
public abstract class DoorcardAuthSuccBinding extends ViewDataBinding {
  @NonNull
  public final TextView doorcardAuthsuccBack;

  @NonNull
  public final TextView doorcardAuthsuccTv;

  @NonNull
  public final TextView doorcardAuthsuccTv1;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView titltBack;

  protected DoorcardAuthSuccBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView doorcardAuthsuccBack,
      TextView doorcardAuthsuccTv,
      TextView doorcardAuthsuccTv1,
      TextView titleText,
      ImageView titltBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doorcardAuthsuccBack = doorcardAuthsuccBack;
    this.doorcardAuthsuccTv = doorcardAuthsuccTv;
    this.doorcardAuthsuccTv1 = doorcardAuthsuccTv1;
    this.titleText = titleText;
    this.titltBack = titltBack;
  }

  @NonNull
  public static DoorcardAuthSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoorcardAuthSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DoorcardAuthSuccBinding>inflateInternal(inflater, R.layout.doorcard_auth_succ, root, attachToRoot, component);
  }

  @NonNull
  public static DoorcardAuthSuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoorcardAuthSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DoorcardAuthSuccBinding>inflateInternal(inflater, R.layout.doorcard_auth_succ, null, false, component);
  }

  public static DoorcardAuthSuccBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoorcardAuthSuccBinding bind(@NonNull View view, @Nullable Object component) {
    return (DoorcardAuthSuccBinding)bind(component, view, R.layout.doorcard_auth_succ);
  }
}
