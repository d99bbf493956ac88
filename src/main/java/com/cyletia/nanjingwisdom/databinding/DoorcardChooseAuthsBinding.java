package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.cyletia.nanjingwisdom.R;
import com.cyletia.nanjingwisdom.core.vm.doorcard.DoorcardHomeViewModel;

/**
 * Binding for R.layout.doorcard_choose_auths.
 */
public abstract class DoorcardChooseAuthsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView doorcardChooseAuthsRv;

  @NonNull
  public final TitleBinding title;

  @Bindable
  protected FragmentActivity mActivity;

  @Bindable
  protected DoorcardHomeViewModel mModel;

  protected DoorcardChooseAuthsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView doorcardChooseAuthsRv,
      TitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doorcardChooseAuthsRv = doorcardChooseAuthsRv;
    this.title = title;
    setContainedBinding(this.title);
  }

  public abstract void setActivity(@Nullable FragmentActivity activity);

  @Nullable
  public FragmentActivity getActivity() {
    return mActivity;
  }

  public abstract void setModel(@Nullable DoorcardHomeViewModel model);

  @Nullable
  public DoorcardHomeViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static DoorcardChooseAuthsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoorcardChooseAuthsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DoorcardChooseAuthsBinding>inflateInternal(inflater, R.layout.doorcard_choose_auths, root, attachToRoot, component);
  }

  @NonNull
  public static DoorcardChooseAuthsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoorcardChooseAuthsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DoorcardChooseAuthsBinding>inflateInternal(inflater, R.layout.doorcard_choose_auths, null, false, component);
  }

  public static DoorcardChooseAuthsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoorcardChooseAuthsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DoorcardChooseAuthsBinding)bind(component, view, R.layout.doorcard_choose_auths);
  }
}
