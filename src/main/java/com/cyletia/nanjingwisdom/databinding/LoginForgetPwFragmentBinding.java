/*
 * Holds typed references to the views of the login_forget_pw_fragment layout, plus two bindable
 * variables: a ForgetPassWordViewModel and a FragmentActivity. The static inflate and bind
 * overloads build an instance for that layout. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated component variants. The subclass
 * constructor fills the final view fields once. The model and activity are replaced afterwards
 * through the abstract setters, which the subclass implements by flagging dirty bits and
 * requesting a rebind.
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
import com.cyletia.nanjingwisdom.core.vm.login.ForgetPassWordViewModel;

/**
 * 忘记密码
 * */
public abstract class LoginForgetPwFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final TextView forgetPwHint;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextInputLayout tilCode;

  @NonNull
  public final TextInputLayout tilIdCard;

  @NonNull
  public final TextInputLayout tilPhoneNum;

  @NonNull
  public final Button tvGetCode;

  /**
   * The subclass shows this view model's three LiveData strings in the edit texts and writes typed
   * text back into them; null until setModel runs.
   */
  @Bindable
  protected ForgetPassWordViewModel mModel;

  /**
   * The subclass's back-click handler reads this activity; while it is null, that click does
   * nothing.
   */
  @Bindable
  protected FragmentActivity mActivity;

  /**
   * The subclass passes 3 as _localFieldCount, one slot for each LiveData it observes.
   */
  protected LoginForgetPwFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, EditText etCode, EditText etIdCard,
      EditText etPhoneNum, TextView forgetPwHint, ImageView ivBack, TextInputLayout tilCode,
      TextInputLayout tilIdCard, TextInputLayout tilPhoneNum, Button tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etCode = etCode;
    this.etIdCard = etIdCard;
    this.etPhoneNum = etPhoneNum;
    this.forgetPwHint = forgetPwHint;
    this.ivBack = ivBack;
    this.tilCode = tilCode;
    this.tilIdCard = tilIdCard;
    this.tilPhoneNum = tilPhoneNum;
    this.tvGetCode = tvGetCode;
  }

  /**
   * The implementation stores the model, sets its dirty bit, notifies property id 4 and requests a
   * rebind.
   */
  public abstract void setModel(@Nullable ForgetPassWordViewModel model);

  @Nullable
  public ForgetPassWordViewModel getModel() {
    return mModel;
  }

  /**
   * The implementation stores the activity and requests a rebind, but no view depends on it.
   */
  public abstract void setActivity(@Nullable FragmentActivity activity);

  /**
   * Returns the last activity set, or null.
   */
  @Nullable
  public FragmentActivity getActivity() {
    return mActivity;
  }

  /**
   * Inflates under root with the default component, attaching only when attachToRoot is true.
   */
  @NonNull
  public static LoginForgetPwFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root-taking overloads end here with the fixed layout id.
   */
  @NonNull
  @Deprecated
  public static LoginForgetPwFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginForgetPwFragmentBinding>inflateInternal(inflater, R.layout.login_forget_pw_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller places the returned root view.
   */
  @NonNull
  public static LoginForgetPwFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginForgetPwFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginForgetPwFragmentBinding>inflateInternal(inflater, R.layout.login_forget_pw_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static LoginForgetPwFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginForgetPwFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginForgetPwFragmentBinding)bind(component, view, R.layout.login_forget_pw_fragment);
  }
}
