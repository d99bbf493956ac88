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
 * Binding for R.layout.app_details_activty.
 */
public abstract class AppDetailsActivtyBinding extends ViewDataBinding {
  @NonNull
  public final TextView againProgress;

  @NonNull
  public final TextView manNametime;

  @NonNull
  public final TextView remindText;

  @NonNull
  public final RelativeLayout remindThinkView;

  @NonNull
  public final TextView rtypeName;

  @NonNull
  public final TextView stasutString;

  @NonNull
  public final TextView tenantHomeMun;

  @NonNull
  public final TextView tenantHomeName;

  @NonNull
  public final TextView tenantHomeNameone;

  @NonNull
  public final TextView tenantHomeTiem;

  @NonNull
  public final ImageView tenantIcon;

  @NonNull
  public final TitleBinding title;

  protected AppDetailsActivtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView againProgress,
      TextView manNametime,
      TextView remindText,
      RelativeLayout remindThinkView,
      TextView rtypeName,
      TextView stasutString,
      TextView tenantHomeMun,
      TextView tenantHomeName,
      TextView tenantHomeNameone,
      TextView tenantHomeTiem,
      ImageView tenantIcon,
      TitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.againProgress = againProgress;
    this.manNametime = manNametime;
    this.remindText = remindText;
    this.remindThinkView = remindThinkView;
    this.rtypeName = rtypeName;
    this.stasutString = stasutString;
    this.tenantHomeMun = tenantHomeMun;
    this.tenantHomeName = tenantHomeName;
    this.tenantHomeNameone = tenantHomeNameone;
    this.tenantHomeTiem = tenantHomeTiem;
    this.tenantIcon = tenantIcon;
    this.title = title;
    setContainedBinding(this.title);
  }

  @NonNull
  public static AppDetailsActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppDetailsActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppDetailsActivtyBinding>inflateInternal(inflater, R.layout.app_details_activty, root, attachToRoot, component);
  }

  @NonNull
  public static AppDetailsActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppDetailsActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppDetailsActivtyBinding>inflateInternal(inflater, R.layout.app_details_activty, null, false, component);
  }

  public static AppDetailsActivtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppDetailsActivtyBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppDetailsActivtyBinding)bind(component, view, R.layout.app_details_activty);
  }
}
