/*
 * Holds typed references to the views of the invitation_one_fragment layout and offers static
 * factories that either inflate that layout or bind a view tree that was already inflated,
 * returning an instance of this abstract class. Each inflate and bind overload that takes no
 * component fetches DataBindingUtil's default component and forwards to its deprecated twin, which
 * hands the layout id to ViewDataBinding. The concrete subclass supplies the view instances
 * through the protected constructor, which stores each one in a final field, so the references
 * never change for the life of the binding. No bindable variable is declared, so callers read and
 * write the views directly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletia.nanjingwisdom.R;

public abstract class InvitationOneFragmentBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, and is assigned exactly once in the constructor
   * from the arguments the subclass passes.
   */
  @NonNull
  public final ImageView addFamilyImg;

  @NonNull
  public final TextView addOnefamilyText;

  @NonNull
  public final RelativeLayout addOnemanFamily;

  @NonNull
  public final TextView addOnetenantText;

  @NonNull
  public final RelativeLayout addOnetenantView;

  @NonNull
  public final ImageView addTenantImg;

  @NonNull
  public final RelativeLayout addmanTime;

  /**
   * The seven EditText fields (broMan, inPutcode, inputPhone, manAdddress, manIdcard, manSex,
   * nameString) are the views a user can type into; reading their text is left to the caller.
   */
  @NonNull
  public final EditText broMan;

  @NonNull
  public final LinearLayout changerTime;

  @NonNull
  public final TextView datamgs;

  @NonNull
  public final TextView endOneTime;

  @NonNull
  public final ImageView faceedImg;

  @NonNull
  public final LinearLayout idcardData;

  @NonNull
  public final ImageView idcardImg;

  @NonNull
  public final ImageView idcardImgs;

  @NonNull
  public final RelativeLayout idcardName;

  @NonNull
  public final RelativeLayout idcardNum;

  @NonNull
  public final RelativeLayout idcardPosition;

  @NonNull
  public final RelativeLayout idcardSex;

  @NonNull
  public final RelativeLayout idcardTime;

  @NonNull
  public final RelativeLayout idonecarded;

  /**
   * imgOne to imgFour and imgOne2 to imgFour2 form two parallel sets of four text views; the
   * subclass fills each one from its own slot, so no two fields share a view.
   */
  @NonNull
  public final TextView imgFour;

  @NonNull
  public final TextView imgFour2;

  @NonNull
  public final TextView imgOne;

  @NonNull
  public final TextView imgOne2;

  @NonNull
  public final TextView imgThree;

  @NonNull
  public final TextView imgThree2;

  @NonNull
  public final TextView imgTwo;

  @NonNull
  public final TextView imgTwo2;

  @NonNull
  public final EditText inPutcode;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final EditText manAdddress;

  @NonNull
  public final EditText manIdcard;

  @NonNull
  public final EditText manSex;

  @NonNull
  public final EditText nameString;

  @NonNull
  public final TextView nextBtv;

  @NonNull
  public final TextView noThinkCode;

  @NonNull
  public final TextView noThinkIdcrad;

  @NonNull
  public final TextView noThinkPhone;

  /**
   * Typed as plain View rather than a widget subclass, so only View methods such as visibility are
   * available without a cast.
   */
  @NonNull
  public final View noThinkView;

  @NonNull
  public final LinearLayout oneFaceed;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final LinearLayout progressView2;

  @NonNull
  public final TextView startOneTime;

  @NonNull
  public final TextView toCommitBtv;

  @NonNull
  public final TextView toCommitMan;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final RelativeLayout viewGetcode;

  @NonNull
  public final LinearLayout viewOnetime;

  /**
   * Argument order must match the field order exactly, because the subclass passes views by
   * position; swapping two arguments of the same type would still compile and bind the wrong view.
   * _localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking from it.
   */
  protected InvitationOneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addFamilyImg, TextView addOnefamilyText, RelativeLayout addOnemanFamily,
      TextView addOnetenantText, RelativeLayout addOnetenantView, ImageView addTenantImg,
      RelativeLayout addmanTime, EditText broMan, LinearLayout changerTime, TextView datamgs,
      TextView endOneTime, ImageView faceedImg, LinearLayout idcardData, ImageView idcardImg,
      ImageView idcardImgs, RelativeLayout idcardName, RelativeLayout idcardNum,
      RelativeLayout idcardPosition, RelativeLayout idcardSex, RelativeLayout idcardTime,
      RelativeLayout idonecarded, TextView imgFour, TextView imgFour2, TextView imgOne,
      TextView imgOne2, TextView imgThree, TextView imgThree2, TextView imgTwo, TextView imgTwo2,
      EditText inPutcode, EditText inputPhone, EditText manAdddress, EditText manIdcard,
      EditText manSex, EditText nameString, TextView nextBtv, TextView noThinkCode,
      TextView noThinkIdcrad, TextView noThinkPhone, View noThinkView, LinearLayout oneFaceed,
      LinearLayout progressView, LinearLayout progressView2, TextView startOneTime,
      TextView toCommitBtv, TextView toCommitMan, TextView tvGetCode, RelativeLayout viewGetcode,
      LinearLayout viewOnetime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFamilyImg = addFamilyImg;
    this.addOnefamilyText = addOnefamilyText;
    this.addOnemanFamily = addOnemanFamily;
    this.addOnetenantText = addOnetenantText;
    this.addOnetenantView = addOnetenantView;
    this.addTenantImg = addTenantImg;
    this.addmanTime = addmanTime;
    this.broMan = broMan;
    this.changerTime = changerTime;
    this.datamgs = datamgs;
    this.endOneTime = endOneTime;
    this.faceedImg = faceedImg;
    this.idcardData = idcardData;
    this.idcardImg = idcardImg;
    this.idcardImgs = idcardImgs;
    this.idcardName = idcardName;
    this.idcardNum = idcardNum;
    this.idcardPosition = idcardPosition;
    this.idcardSex = idcardSex;
    this.idcardTime = idcardTime;
    this.idonecarded = idonecarded;
    this.imgFour = imgFour;
    this.imgFour2 = imgFour2;
    this.imgOne = imgOne;
    this.imgOne2 = imgOne2;
    this.imgThree = imgThree;
    this.imgThree2 = imgThree2;
    this.imgTwo = imgTwo;
    this.imgTwo2 = imgTwo2;
    this.inPutcode = inPutcode;
    this.inputPhone = inputPhone;
    this.manAdddress = manAdddress;
    this.manIdcard = manIdcard;
    this.manSex = manSex;
    this.nameString = nameString;
    this.nextBtv = nextBtv;
    this.noThinkCode = noThinkCode;
    this.noThinkIdcrad = noThinkIdcrad;
    this.noThinkPhone = noThinkPhone;
    this.noThinkView = noThinkView;
    this.oneFaceed = oneFaceed;
    this.progressView = progressView;
    this.progressView2 = progressView2;
    this.startOneTime = startOneTime;
    this.toCommitBtv = toCommitBtv;
    this.toCommitMan = toCommitMan;
    this.tvGetCode = tvGetCode;
    this.viewGetcode = viewGetcode;
    this.viewOnetime = viewOnetime;
  }

  /**
   * Inflates the layout using the default component. With attachToRoot true the tree is added to
   * root; with false, root only supplies layout parameters, and a null root supplies none.
   */
  @NonNull
  public static InvitationOneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the real inflation for the three-argument overload: inflateInternal inflates
   * R.layout.invitation_one_fragment and returns the binding typed as this class.
   */
  @Deprecated
  @NonNull
  public static InvitationOneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InvitationOneFragmentBinding>inflateInternal(inflater, R.layout.invitation_one_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the tree is neither attached nor given layout parameters from a
   * container; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static InvitationOneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InvitationOneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false give a detached tree, the same result as the one-argument overload.
    return ViewDataBinding.<InvitationOneFragmentBinding>inflateInternal(inflater, R.layout.invitation_one_fragment, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from invitation_one_fragment instead of inflating a new
   * one.
   */
  public static InvitationOneFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvitationOneFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the superclass bind returns a general ViewDataBinding; the layout
    // id tells the runtime which concrete binding to create for this view.
    return (InvitationOneFragmentBinding)bind(component, view, R.layout.invitation_one_fragment);
  }
}
