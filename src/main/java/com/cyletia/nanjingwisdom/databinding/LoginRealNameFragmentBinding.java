/*
 * Holds typed, non-null references to the views of the login_real_name_fragment layout, together
 * with two bindable variables: a RealNameViewModel and a FragmentActivity. The setters for those
 * variables are abstract and left to the concrete binding. The static inflate overloads build the
 * views from the layout id through ViewDataBinding.inflateInternal, and the bind overloads wrap a
 * view that is already inflated. Both return an instance of this type, so callers reach the views
 * through its public final fields and supply data through setModel and setActivity.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.cyletia.nanjingwisdom.R;
import com.cyletia.nanjingwisdom.core.vm.login.RealNameViewModel;

public abstract class LoginRealNameFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button identificationBtnAfreshPhoto;

  @NonNull
  public final Button identificationBtnConfirmed;

  @NonNull
  public final Button identificationBtnTake;

  @NonNull
  public final ImageView identificationIvIdCard;

  @NonNull
  public final ConstraintLayout identificationTopLayout;

  @NonNull
  public final TextView identificationTvTitleHint;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView loginTvPwLogin;

  @NonNull
  public final ProgressBar progressBarH;

  @NonNull
  public final TextView progressBarHStartText;

  @NonNull
  public final TextView progressBarHStopText;

  @NonNull
  public final View splitLine;

  /**
   * Read by getModel and by the concrete binding during rebinds. The concrete setModel assigns it
   * and then marks the model bit dirty, so writing the field directly would skip that rebind.
   */
  @Bindable
  protected RealNameViewModel mModel;

  @Bindable
  protected FragmentActivity mActivity;

  /**
   * _localFieldCount tells the base class how many observable slots to track, and the concrete
   * binding passes 1. Each view argument is stored once in a final field, so the set of views
   * cannot change after construction.
   */
  protected LoginRealNameFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button identificationBtnAfreshPhoto, Button identificationBtnConfirmed,
      Button identificationBtnTake, ImageView identificationIvIdCard,
      ConstraintLayout identificationTopLayout, TextView identificationTvTitleHint,
      ImageView ivBack, TextView loginTvPwLogin, ProgressBar progressBarH,
      TextView progressBarHStartText, TextView progressBarHStopText, View splitLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.identificationBtnAfreshPhoto = identificationBtnAfreshPhoto;
    this.identificationBtnConfirmed = identificationBtnConfirmed;
    this.identificationBtnTake = identificationBtnTake;
    this.identificationIvIdCard = identificationIvIdCard;
    this.identificationTopLayout = identificationTopLayout;
    this.identificationTvTitleHint = identificationTvTitleHint;
    this.ivBack = ivBack;
    this.loginTvPwLogin = loginTvPwLogin;
    this.progressBarH = progressBarH;
    this.progressBarHStartText = progressBarHStartText;
    this.progressBarHStopText = progressBarHStopText;
    this.splitLine = splitLine;
  }

  public abstract void setModel(@Nullable RealNameViewModel model);

  /**
   * Returns whatever was last passed to setModel, or null before any call.
   */
  @Nullable
  public RealNameViewModel getModel() {
    return mModel;
  }

  public abstract void setActivity(@Nullable FragmentActivity activity);

  @Nullable
  public FragmentActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static LoginRealNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; the four-argument overload it calls is
    // marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginRealNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginRealNameFragmentBinding>inflateInternal(inflater, R.layout.login_real_name_fragment, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflater ignores the layout parameters of the layout's root and returns an
   * unattached view, so the caller must add binding.getRoot() to a parent itself.
   */
  @NonNull
  public static LoginRealNameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginRealNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginRealNameFragmentBinding>inflateInternal(inflater, R.layout.login_real_name_fragment, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated login_real_name_fragment layout, and the
   * cast relies on the base bind returning a binding for that layout id.
   */
  public static LoginRealNameFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginRealNameFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginRealNameFragmentBinding)bind(component, view, R.layout.login_real_name_fragment);
  }
}
