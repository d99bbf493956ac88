package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cyletia.nanjingwisdom.R;

/**
 * Binding for R.layout.ticket_shop_home_fragment: the title bar and the list of tickets under its head.
 */
public abstract class TicketShopHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ticketShopHomeRv;

  @NonNull
  public final TitleBinding title;

  protected TicketShopHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView ticketShopHomeRv, TitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketShopHomeRv = ticketShopHomeRv;
    this.title = title;
    setContainedBinding(this.title);
  }

  @NonNull
  public static TicketShopHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketShopHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TicketShopHomeFragmentBinding>inflateInternal(inflater, R.layout.ticket_shop_home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TicketShopHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketShopHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TicketShopHomeFragmentBinding>inflateInternal(inflater, R.layout.ticket_shop_home_fragment, null, false, component);
  }

  public static TicketShopHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketShopHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TicketShopHomeFragmentBinding)bind(component, view, R.layout.ticket_shop_home_fragment);
  }
}
