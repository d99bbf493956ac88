/*
 * Holds typed references to the views of the invitation-message layout and one bindable
 * HomeFragment variable, and provides the static entry points that build a binding for that
 * layout. The inflate overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the component overloads, which pass R.layout.invtation_msg_fragment to
 * ViewDataBinding.inflateInternal. bind does the same for a view that has already been inflated.
 * The subclass constructor fills the final view fields once, so they stay fixed for the life of
 * the binding.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletia.nanjingwisdom.R;
import com.cyletia.nanjingwisdom.core.view.mian.HomeFragment;

/**
 * 邀请短信
 * */
public abstract class InvtationMsgFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addFamilyImg;

  @NonNull
  public final TextView addFamilyText;

  @NonNull
  public final RelativeLayout addManFamily;

  @NonNull
  public final ImageView addTenantImg;

  @NonNull
  public final TextView addTenantText;

  @NonNull
  public final RelativeLayout addTenantView;

  @NonNull
  public final RelativeLayout addmanTime;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final TextView nextBtv;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final LinearLayout viewTime;

  /**
   * Fragment supplied through setMians, or through setVariable in the subclass; null until one of
   * them runs.
   */
  @Bindable
  protected HomeFragment mMians;

  /**
   * Receives views the subclass has already located and stores them once. The subclass passes 0 as
   * _localFieldCount because this layout observes no fields.
   */
  protected InvtationMsgFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addFamilyImg, TextView addFamilyText, RelativeLayout addManFamily,
      ImageView addTenantImg, TextView addTenantText, RelativeLayout addTenantView,
      RelativeLayout addmanTime, TextView endTime, EditText inputPhone, TextView nextBtv,
      TextView startTime, LinearLayout viewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFamilyImg = addFamilyImg;
    this.addFamilyText = addFamilyText;
    this.addManFamily = addManFamily;
    this.addTenantImg = addTenantImg;
    this.addTenantText = addTenantText;
    this.addTenantView = addTenantView;
    this.addmanTime = addmanTime;
    this.endTime = endTime;
    this.inputPhone = inputPhone;
    this.nextBtv = nextBtv;
    this.startTime = startTime;
    this.viewTime = viewTime;
  }

  public abstract void setMians(@Nullable HomeFragment mians);

  /**
   * Returns whatever setMians last stored, or null if it has not run yet.
   */
  @Nullable
  public HomeFragment getMians() {
    return mMians;
  }

  /**
   * Inflates under root with the default component, attaching the result only when attachToRoot is
   * true.
   */
  @NonNull
  public static InvtationMsgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root-taking overloads end here; the layout id is fixed, so the result is always a binding
   * for this layout.
   */
  @NonNull
  @Deprecated
  public static InvtationMsgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InvtationMsgFragmentBinding>inflateInternal(inflater, R.layout.invtation_msg_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static InvtationMsgFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvtationMsgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InvtationMsgFragmentBinding>inflateInternal(inflater, R.layout.invtation_msg_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static InvtationMsgFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvtationMsgFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (InvtationMsgFragmentBinding)bind(component, view, R.layout.invtation_msg_fragment);
  }
}
