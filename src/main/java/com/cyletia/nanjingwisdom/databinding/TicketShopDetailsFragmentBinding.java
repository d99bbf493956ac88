package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyletia.nanjingwisdom.R;

/**
 * Binding for R.layout.ticket_shop_details_fragment: the title bar over one ticket's details.
 */
public abstract class TicketShopDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TitleBinding title;

  protected TicketShopDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    setContainedBinding(this.title);
  }

  @NonNull
  public static TicketShopDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketShopDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TicketShopDetailsFragmentBinding>inflateInternal(inflater, R.layout.ticket_shop_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TicketShopDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketShopDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TicketShopDetailsFragmentBinding>inflateInternal(inflater, R.layout.ticket_shop_details_fragment, null, false, component);
  }

  public static TicketShopDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketShopDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TicketShopDetailsFragmentBinding)bind(component, view, R.layout.ticket_shop_details_fragment);
  }
}
