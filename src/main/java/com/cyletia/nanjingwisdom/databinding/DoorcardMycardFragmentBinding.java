package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cyletia.nanjingwisdom.R;

/**
 * Binding for R.layout.doorcard_mycard_fragment.
 */
public abstract class DoorcardMycardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView doorCardMyCardScan;

  @NonNull
  public final TextView doorcardMycardAddcard;

  @NonNull
  public final RecyclerView doorcardMycardRv;

  @NonNull
  public final TitleBinding title;

  protected DoorcardMycardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView doorCardMyCardScan,
      TextView doorcardMycardAddcard,
      RecyclerView doorcardMycardRv,
      TitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doorCardMyCardScan = doorCardMyCardScan;
    this.doorcardMycardAddcard = doorcardMycardAddcard;
    this.doorcardMycardRv = doorcardMycardRv;
    this.title = title;
    setContainedBinding(this.title);
  }

  @NonNull
  public static DoorcardMycardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoorcardMycardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DoorcardMycardFragmentBinding>inflateInternal(inflater, R.layout.doorcard_mycard_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DoorcardMycardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoorcardMycardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DoorcardMycardFragmentBinding>inflateInternal(inflater, R.layout.doorcard_mycard_fragment, null, false, component);
  }

  public static DoorcardMycardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoorcardMycardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DoorcardMycardFragmentBinding)bind(component, view, R.layout.doorcard_mycard_fragment);
  }
}
