package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyletia.nanjingwisdom.R;
import com.cyletia.nanjingwisdom.utli.CircleImageView;

/**
 * Binding for R.layout.doorcard_family_auth.
 */
public abstract class DoorcardFamilyAuthBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout doorCardAuthSendMsg;

  @NonNull
  public final TextView doorCardFamilay;

  @NonNull
  public final TextView doorCardFamilyPhone1;

  @NonNull
  public final TextView doorCardFamilyPhone2;

  @NonNull
  public final Button doorcardFamilyAuth;

  @NonNull
  public final RelativeLayout doorcardFamilyRl1;

  @NonNull
  public final CircleImageView doorcardFamilyUsericon;

  @NonNull
  public final TextView doorcardFamilyUsername;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView titltBack;

  protected DoorcardFamilyAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout doorCardAuthSendMsg,
      TextView doorCardFamilay,
      TextView doorCardFamilyPhone1,
      TextView doorCardFamilyPhone2,
      Button doorcardFamilyAuth,
      RelativeLayout doorcardFamilyRl1,
      CircleImageView doorcardFamilyUsericon,
      TextView doorcardFamilyUsername,
      TextView titleText,
      ImageView titltBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doorCardAuthSendMsg = doorCardAuthSendMsg;
    this.doorCardFamilay = doorCardFamilay;
    this.doorCardFamilyPhone1 = doorCardFamilyPhone1;
    this.doorCardFamilyPhone2 = doorCardFamilyPhone2;
    this.doorcardFamilyAuth = doorcardFamilyAuth;
    this.doorcardFamilyRl1 = doorcardFamilyRl1;
    this.doorcardFamilyUsericon = doorcardFamilyUsericon;
    this.doorcardFamilyUsername = doorcardFamilyUsername;
    this.titleText = titleText;
    this.titltBack = titltBack;
  }

  @NonNull
  public static DoorcardFamilyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoorcardFamilyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DoorcardFamilyAuthBinding>inflateInternal(inflater, R.layout.doorcard_family_auth, root, attachToRoot, component);
  }

  @NonNull
  public static DoorcardFamilyAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoorcardFamilyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DoorcardFamilyAuthBinding>inflateInternal(inflater, R.layout.doorcard_family_auth, null, false, component);
  }

  public static DoorcardFamilyAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoorcardFamilyAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (DoorcardFamilyAuthBinding)bind(component, view, R.layout.doorcard_family_auth);
  }
}
