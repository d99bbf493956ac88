/*
 * Declares typed view handles and two bindable variables, a LoginViewModel and a FragmentActivity,
 * for the login_fragment layout, and offers static inflate and bind entry points that build or
 * wrap an instance for that layout. The subclass LoginFragmentBindingImpl supplies setModel and
 * setActivity, watches the model's LiveData and pushes values into these views. The getters here
 * only return the last values stored. Views get model data only once setModel has been called, and
 * the back clicks do nothing until setActivity has been called.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.cyletia.nanjingwisdom.core.vm.login.LoginViewModel;

public abstract class LoginFragmentBinding extends ViewDataBinding {

  /**
   * Read by the subclass's binding pass and its click handler; while it is null, the bound
   * EditTexts get null text and the checkbox shows unchecked.
   */
  @Bindable
  protected LoginViewModel mModel;

  /**
   * Read only when a back click arrives, to call onBackPressed; while it is null those clicks are
   * ignored.
   */
  @Bindable
  protected FragmentActivity mActivity;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Button loginBtnLogin;

  @NonNull
  public final CheckBox loginCbAgreement;

  @NonNull
  public final EditText loginEtCode;

  @NonNull
  public final EditText loginEtPhoneNum;

  @NonNull
  public final TextInputLayout loginTilCode;

  @NonNull
  public final TextInputLayout loginTilPhoneNum;

  @NonNull
  public final TextView loginTvAgreementHint;

  @NonNull
  public final TextView loginTvGetCode;

  @NonNull
  public final TextView loginTvPwLogin;

  @NonNull
  public final TextView loginTvTitleHint;

  @NonNull
  public final TextView userClause;

  /**
   * Receives views already found in the inflated hierarchy; _localFieldCount sets how many
   * observable slots the base class reserves (the subclass passes 3, one per watched LiveData).
   */
  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, Button loginBtnLogin, CheckBox loginCbAgreement, EditText loginEtCode,
      EditText loginEtPhoneNum, TextInputLayout loginTilCode, TextInputLayout loginTilPhoneNum,
      TextView loginTvAgreementHint, TextView loginTvGetCode, TextView loginTvPwLogin,
      TextView loginTvTitleHint, TextView userClause) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.loginBtnLogin = loginBtnLogin;
    this.loginCbAgreement = loginCbAgreement;
    this.loginEtCode = loginEtCode;
    this.loginEtPhoneNum = loginEtPhoneNum;
    this.loginTilCode = loginTilCode;
    this.loginTilPhoneNum = loginTilPhoneNum;
    this.loginTvAgreementHint = loginTvAgreementHint;
    this.loginTvGetCode = loginTvGetCode;
    this.loginTvPwLogin = loginTvPwLogin;
    this.loginTvTitleHint = loginTvTitleHint;
    this.userClause = userClause;
  }

  /**
   * Implemented by LoginFragmentBindingImpl, which stores the model, sets a dirty bit and
   * schedules a rebind.
   */
  public abstract void setModel(@Nullable LoginViewModel model);

  @Nullable
  public LoginViewModel getModel() {
    return mModel;
  }

  public abstract void setActivity(@Nullable FragmentActivity activity);

  @Nullable
  public FragmentActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default binding component; attachToRoot true adds the inflated view to root, while
   * false only uses root for layout parameters.
   */
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one; the result is cast, so the view
   * must come from login_fragment.
   */
  public static LoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginFragmentBinding)bind(component, view, R.layout.login_fragment);
  }
}
