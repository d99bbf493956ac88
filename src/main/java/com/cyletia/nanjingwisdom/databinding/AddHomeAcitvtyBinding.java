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
 * Binding for R.layout.add_home_acitvty.
 */
public abstract class AddHomeAcitvtyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addCommunityIvSubmit;

  @NonNull
  public final Button addInputCommit;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView titltBack;

  protected AddHomeAcitvtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addCommunityIvSubmit,
      Button addInputCommit,
      TextView titleText,
      ImageView titltBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCommunityIvSubmit = addCommunityIvSubmit;
    this.addInputCommit = addInputCommit;
    this.titleText = titleText;
    this.titltBack = titltBack;
  }

  @NonNull
  public static AddHomeAcitvtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddHomeAcitvtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddHomeAcitvtyBinding>inflateInternal(inflater, R.layout.add_home_acitvty, root, attachToRoot, component);
  }

  @NonNull
  public static AddHomeAcitvtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddHomeAcitvtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddHomeAcitvtyBinding>inflateInternal(inflater, R.layout.add_home_acitvty, null, false, component);
  }

  public static AddHomeAcitvtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddHomeAcitvtyBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddHomeAcitvtyBinding)bind(component, view, R.layout.add_home_acitvty);
  }
}
