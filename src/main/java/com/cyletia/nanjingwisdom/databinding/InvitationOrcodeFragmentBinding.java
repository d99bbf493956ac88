/*
 * Holds typed references to the views of the invitation_orcode_fragment layout plus one bindable
 * variable of type HomeFragment, and offers static factories that inflate the layout or bind an
 * existing view tree. The overloads that take no component fetch DataBindingUtil's default
 * component and forward to their deprecated twins, which pass the layout id to ViewDataBinding.
 * The concrete subclass passes each view to the protected constructor, which stores it in a final
 * field, and implements setMians to store the variable that getMians reads back.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class InvitationOrcodeFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null and is set once from the constructor arguments.
   */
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
  public final LinearLayout changerTime;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final RelativeLayout getMore;

  @NonNull
  public final TextView homeDname;

  @NonNull
  public final TextView homeNameIn;

  @NonNull
  public final RelativeLayout homenameView;

  @NonNull
  public final TextView nextBtv;

  @NonNull
  public final RelativeLayout orView;

  @NonNull
  public final ImageView orcodeIcon;

  @NonNull
  public final RelativeLayout orcodeMan;

  @NonNull
  public final TextView orcodename;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView textAgree;

  @NonNull
  public final TextView textNo;

  @NonNull
  public final LinearLayout viewTime;

  /**
   * Null until setMians, or setVariable with the matching id, is called; protected so the subclass
   * can write it while callers go through getMians.
   */
  @Bindable
  protected HomeFragment mMians;

  /**
   * Views arrive by position, so argument order must match field order; swapping two arguments of
   * the same type would compile and bind the wrong view.
   */
  protected InvitationOrcodeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addFamilyImg, TextView addFamilyText,
      RelativeLayout addManFamily, ImageView addTenantImg, TextView addTenantText,
      RelativeLayout addTenantView, RelativeLayout addmanTime, LinearLayout changerTime,
      TextView endTime, RelativeLayout getMore, TextView homeDname, TextView homeNameIn,
      RelativeLayout homenameView, TextView nextBtv, RelativeLayout orView, ImageView orcodeIcon,
      RelativeLayout orcodeMan, TextView orcodename, TextView startTime, TextView textAgree,
      TextView textNo, LinearLayout viewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFamilyImg = addFamilyImg;
    this.addFamilyText = addFamilyText;
    this.addManFamily = addManFamily;
    this.addTenantImg = addTenantImg;
    this.addTenantText = addTenantText;
    this.addTenantView = addTenantView;
    this.addmanTime = addmanTime;
    this.changerTime = changerTime;
    this.endTime = endTime;
    this.getMore = getMore;
    this.homeDname = homeDname;
    this.homeNameIn = homeNameIn;
    this.homenameView = homenameView;
    this.nextBtv = nextBtv;
    this.orView = orView;
    this.orcodeIcon = orcodeIcon;
    this.orcodeMan = orcodeMan;
    this.orcodename = orcodename;
    this.startTime = startTime;
    this.textAgree = textAgree;
    this.textNo = textNo;
    this.viewTime = viewTime;
  }

  /**
   * Abstract here; the subclass decides what setting the variable does beyond storing it.
   */
  public abstract void setMians(@Nullable HomeFragment Mians);

  /**
   * Returns the last value given to setMians, or null if none has been set.
   */
  @Nullable
  public HomeFragment getMians() {
    return mMians;
  }

  @NonNull
  public static InvitationOrcodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InvitationOrcodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.invitation_orcode_fragment under root and returns the
    // binding typed as this class.
    return ViewDataBinding.<InvitationOrcodeFragmentBinding>inflateInternal(inflater, R.layout.invitation_orcode_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InvitationOrcodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InvitationOrcodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a detached tree; the caller must attach getRoot() itself.
    return ViewDataBinding.<InvitationOrcodeFragmentBinding>inflateInternal(inflater, R.layout.invitation_orcode_fragment, null, false, component);
  }

  public static InvitationOrcodeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvitationOrcodeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the runtime returns for this layout id.
    return (InvitationOrcodeFragmentBinding)bind(component, view, R.layout.invitation_orcode_fragment);
  }
}
