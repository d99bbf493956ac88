/*
 * Gives typed access to the views of the user_info_modify_auth_fragment layout. These are an
 * included title, two row containers, two text views and two image views. The static inflate and
 * bind overloads all resolve through the data binding library with this layout id, and the ones
 * without a component use the default component. The constructor stores views that a concrete
 * subclass has already found. It links the title binding as a child before the plain views are
 * assigned.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletia.nanjingwisdom.R;

@SuppressWarnings("unused")
public abstract class UserInfoModifyAuthFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TitleBinding title;

  @NonNull
  public final ImageView userAuthMore;

  @NonNull
  public final ImageView userAuthMore2;

  @NonNull
  public final RelativeLayout userAuthRl1;

  @NonNull
  public final RelativeLayout userAuthRl2;

  @NonNull
  public final TextView userAuthTv;

  @NonNull
  public final TextView userAuthTv1;

  protected UserInfoModifyAuthFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBinding title, ImageView userAuthMore, ImageView userAuthMore2,
      RelativeLayout userAuthRl1, RelativeLayout userAuthRl2, TextView userAuthTv,
      TextView userAuthTv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    // Links the included title binding to this parent so the title's rebind requests go through
    // it.
    setContainedBinding(this.title);
    this.userAuthMore = userAuthMore;
    this.userAuthMore2 = userAuthMore2;
    this.userAuthRl1 = userAuthRl1;
    this.userAuthRl2 = userAuthRl2;
    this.userAuthTv = userAuthTv;
    this.userAuthTv1 = userAuthTv1;
  }

  @NonNull
  public static UserInfoModifyAuthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserInfoModifyAuthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the inflated views stay
    // detached from it.
    return ViewDataBinding.<UserInfoModifyAuthFragmentBinding>inflateInternal(inflater, R.layout.user_info_modify_auth_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UserInfoModifyAuthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserInfoModifyAuthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the inflated root gets no parent layout parameters.
    return ViewDataBinding.<UserInfoModifyAuthFragmentBinding>inflateInternal(inflater, R.layout.user_info_modify_auth_fragment, null, false, component);
  }

  public static UserInfoModifyAuthFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserInfoModifyAuthFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the existing binding for this layout root or builds one; the cast fails if the root
    // came from a different layout.
    return (UserInfoModifyAuthFragmentBinding)bind(component, view, R.layout.user_info_modify_auth_fragment);
  }
}
