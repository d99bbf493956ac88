package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletia.nanjingwisdom.R;

/**
 * Binding for ticket_shop_details_fragment: the included title bar, the ticket picture, name and
 * description. The layout declares no variables.
 */
public abstract class TicketShopDetailsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView ticketShopDetailsDesc;
    @NonNull
    public final ImageView ticketShopDetailsIv;
    @NonNull
    public final TextView ticketShopDetailsName;
    @NonNull
    public final TitleBinding title;
    protected TicketShopDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ticketShopDetailsDesc, ImageView ticketShopDetailsIv, TextView ticketShopDetailsName, TitleBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ticketShopDetailsDesc = ticketShopDetailsDesc;
        this.ticketShopDetailsIv = ticketShopDetailsIv;
        this.ticketShopDetailsName = ticketShopDetailsName;
        this.title = title;
        setContainedBinding(this.title);
    }
    @NonNull
    public static TicketShopDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TicketShopDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TicketShopDetailsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ticket_shop_details_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TicketShopDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TicketShopDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (TicketShopDetailsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ticket_shop_details_fragment, null, false, bindingComponent);
    }
    public static TicketShopDetailsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TicketShopDetailsFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TicketShopDetailsFragmentBinding)bind(bindingComponent, view, R.layout.ticket_shop_details_fragment);
    }
}
