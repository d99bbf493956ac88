/*
 * Gives typed access to the owner_audit_activity_new layout: eleven TextViews, three
 * RelativeLayouts and the included title binding. Static inflate and bind factories create a
 * binding for that layout or attach to an existing view. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The deprecated overloads then ask ViewDataBinding to
 * inflate or bind R.layout.owner_audit_activity_new. The constructor assigns every view once and
 * registers title as a contained binding. After that, rebinds of the title go through this object.
 */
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

public abstract class OwnerAuditActivityNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView auditAdressName;

  @NonNull
  public final TextView auditHomeDetails;

  @NonNull
  public final RelativeLayout auditIdRl;

  @NonNull
  public final TextView auditLiveTime;

  @NonNull
  public final RelativeLayout auditLiveTimeRl;

  @NonNull
  public final TextView auditManBro;

  @NonNull
  public final TextView auditManIdCard;

  @NonNull
  public final TextView auditManName;

  @NonNull
  public final TextView auditManPhone;

  @NonNull
  public final TextView auditManSex;

  @NonNull
  public final TextView auditManType;

  @NonNull
  public final TextView auditTextAgree;

  @NonNull
  public final TextView auditTextNo;

  @NonNull
  public final RelativeLayout noThinkView;

  /**
   * Holds the binding of the included title layout, not a plain View.
   */
  @NonNull
  public final TitleBinding title;

  /**
   * Parameters come in the same order as the fields. A subclass must match this order exactly,
   * because several are of the same type and a swap would compile without error.
   */
  protected OwnerAuditActivityNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView auditAdressName, TextView auditHomeDetails,
      RelativeLayout auditIdRl, TextView auditLiveTime, RelativeLayout auditLiveTimeRl,
      TextView auditManBro, TextView auditManIdCard, TextView auditManName, TextView auditManPhone,
      TextView auditManSex, TextView auditManType, TextView auditTextAgree, TextView auditTextNo,
      RelativeLayout noThinkView, TitleBinding title) {
    // The subclass gives _localFieldCount; the implementation passes 1, for the observed title.
    super(_bindingComponent, _root, _localFieldCount);
    this.auditAdressName = auditAdressName;
    this.auditHomeDetails = auditHomeDetails;
    this.auditIdRl = auditIdRl;
    this.auditLiveTime = auditLiveTime;
    this.auditLiveTimeRl = auditLiveTimeRl;
    this.auditManBro = auditManBro;
    this.auditManIdCard = auditManIdCard;
    this.auditManName = auditManName;
    this.auditManPhone = auditManPhone;
    this.auditManSex = auditManSex;
    this.auditManType = auditManType;
    this.auditTextAgree = auditTextAgree;
    this.auditTextNo = auditTextNo;
    this.noThinkView = noThinkView;
    this.title = title;
    // Makes title contained, so its rebind requests pass through this binding and both are bound
    // together.
    setContainedBinding(this.title);
  }

  @NonNull
  public static OwnerAuditActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's choice of parent and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OwnerAuditActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be non-null and receives the inflated tree.
    return ViewDataBinding.<OwnerAuditActivityNewBinding>inflateInternal(inflater, R.layout.owner_audit_activity_new, root, attachToRoot, component);
  }

  @NonNull
  public static OwnerAuditActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when there is no parent, for example when an activity sets its content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OwnerAuditActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot return a detached tree whose root the caller must
    // place.
    return ViewDataBinding.<OwnerAuditActivityNewBinding>inflateInternal(inflater, R.layout.owner_audit_activity_new, null, false, component);
  }

  public static OwnerAuditActivityNewBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OwnerAuditActivityNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from owner_audit_activity_new for the cast to this type to hold.
    return (OwnerAuditActivityNewBinding)bind(component, view, R.layout.owner_audit_activity_new);
  }
}
