package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletia.nanjingwisdom.R;

/**
 * Typed views of R.layout.invitation_activty (InvitationActivty): the tab bar, each tab's icon and
 * the container the three invitation fragments go in.
 */
public abstract class InvitationActivtyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout iconNothink;

  @NonNull
  public final LinearLayout invitationMsg;

  @NonNull
  public final LinearLayout invitationTab1;

  @NonNull
  public final LinearLayout invitationTab2;

  @NonNull
  public final FrameLayout invtationViewContent;

  @NonNull
  public final ImageView msgIcon;

  @NonNull
  public final ImageView oneIcon;

  @NonNull
  public final ImageView orCodeIcon;

  @NonNull
  public final TitleBinding titleView;

  protected InvitationActivtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout iconNothink, LinearLayout invitationMsg, LinearLayout invitationTab1,
      LinearLayout invitationTab2, FrameLayout invtationViewContent, ImageView msgIcon,
      ImageView oneIcon, ImageView orCodeIcon, TitleBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconNothink = iconNothink;
    this.invitationMsg = invitationMsg;
    this.invitationTab1 = invitationTab1;
    this.invitationTab2 = invitationTab2;
    this.invtationViewContent = invtationViewContent;
    this.msgIcon = msgIcon;
    this.oneIcon = oneIcon;
    this.orCodeIcon = orCodeIcon;
    this.titleView = titleView;
    setContainedBinding(this.titleView);
  }

  @NonNull
  public static InvitationActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InvitationActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InvitationActivtyBinding>inflateInternal(inflater, R.layout.invitation_activty, root, attachToRoot, component);
  }

  @NonNull
  public static InvitationActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InvitationActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InvitationActivtyBinding>inflateInternal(inflater, R.layout.invitation_activty, null, false, component);
  }

  public static InvitationActivtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvitationActivtyBinding bind(@NonNull View view, @Nullable Object component) {
    return (InvitationActivtyBinding)bind(component, view, R.layout.invitation_activty);
  }
}
