/*
 * Exposes the views of the managing_house_activty layout as public final fields: a delete button,
 * the RecyclerView of houses and the included title's TitleBinding. Static inflate and bind
 * factories pass that layout id to ViewDataBinding, falling back to the app-wide default
 * component, and cast the result. The layout declares no bindable variables here.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletia.nanjingwisdom.R;

public abstract class ManagingHouseActivtyBinding extends ViewDataBinding {
    @NonNull
    public final Button houseDelete;
    @NonNull
    public final RecyclerView managingHousesList;
    @NonNull
    public final TitleBinding titleView;
    protected ManagingHouseActivtyBinding(Object _bindingComponent, View _root, int _localFieldCount, Button houseDelete,
        RecyclerView managingHousesList, TitleBinding titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.houseDelete = houseDelete;
        this.managingHousesList = managingHousesList;
        this.titleView = titleView;
        // Links the included TitleBinding to this binding as its child, so the two are bound
        // together.
        setContainedBinding(this.titleView);
    }
    @NonNull
    public static ManagingHouseActivtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ManagingHouseActivtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if this layout inflates to a ManagingHouseActivtyBinding subclass.
        return (ManagingHouseActivtyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.managing_house_activty, root, attachToRoot, component);
    }
    @NonNull
    public static ManagingHouseActivtyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ManagingHouseActivtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the root gets no parent layout params.
        return (ManagingHouseActivtyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.managing_house_activty, null, false, component);
    }
    public static ManagingHouseActivtyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ManagingHouseActivtyBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view tree already inflated from managing_house_activty.
        return (ManagingHouseActivtyBinding)bind(component, view, R.layout.managing_house_activty);
    }
}
