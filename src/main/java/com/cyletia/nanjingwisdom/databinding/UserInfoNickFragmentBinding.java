/*
 * Declares the view-binding type for the nickname layout: an included title binding, the nickname
 * EditText and the confirm Button. The static inflate and bind methods create or attach an
 * instance for R.layout.user_info_nick_fragment, with overloads that use the default binding
 * component.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletia.nanjingwisdom.R;

public abstract class UserInfoNickFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TitleBinding title;
    @NonNull
    public final EditText userNickName;
    @NonNull
    public final Button userNickSure;
    protected UserInfoNickFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBinding title, EditText userNickName, Button userNickSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        // Registering the title as a contained binding lets this binding forward rebinds and other
        // state to it.
        setContainedBinding(this.title);
        this.userNickName = userNickName;
        this.userNickSure = userNickSure;
    }
    @NonNull
    public static UserInfoNickFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component; attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UserInfoNickFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (UserInfoNickFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_info_nick_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserInfoNickFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UserInfoNickFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the layout params from the layout root are not applied, and the view is
        // not attached.
        return (UserInfoNickFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_info_nick_fragment, null, false, bindingComponent);
    }
    public static UserInfoNickFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserInfoNickFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view already inflated from R.layout.user_info_nick_fragment rather than
        // inflating a new one.
        return (UserInfoNickFragmentBinding)bind(bindingComponent, view, R.layout.user_info_nick_fragment);
    }
}
