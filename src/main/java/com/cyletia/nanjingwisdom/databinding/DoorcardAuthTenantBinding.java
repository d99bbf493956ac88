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
 * Binding for R.layout.doorcard_auth_tenant.
 */
public abstract class DoorcardAuthTenantBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView titltBack;

  protected DoorcardAuthTenantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,
      ImageView titltBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.titltBack = titltBack;
  }

  @NonNull
  public static DoorcardAuthTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoorcardAuthTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DoorcardAuthTenantBinding>inflateInternal(inflater, R.layout.doorcard_auth_tenant, root, attachToRoot, component);
  }

  @NonNull
  public static DoorcardAuthTenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoorcardAuthTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DoorcardAuthTenantBinding>inflateInternal(inflater, R.layout.doorcard_auth_tenant, null, false, component);
  }

  public static DoorcardAuthTenantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoorcardAuthTenantBinding bind(@NonNull View view, @Nullable Object component) {
    return (DoorcardAuthTenantBinding)bind(component, view, R.layout.doorcard_auth_tenant);
  }
}
