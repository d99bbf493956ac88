package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyletia.nanjingwisdom.R;

/**
 * Binding for R.layout.doorcard_addcard.
 */
public abstract class DoorcardAddcardBinding extends ViewDataBinding {
  @NonNull
  public final Button doorCardCall;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView titltBack;

  protected DoorcardAddcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button doorCardCall,
      TextView titleText,
      ImageView titltBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doorCardCall = doorCardCall;
    this.titleText = titleText;
    this.titltBack = titltBack;
  }

  @NonNull
  public static DoorcardAddcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoorcardAddcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DoorcardAddcardBinding>inflateInternal(inflater, R.layout.doorcard_addcard, root, attachToRoot, component);
  }

  @NonNull
  public static DoorcardAddcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoorcardAddcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DoorcardAddcardBinding>inflateInternal(inflater, R.layout.doorcard_addcard, null, false, component);
  }

  public static DoorcardAddcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoorcardAddcardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DoorcardAddcardBinding)bind(component, view, R.layout.doorcard_addcard);
  }
}
