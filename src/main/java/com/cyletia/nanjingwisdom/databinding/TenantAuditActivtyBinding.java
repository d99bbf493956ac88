package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletia.nanjingwisdom.R;
import com.cyletia.nanjingwisdom.core.data.projo.RoomapplyBean;

/**
 * Typed views of R.layout.tenant_audit_activty (RoomapplyAcitvty), with one variable, model: the
 * room application shown. Name, phone, house, rent period and apply time are bound to it.
 */
public abstract class TenantAuditActivtyBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyViewMan;

  @NonNull
  public final TextView tenantAuditApplyTime;

  @NonNull
  public final TextView tenantAuditHome;

  @NonNull
  public final TextView tenantAuditName;

  @NonNull
  public final TextView tenantAuditPhone;

  @NonNull
  public final RelativeLayout tenantAuditTypeRl;

  @NonNull
  public final TextView tenantHomeTiem;

  @NonNull
  public final TitleBinding title;

  @Bindable
  protected RoomapplyBean.DataBean mModel;

  protected TenantAuditActivtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyViewMan, TextView tenantAuditApplyTime, TextView tenantAuditHome,
      TextView tenantAuditName, TextView tenantAuditPhone, RelativeLayout tenantAuditTypeRl,
      TextView tenantHomeTiem, TitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyViewMan = applyViewMan;
    this.tenantAuditApplyTime = tenantAuditApplyTime;
    this.tenantAuditHome = tenantAuditHome;
    this.tenantAuditName = tenantAuditName;
    this.tenantAuditPhone = tenantAuditPhone;
    this.tenantAuditTypeRl = tenantAuditTypeRl;
    this.tenantHomeTiem = tenantHomeTiem;
    this.title = title;
    setContainedBinding(this.title);
  }

  public abstract void setModel(@Nullable RoomapplyBean.DataBean model);

  @Nullable
  public RoomapplyBean.DataBean getModel() {
    return mModel;
  }

  @NonNull
  public static TenantAuditActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TenantAuditActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TenantAuditActivtyBinding>inflateInternal(inflater, R.layout.tenant_audit_activty, root, attachToRoot, component);
  }

  @NonNull
  public static TenantAuditActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TenantAuditActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TenantAuditActivtyBinding>inflateInternal(inflater, R.layout.tenant_audit_activty, null, false, component);
  }

  public static TenantAuditActivtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TenantAuditActivtyBinding bind(@NonNull View view, @Nullable Object component) {
    return (TenantAuditActivtyBinding)bind(component, view, R.layout.tenant_audit_activty);
  }
}
