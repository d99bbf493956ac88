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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyletia.nanjingwisdom.R;
import com.cyletia.nanjingwisdom.utli.CircleImageView;

/**
 * Binding for R.layout.mine_fragment: the head (photo, name, verification), and one row per service.
 */
public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout carMag;

  @NonNull
  public final RelativeLayout mineAbout;

  @NonNull
  public final RelativeLayout mineBill;

  @NonNull
  public final RelativeLayout mineDoorcar;

  @NonNull
  public final RelativeLayout mineExamine;

  @NonNull
  public final LinearLayout mineGoAuth;

  @NonNull
  public final RelativeLayout mineHousingmangement;

  @NonNull
  public final CircleImageView mineManIcon;

  @NonNull
  public final TextView mineManName;

  @NonNull
  public final RelativeLayout mineManhomme;

  @NonNull
  public final ImageView mineMessage;

  @NonNull
  public final RelativeLayout mineOrder;

  @NonNull
  public final RelativeLayout mineProblem;

  @NonNull
  public final RelativeLayout mineSet;

  @NonNull
  public final RelativeLayout mineShare;

  @NonNull
  public final TextView mineVerifyFlag;

  protected MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout carMag, RelativeLayout mineAbout, RelativeLayout mineBill, RelativeLayout mineDoorcar, RelativeLayout mineExamine, LinearLayout mineGoAuth, RelativeLayout mineHousingmangement, CircleImageView mineManIcon, TextView mineManName, RelativeLayout mineManhomme, ImageView mineMessage, RelativeLayout mineOrder, RelativeLayout mineProblem, RelativeLayout mineSet, RelativeLayout mineShare, TextView mineVerifyFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carMag = carMag;
    this.mineAbout = mineAbout;
    this.mineBill = mineBill;
    this.mineDoorcar = mineDoorcar;
    this.mineExamine = mineExamine;
    this.mineGoAuth = mineGoAuth;
    this.mineHousingmangement = mineHousingmangement;
    this.mineManIcon = mineManIcon;
    this.mineManName = mineManName;
    this.mineManhomme = mineManhomme;
    this.mineMessage = mineMessage;
    this.mineOrder = mineOrder;
    this.mineProblem = mineProblem;
    this.mineSet = mineSet;
    this.mineShare = mineShare;
    this.mineVerifyFlag = mineVerifyFlag;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, null, false, component);
  }

  public static MineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragmentBinding)bind(component, view, R.layout.mine_fragment);
  }
}
