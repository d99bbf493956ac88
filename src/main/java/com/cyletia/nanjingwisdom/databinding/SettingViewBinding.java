package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletia.nanjingwisdom.R;

/**
 * Binding for setting_view: the included title bar, the video-call switch row, the push, cache and
 * update rows and the log-out button. The layout declares no variables.
 */
public abstract class SettingViewBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout settingRl1;
    @NonNull
    public final RelativeLayout settingRl2;
    @NonNull
    public final RelativeLayout settingRl3;
    @NonNull
    public final RelativeLayout settingRl4;
    @NonNull
    public final Switch settingSwitch;
    @NonNull
    public final TextView settingTv1;
    @NonNull
    public final TextView settingTv2;
    @NonNull
    public final TextView settingTv3;
    @NonNull
    public final TitleBinding title;
    protected SettingViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout settingRl1, RelativeLayout settingRl2, RelativeLayout settingRl3, RelativeLayout settingRl4, Switch settingSwitch, TextView settingTv1, TextView settingTv2, TextView settingTv3, TitleBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingRl1 = settingRl1;
        this.settingRl2 = settingRl2;
        this.settingRl3 = settingRl3;
        this.settingRl4 = settingRl4;
        this.settingSwitch = settingSwitch;
        this.settingTv1 = settingTv1;
        this.settingTv2 = settingTv2;
        this.settingTv3 = settingTv3;
        this.title = title;
        setContainedBinding(this.title);
    }
    @NonNull
    public static SettingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SettingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SettingViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.setting_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SettingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SettingViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.setting_view, null, false, bindingComponent);
    }
    public static SettingViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SettingViewBinding)bind(bindingComponent, view, R.layout.setting_view);
    }
}
