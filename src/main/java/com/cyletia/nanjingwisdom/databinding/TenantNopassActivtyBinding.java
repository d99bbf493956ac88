package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletia.nanjingwisdom.R;

/**
 * Typed views of R.layout.tenant_nopass_activty (a rejected room application).
 */
public abstract class TenantNopassActivtyBinding extends ViewDataBinding {
  @NonNull
  public final TextView manName;

  @NonNull
  public final TextView manType;

  @NonNull
  public final TextView tenantHomeName;

  @NonNull
  public final TextView tenantHomeTiem;

  @NonNull
  public final RelativeLayout tenantNopassTimeCl;

  @NonNull
  public final TitleBinding title;

  protected TenantNopassActivtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView manName, TextView manType, TextView tenantHomeName, TextView tenantHomeTiem,
      RelativeLayout tenantNopassTimeCl, TitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.manName = manName;
    this.manType = manType;
    this.tenantHomeName = tenantHomeName;
    this.tenantHomeTiem = tenantHomeTiem;
    this.tenantNopassTimeCl = tenantNopassTimeCl;
    this.title = title;
    setContainedBinding(this.title);
  }

  @NonNull
  public static TenantNopassActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TenantNopassActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TenantNopassActivtyBinding>inflateInternal(inflater, R.layout.tenant_nopass_activty, root, attachToRoot, component);
  }

  @NonNull
  public static TenantNopassActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TenantNopassActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TenantNopassActivtyBinding>inflateInternal(inflater, R.layout.tenant_nopass_activty, null, false, component);
  }

  public static TenantNopassActivtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TenantNopassActivtyBinding bind(@NonNull View view, @Nullable Object component) {
    return (TenantNopassActivtyBinding)bind(component, view, R.layout.tenant_nopass_activty);
  }
}
