/*
 * Gives typed access to the views of the user_info_modify_psd_fragment layout. These are a back
 * image, a button, two text views, and four input fields each paired with a TextInputLayout. It
 * also holds two bindable variables, an activity and a UserInfoViewModel. Their setters are
 * abstract and left to a subclass, while the getters here just return the protected fields. The
 * static inflate and bind overloads reach the data binding library with this layout id, and those
 * without a component use the default component.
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
import com.cyletia.nanjingwisdom.core.vm.user.UserInfoViewModel;

@SuppressWarnings("unused")
public abstract class UserInfoModifyPsdFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Button loginBtnLogin;

  @NonNull
  public final TextView loginTvGetCode;

  @NonNull
  public final TextView loginTvTitleHint;

  @NonNull
  public final EditText modifyPsdCode;

  @NonNull
  public final TextInputLayout modifyPsdCodeTl;

  @NonNull
  public final EditText modifyPsdEt1;

  @NonNull
  public final EditText modifyPsdEt2;

  @NonNull
  public final EditText modifyPsdPhone;

  @NonNull
  public final TextInputLayout modifyPsdPhoneTl;

  @NonNull
  public final TextInputLayout modifyPsdTl1;

  @NonNull
  public final TextInputLayout modifyPsdTl2;

  @Bindable
  protected FragmentActivity mActivity;

  /**
   * Model whose data the layout's expressions can read; it stays null until setModel assigns it.
   */
  @Bindable
  protected UserInfoViewModel mModel;

  protected UserInfoModifyPsdFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, Button loginBtnLogin, TextView loginTvGetCode,
      TextView loginTvTitleHint, EditText modifyPsdCode, TextInputLayout modifyPsdCodeTl,
      EditText modifyPsdEt1, EditText modifyPsdEt2, EditText modifyPsdPhone,
      TextInputLayout modifyPsdPhoneTl, TextInputLayout modifyPsdTl1, TextInputLayout modifyPsdTl2) {
    // No included layouts are passed in, so unlike a title-bearing binding no child binding is
    // linked here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.loginBtnLogin = loginBtnLogin;
    this.loginTvGetCode = loginTvGetCode;
    this.loginTvTitleHint = loginTvTitleHint;
    this.modifyPsdCode = modifyPsdCode;
    this.modifyPsdCodeTl = modifyPsdCodeTl;
    this.modifyPsdEt1 = modifyPsdEt1;
    this.modifyPsdEt2 = modifyPsdEt2;
    this.modifyPsdPhone = modifyPsdPhone;
    this.modifyPsdPhoneTl = modifyPsdPhoneTl;
    this.modifyPsdTl1 = modifyPsdTl1;
    this.modifyPsdTl2 = modifyPsdTl2;
  }

  /**
   * Abstract, so each concrete binding decides how the activity is stored and when a rebind is
   * requested.
   */
  public abstract void setActivity(@Nullable FragmentActivity activity);

  /**
   * Abstract counterpart of setActivity for the view model; null is accepted per the annotation.
   */
  public abstract void setModel(@Nullable UserInfoViewModel model);

  @Nullable
  public UserInfoViewModel getModel() {
    // Returns the field as it stands and does no lookup, so the result is null before setModel has
    // run.
    return mModel;
  }

  @Nullable
  public FragmentActivity getActivity() {
    // Same as getModel: the stored field, or null if setActivity was never called.
    return mActivity;
  }

  @NonNull
  public static UserInfoModifyPsdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root lends layout parameters only and the inflated tree is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserInfoModifyPsdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserInfoModifyPsdFragmentBinding>inflateInternal(inflater, R.layout.user_info_modify_psd_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UserInfoModifyPsdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserInfoModifyPsdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the result is a detached tree without parent layout parameters.
    return ViewDataBinding.<UserInfoModifyPsdFragmentBinding>inflateInternal(inflater, R.layout.user_info_modify_psd_fragment, null, false, component);
  }

  public static UserInfoModifyPsdFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserInfoModifyPsdFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already tied to this layout root or creates one; the cast assumes the
    // root came from user_info_modify_psd_fragment.
    return (UserInfoModifyPsdFragmentBinding)bind(component, view, R.layout.user_info_modify_psd_fragment);
  }
}
