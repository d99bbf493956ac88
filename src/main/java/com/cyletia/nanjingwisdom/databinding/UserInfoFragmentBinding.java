package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletia.nanjingwisdom.R;
import com.cyletia.nanjingwisdom.utli.CircleImageView;

/**
 * Binding for user_info_fragment: the included title bar, the avatar and the four rows (nickname, phone,
 * real-name state, password). The layout declares no variables.
 */
public abstract class UserInfoFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TitleBinding title;
    @NonNull
    public final CircleImageView userInfoHead;
    @NonNull
    public final RelativeLayout userInfoRl1;
    @NonNull
    public final RelativeLayout userInfoRl2;
    @NonNull
    public final RelativeLayout userInfoRl3;
    @NonNull
    public final RelativeLayout userInfoRl4;
    @NonNull
    public final TextView userIsAuth;
    @NonNull
    public final TextView userNick;
    @NonNull
    public final TextView userPhone;
    protected UserInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBinding title, CircleImageView userInfoHead, RelativeLayout userInfoRl1, RelativeLayout userInfoRl2, RelativeLayout userInfoRl3, RelativeLayout userInfoRl4, TextView userIsAuth, TextView userNick, TextView userPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        setContainedBinding(this.title);
        this.userInfoHead = userInfoHead;
        this.userInfoRl1 = userInfoRl1;
        this.userInfoRl2 = userInfoRl2;
        this.userInfoRl3 = userInfoRl3;
        this.userInfoRl4 = userInfoRl4;
        this.userIsAuth = userIsAuth;
        this.userNick = userNick;
        this.userPhone = userPhone;
    }
    @NonNull
    public static UserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (UserInfoFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_info_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (UserInfoFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_info_fragment, null, false, bindingComponent);
    }
    public static UserInfoFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserInfoFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (UserInfoFragmentBinding)bind(bindingComponent, view, R.layout.user_info_fragment);
    }
}
