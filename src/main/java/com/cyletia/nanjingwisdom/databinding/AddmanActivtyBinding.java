package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletia.nanjingwisdom.R;

/**
 * Typed views of R.layout.addman_activty (AddmanFragment): the person type rows, the tenant's
 * dates and the next button; titleView wraps the included title.
 */
public abstract class AddmanActivtyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addFamilyImg;

  @NonNull
  public final TextView addFamilyText;

  @NonNull
  public final RelativeLayout addManFamily;

  @NonNull
  public final RelativeLayout addOwner;

  @NonNull
  public final ImageView addOwnerImg;

  @NonNull
  public final TextView addOwnerText;

  @NonNull
  public final ImageView addTenantImg;

  @NonNull
  public final TextView addTenantText;

  @NonNull
  public final RelativeLayout addTenantView;

  @NonNull
  public final RelativeLayout addmanTime;

  @NonNull
  public final TextView addtimeText;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView nextBtv;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TitleBinding titleView;

  protected AddmanActivtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addFamilyImg, TextView addFamilyText, RelativeLayout addManFamily,
      RelativeLayout addOwner, ImageView addOwnerImg, TextView addOwnerText,
      ImageView addTenantImg, TextView addTenantText, RelativeLayout addTenantView,
      RelativeLayout addmanTime, TextView addtimeText, TextView endTime, TextView nextBtv,
      TextView startTime, TitleBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFamilyImg = addFamilyImg;
    this.addFamilyText = addFamilyText;
    this.addManFamily = addManFamily;
    this.addOwner = addOwner;
    this.addOwnerImg = addOwnerImg;
    this.addOwnerText = addOwnerText;
    this.addTenantImg = addTenantImg;
    this.addTenantText = addTenantText;
    this.addTenantView = addTenantView;
    this.addmanTime = addmanTime;
    this.addtimeText = addtimeText;
    this.endTime = endTime;
    this.nextBtv = nextBtv;
    this.startTime = startTime;
    this.titleView = titleView;
    setContainedBinding(this.titleView);
  }

  @NonNull
  public static AddmanActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddmanActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddmanActivtyBinding>inflateInternal(inflater, R.layout.addman_activty, root, attachToRoot, component);
  }

  @NonNull
  public static AddmanActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddmanActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddmanActivtyBinding>inflateInternal(inflater, R.layout.addman_activty, null, false, component);
  }

  public static AddmanActivtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddmanActivtyBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddmanActivtyBinding)bind(component, view, R.layout.addman_activty);
  }
}
