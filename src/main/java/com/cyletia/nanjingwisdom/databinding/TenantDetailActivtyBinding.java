package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletia.nanjingwisdom.R;

/**
 * Typed views of R.layout.tenant_detail_activty (RoomapplyingActivty): only the included title.
 */
public abstract class TenantDetailActivtyBinding extends ViewDataBinding {
  @NonNull
  public final TitleBinding title;

  protected TenantDetailActivtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    setContainedBinding(this.title);
  }

  @NonNull
  public static TenantDetailActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TenantDetailActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TenantDetailActivtyBinding>inflateInternal(inflater, R.layout.tenant_detail_activty, root, attachToRoot, component);
  }

  @NonNull
  public static TenantDetailActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TenantDetailActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TenantDetailActivtyBinding>inflateInternal(inflater, R.layout.tenant_detail_activty, null, false, component);
  }

  public static TenantDetailActivtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TenantDetailActivtyBinding bind(@NonNull View view, @Nullable Object component) {
    return (TenantDetailActivtyBinding)bind(component, view, R.layout.tenant_detail_activty);
  }
}
