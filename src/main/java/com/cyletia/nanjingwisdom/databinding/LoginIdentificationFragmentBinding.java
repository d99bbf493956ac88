/*
 * Declares typed view handles and two bindable variables, an IDentificationViewModel and a
 * FragmentActivity, for the login_identification_fragment layout, plus static inflate and bind
 * entry points for that layout. setModel and setActivity are abstract here. getModel and
 * getActivity only return what a subclass last stored in mModel and mActivity. The sixteen view
 * fields are final and set once by the constructor, so holders of an instance use them without
 * lookups.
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

import com.cyletia.nanjingwisdom.R;
import com.cyletia.nanjingwisdom.core.vm.login.IDentificationViewModel;

public abstract class LoginIdentificationFragmentBinding extends ViewDataBinding {

  /**
   * Null until a subclass's setModel stores it; getModel returns it as is.
   */
  @Bindable
  protected IDentificationViewModel mModel;

  /**
   * Null until a subclass's setActivity stores it; getActivity returns it as is.
   */
  @Bindable
  protected FragmentActivity mActivity;

  @NonNull
  public final ImageView cardIv;

  @NonNull
  public final Button idCardBtSubmit;

  @NonNull
  public final EditText idCardEtAddress;

  /**
   * Typed as TextView, as is idCardEtGender, while the other Et fields are EditText, so only
   * TextView methods are available on these two.
   */
  @NonNull
  public final TextView idCardEtBirthday;

  @NonNull
  public final TextView idCardEtGender;

  @NonNull
  public final EditText idCardEtName;

  @NonNull
  public final EditText idCardEtNum;

  @NonNull
  public final ImageView identificationIvBack;

  @NonNull
  public final TextView identificationTvTitleHint;

  @NonNull
  public final ImageView identityImg;

  @NonNull
  public final TextView identityStatus;

  @NonNull
  public final TextView textBtr;

  @NonNull
  public final TextView textIdcord;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNothink;

  @NonNull
  public final TextView textSex;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the view arguments
   * arrive in the same order in which the fields are declared.
   */
  protected LoginIdentificationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cardIv, Button idCardBtSubmit, EditText idCardEtAddress,
      TextView idCardEtBirthday, TextView idCardEtGender, EditText idCardEtName,
      EditText idCardEtNum, ImageView identificationIvBack, TextView identificationTvTitleHint,
      ImageView identityImg, TextView identityStatus, TextView textBtr, TextView textIdcord,
      TextView textName, TextView textNothink, TextView textSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardIv = cardIv;
    this.idCardBtSubmit = idCardBtSubmit;
    this.idCardEtAddress = idCardEtAddress;
    this.idCardEtBirthday = idCardEtBirthday;
    this.idCardEtGender = idCardEtGender;
    this.idCardEtName = idCardEtName;
    this.idCardEtNum = idCardEtNum;
    this.identificationIvBack = identificationIvBack;
    this.identificationTvTitleHint = identificationTvTitleHint;
    this.identityImg = identityImg;
    this.identityStatus = identityStatus;
    this.textBtr = textBtr;
    this.textIdcord = textIdcord;
    this.textName = textName;
    this.textNothink = textNothink;
    this.textSex = textSex;
  }

  /**
   * Abstract: what storing a model does to the views depends on the subclass.
   */
  public abstract void setModel(@Nullable IDentificationViewModel model);

  @Nullable
  public IDentificationViewModel getModel() {
    return mModel;
  }

  public abstract void setActivity(@Nullable FragmentActivity activity);

  @Nullable
  public FragmentActivity getActivity() {
    return mActivity;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root; the layout is always
   * login_identification_fragment.
   */
  @NonNull
  public static LoginIdentificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginIdentificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginIdentificationFragmentBinding>inflateInternal(inflater, R.layout.login_identification_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static LoginIdentificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginIdentificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginIdentificationFragmentBinding>inflateInternal(inflater, R.layout.login_identification_fragment, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating one; the cast requires the view to
   * come from login_identification_fragment.
   */
  public static LoginIdentificationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is handed to ViewDataBinding.bind; the one-argument form passes
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  public static LoginIdentificationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LoginIdentificationFragmentBinding)bind(component, view, R.layout.login_identification_fragment);
  }
}
