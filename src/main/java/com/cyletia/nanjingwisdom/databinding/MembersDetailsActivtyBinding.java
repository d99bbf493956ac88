/*
 * Holds typed references to the members_details_activty views and provides the static ways to
 * create them. The views are a LinearLayout, a CircleImageView, nine TextViews, a RelativeLayout
 * and an included title binding. The inflate overloads without a component use DataBindingUtil's
 * default component and delegate to the deprecated overloads, which call inflateInternal with
 * R.layout.members_details_activty. bind attaches to a view that already exists. A subclass passes
 * every view in through the protected constructor, and the fields never change afterwards.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletia.nanjingwisdom.R;
import com.cyletia.nanjingwisdom.utli.CircleImageView;

public abstract class MembersDetailsActivtyBinding extends ViewDataBinding {
  /**
   * The fields stand in the order of the constructor's parameters, which is not the order of the
   * views in the layout.
   */
  @NonNull
  public final LinearLayout changerMan;

  @NonNull
  public final CircleImageView detailsIcon;

  @NonNull
  public final TextView homeMun;

  @NonNull
  public final TextView manId;

  @NonNull
  public final TextView manName;

  @NonNull
  public final TextView manNametime;

  @NonNull
  public final TextView manPhone;

  @NonNull
  public final TextView manSex;

  @NonNull
  public final TextView manType;

  @NonNull
  public final TextView membersName;

  @NonNull
  public final RelativeLayout noThink;

  /**
   * Binding of the included title layout, kept as a nested binding so its own pass can be
   * triggered from this one.
   */
  @NonNull
  public final TitleBinding titleView;

  /**
   * Each view argument must be the instance from this binding's layout. A subclass that mixes up
   * two TextView arguments still compiles but fills the wrong field.
   */
  protected MembersDetailsActivtyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout changerMan, CircleImageView detailsIcon, TextView homeMun,
      TextView manId, TextView manName, TextView manNametime, TextView manPhone, TextView manSex,
      TextView manType, TextView membersName, RelativeLayout noThink, TitleBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changerMan = changerMan;
    this.detailsIcon = detailsIcon;
    this.homeMun = homeMun;
    this.manId = manId;
    this.manName = manName;
    this.manNametime = manNametime;
    this.manPhone = manPhone;
    this.manSex = manSex;
    this.manType = manType;
    this.membersName = membersName;
    this.noThink = noThink;
    this.titleView = titleView;
    // Makes this binding the parent of the title binding, so title rebinds are driven from here.
    setContainedBinding(this.titleView);
  }

  @NonNull
  public static MembersDetailsActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MembersDetailsActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False uses root only for layout
    // parameters.
    return ViewDataBinding.<MembersDetailsActivtyBinding>inflateInternal(inflater, R.layout.members_details_activty, root, attachToRoot, component);
  }

  @NonNull
  public static MembersDetailsActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MembersDetailsActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: no layout parameters are taken from any container.
    return ViewDataBinding.<MembersDetailsActivtyBinding>inflateInternal(inflater, R.layout.members_details_activty, null, false, component);
  }

  public static MembersDetailsActivtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MembersDetailsActivtyBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view using the layout id. The cast assumes the view was inflated
    // from members_details_activty.
    return (MembersDetailsActivtyBinding)bind(component, view, R.layout.members_details_activty);
  }
}
