/*
 * Exposes the views of the man_mun_activty layout as public final fields and keeps an optional
 * HomeData in mMians, leaving the setter to a subclass. Static inflate and bind factories pass
 * that layout id to ViewDataBinding and cast the result to this type. The included title layout
 * appears as a nested TitleBinding, linked to this binding as a contained child.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyletia.nanjingwisdom.R;
import com.cyletia.nanjingwisdom.core.data.projo.HomeData;

public abstract class ManMunActivtyBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout callManBtv;
    @NonNull
    public final RelativeLayout emergenpwsView;
    @NonNull
    public final TextView homeManStaut;
    @NonNull
    public final TextView homeName;
    @NonNull
    public final TextView iconsAs;
    @NonNull
    public final LinearLayout itemList;
    @NonNull
    public final RelativeLayout munExamine;
    @NonNull
    public final RelativeLayout munInvitation;
    @NonNull
    public final TextView noThink;
    @NonNull
    public final TextView noThink1;
    @NonNull
    public final TitleBinding titleView;
    @Bindable
    protected HomeData mMians;
    protected ManMunActivtyBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout callManBtv,
        RelativeLayout emergenpwsView, TextView homeManStaut, TextView homeName, TextView iconsAs,
        LinearLayout itemList, RelativeLayout munExamine, RelativeLayout munInvitation, TextView noThink,
        TextView noThink1, TitleBinding titleView) {
        // _localFieldCount is the number of observable fields that the subclass will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.callManBtv = callManBtv;
        this.emergenpwsView = emergenpwsView;
        this.homeManStaut = homeManStaut;
        this.homeName = homeName;
        this.iconsAs = iconsAs;
        this.itemList = itemList;
        this.munExamine = munExamine;
        this.munInvitation = munInvitation;
        this.noThink = noThink;
        this.noThink1 = noThink1;
        this.titleView = titleView;
        // Links titleView to this binding as a child, so its bindings are handled together with
        // this binding's.
        setContainedBinding(this.titleView);
    }
    /**
     * ManMunActivtyBindingImpl implements this by only storing the value.
     */
    public abstract void setMians(@Nullable HomeData Mians);
    @Nullable
    public HomeData getMians() {
        return mMians;
    }
    @NonNull
    public static ManMunActivtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ManMunActivtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the layout inflates to a ManMunActivtyBinding subclass.
        return (ManMunActivtyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.man_mun_activty, root, attachToRoot, component);
    }
    @NonNull
    public static ManMunActivtyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ManMunActivtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the root gets no layout params from a
        // parent.
        return (ManMunActivtyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.man_mun_activty, null, false, component);
    }
    public static ManMunActivtyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ManMunActivtyBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view tree already inflated from man_mun_activty.
        return (ManMunActivtyBinding)bind(component, view, R.layout.man_mun_activty);
    }
}
