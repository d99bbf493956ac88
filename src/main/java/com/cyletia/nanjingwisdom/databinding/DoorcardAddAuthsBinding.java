package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyletia.nanjingwisdom.R;

/**
 * Binding for R.layout.doorcard_add_auths.
 */
public abstract class DoorcardAddAuthsBinding extends ViewDataBinding {
  @NonNull
  public final EditText doorCardAddAuthCode;

  @NonNull
  public final TextView doorCardAddAuthGetcode;

  @NonNull
  public final TextView doorCardAddType;

  @NonNull
  public final TextView doorCardEndTime;

  @NonNull
  public final TextView doorCardStartLabel;

  @NonNull
  public final TextView doorCardStartTime;

  @NonNull
  public final Button doorcardAddAuthNext;

  @NonNull
  public final RelativeLayout doorcardAddAuthRl1;

  @NonNull
  public final RelativeLayout doorcardAddAuthRl2;

  @NonNull
  public final EditText doorcardAddTv1;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView titltBack;

  protected DoorcardAddAuthsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText doorCardAddAuthCode,
      TextView doorCardAddAuthGetcode,
      TextView doorCardAddType,
      TextView doorCardEndTime,
      TextView doorCardStartLabel,
      TextView doorCardStartTime,
      Button doorcardAddAuthNext,
      RelativeLayout doorcardAddAuthRl1,
      RelativeLayout doorcardAddAuthRl2,
      EditText doorcardAddTv1,
      TextView titleText,
      ImageView titltBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doorCardAddAuthCode = doorCardAddAuthCode;
    this.doorCardAddAuthGetcode = doorCardAddAuthGetcode;
    this.doorCardAddType = doorCardAddType;
    this.doorCardEndTime = doorCardEndTime;
    this.doorCardStartLabel = doorCardStartLabel;
    this.doorCardStartTime = doorCardStartTime;
    this.doorcardAddAuthNext = doorcardAddAuthNext;
    this.doorcardAddAuthRl1 = doorcardAddAuthRl1;
    this.doorcardAddAuthRl2 = doorcardAddAuthRl2;
    this.doorcardAddTv1 = doorcardAddTv1;
    this.titleText = titleText;
    this.titltBack = titltBack;
  }

  @NonNull
  public static DoorcardAddAuthsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoorcardAddAuthsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DoorcardAddAuthsBinding>inflateInternal(inflater, R.layout.doorcard_add_auths, root, attachToRoot, component);
  }

  @NonNull
  public static DoorcardAddAuthsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoorcardAddAuthsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DoorcardAddAuthsBinding>inflateInternal(inflater, R.layout.doorcard_add_auths, null, false, component);
  }

  public static DoorcardAddAuthsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoorcardAddAuthsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DoorcardAddAuthsBinding)bind(component, view, R.layout.doorcard_add_auths);
  }
}
