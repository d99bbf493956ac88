/*
 * Holds typed, non-null references to the views of the login_register_fragment layout: phone, code
 * and two password EditTexts, four TextInputLayouts, the tvGetCode and register buttons, the back
 * icon and the title. It also holds bindable RegisterViewModel and FragmentActivity variables
 * whose setters are abstract. The static inflate overloads build the views from
 * R.layout.login_register_fragment via ViewDataBinding.inflateInternal, and bind wraps a view
 * already inflated from that layout. Callers then read the fields and supply data through setModel
 * and setActivity.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.cyletia.nanjingwisdom.R;
import com.cyletia.nanjingwisdom.core.vm.login.RegisterViewModel;

public abstract class LoginRegisterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final EditText etRepeatPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView loginTvTitleHint;

  @NonNull
  public final TextInputLayout tilCode;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPhoneNum;

  @NonNull
  public final TextInputLayout tilRepeatPassword;

  @NonNull
  public final Button tvGetCode;

  /**
   * getModel returns whatever was last assigned here, or null before any setModel call.
   */
  @Bindable
  protected RegisterViewModel mModel;

  @Bindable
  protected FragmentActivity mActivity;

  /**
   * _localFieldCount is the number of observable slots the base class tracks, and each view
   * argument is kept once in a final field.
   */
  protected LoginRegisterFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRegister, EditText etCode, EditText etPassword,
      EditText etPhoneNum, EditText etRepeatPassword, ImageView ivBack, TextView loginTvTitleHint,
      TextInputLayout tilCode, TextInputLayout tilPassword, TextInputLayout tilPhoneNum,
      TextInputLayout tilRepeatPassword, Button tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhoneNum = etPhoneNum;
    this.etRepeatPassword = etRepeatPassword;
    this.ivBack = ivBack;
    this.loginTvTitleHint = loginTvTitleHint;
    this.tilCode = tilCode;
    this.tilPassword = tilPassword;
    this.tilPhoneNum = tilPhoneNum;
    this.tilRepeatPassword = tilRepeatPassword;
    this.tvGetCode = tvGetCode;
  }

  public abstract void setModel(@Nullable RegisterViewModel model);

  @Nullable
  public RegisterViewModel getModel() {
    return mModel;
  }

  public abstract void setActivity(@Nullable FragmentActivity activity);

  @Nullable
  public FragmentActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static LoginRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; the four-argument overload it calls is
    // marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginRegisterFragmentBinding>inflateInternal(inflater, R.layout.login_register_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoginRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot of false return a detached root view whose XML layout
    // parameters the inflater does not apply, so the caller must add it to a parent.
    return ViewDataBinding.<LoginRegisterFragmentBinding>inflateInternal(inflater, R.layout.login_register_fragment, null, false, component);
  }

  public static LoginRegisterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginRegisterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind produced a binding for login_register_fragment, so the view
    // should be that layout's root.
    return (LoginRegisterFragmentBinding)bind(component, view, R.layout.login_register_fragment);
  }
}
