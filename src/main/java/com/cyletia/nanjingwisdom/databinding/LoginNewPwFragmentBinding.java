/*
 * Abstract binding for the new-password layout. It exposes seven views: a confirm TextView, two
 * password EditTexts wrapped in TextInputLayouts, a hint TextView and a back ImageView. It also
 * holds two bindable variables, an activity and a ForgetPassWordViewModel, whose setters are left
 * to a subclass. The static inflate and bind factories pass R.layout.login_new_pw_fragment to
 * ViewDataBinding, which creates the concrete binding.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.cyletia.nanjingwisdom.core.vm.login.ForgetPassWordViewModel;

public abstract class LoginNewPwFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etNewPw;

  @NonNull
  public final EditText etReNewPw;

  @NonNull
  public final TextView forgetPwHint;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextInputLayout tilNewPw;

  @NonNull
  public final TextInputLayout tilReNewPw;

  /**
   * Written by subclass setters. The getters return the field as is, which is null until a setter
   * runs.
   */
  @Bindable
  protected FragmentActivity mActivity;

  @Bindable
  protected ForgetPassWordViewModel mModel;

  /**
   * The base class uses _localFieldCount to size its observable-field slots. The view arguments
   * are stored as the final public fields.
   */
  protected LoginNewPwFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, EditText etNewPw, EditText etReNewPw, TextView forgetPwHint,
      ImageView ivBack, TextInputLayout tilNewPw, TextInputLayout tilReNewPw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etNewPw = etNewPw;
    this.etReNewPw = etReNewPw;
    this.forgetPwHint = forgetPwHint;
    this.ivBack = ivBack;
    this.tilNewPw = tilNewPw;
    this.tilReNewPw = tilReNewPw;
  }

  public abstract void setActivity(@Nullable FragmentActivity activity);

  @Nullable
  public FragmentActivity getActivity() {
    return mActivity;
  }

  public abstract void setModel(@Nullable ForgetPassWordViewModel model);

  @Nullable
  public ForgetPassWordViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static LoginNewPwFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginNewPwFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginNewPwFragmentBinding>inflateInternal(inflater, R.layout.login_new_pw_fragment, null, false, component);
  }

  @NonNull
  public static LoginNewPwFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginNewPwFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginNewPwFragmentBinding>inflateInternal(inflater, R.layout.login_new_pw_fragment, root, attachToRoot, component);
  }

  public static LoginNewPwFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginNewPwFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding to build for an already-inflated view.
    return (LoginNewPwFragmentBinding)bind(component, view, R.layout.login_new_pw_fragment);
  }
}
