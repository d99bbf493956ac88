package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletia.nanjingwisdom.R;

/**
 * Typed views of R.layout.callman_fragment, shared by VideoLiveFragment and CallphoneFragment:
 * the member list, the typed-number row and the confirm button.
 */
public abstract class CallmanFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btvItemCall;

  @NonNull
  public final RecyclerView callManlist;

  @NonNull
  public final EditText callmanInput;

  @NonNull
  public final TextView commitManBtv;

  @NonNull
  public final LinearLayout editTextPhone;

  @NonNull
  public final TextView textViewNothink;

  protected CallmanFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btvItemCall, RecyclerView callManlist, EditText callmanInput,
      TextView commitManBtv, LinearLayout editTextPhone, TextView textViewNothink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btvItemCall = btvItemCall;
    this.callManlist = callManlist;
    this.callmanInput = callmanInput;
    this.commitManBtv = commitManBtv;
    this.editTextPhone = editTextPhone;
    this.textViewNothink = textViewNothink;
  }

  @NonNull
  public static CallmanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallmanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallmanFragmentBinding>inflateInternal(inflater, R.layout.callman_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CallmanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallmanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CallmanFragmentBinding>inflateInternal(inflater, R.layout.callman_fragment, null, false, component);
  }

  public static CallmanFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallmanFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CallmanFragmentBinding)bind(component, view, R.layout.callman_fragment);
  }
}
