/*
 * Declares the view-binding type for the phone-change layout: a back icon, a confirm button, phone
 * and code EditTexts inside TextInputLayouts, and two TextViews. It holds two bindable variables,
 * a UserInfoViewModel and a FragmentActivity; their setters are abstract, so a subclass stores the
 * value and schedules a rebind, while the getters read the protected fields directly. The static
 * inflate and bind methods create or attach an instance for R.layout.user_modify_phone_fragment,
 * with overloads that fall back to the default binding component.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.cyletia.nanjingwisdom.R;
import com.cyletia.nanjingwisdom.core.vm.user.UserInfoViewModel;

public abstract class UserModifyPhoneFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final Button loginBtnLogin;
    @NonNull
    public final EditText loginEtCode;
    @NonNull
    public final EditText loginEtPhoneNum;
    @NonNull
    public final TextInputLayout loginTilCode;
    @NonNull
    public final TextInputLayout loginTilPhoneNum;
    @NonNull
    public final TextView loginTvGetCode;
    @NonNull
    public final TextView loginTvTitleHint;
    /**
     * Read by subclasses when bindings run; written through setModel rather than directly, so the
     * change is tracked.
     */
    @Bindable
    protected UserInfoViewModel mModel;
    /**
     * Held so the layout's expressions can act on the hosting activity.
     */
    @Bindable
    protected FragmentActivity mActivity;
    protected UserModifyPhoneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack, Button loginBtnLogin, EditText loginEtCode, EditText loginEtPhoneNum
        , TextInputLayout loginTilCode, TextInputLayout loginTilPhoneNum, TextView loginTvGetCode
        , TextView loginTvTitleHint) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.loginBtnLogin = loginBtnLogin;
        this.loginEtCode = loginEtCode;
        this.loginEtPhoneNum = loginEtPhoneNum;
        this.loginTilCode = loginTilCode;
        this.loginTilPhoneNum = loginTilPhoneNum;
        this.loginTvGetCode = loginTvGetCode;
        this.loginTvTitleHint = loginTvTitleHint;
    }
    /**
     * Subclasses store the model and request a rebind so the views pick up its data.
     */
    public abstract void setModel(@Nullable UserInfoViewModel model);
    public abstract void setActivity(@Nullable FragmentActivity activity);
    @Nullable
    public UserInfoViewModel getModel() {
        // Returns whatever was last set, or null before setModel is called.
        return mModel;
    }
    @Nullable
    public FragmentActivity getActivity() {
        return mActivity;
    }
    @NonNull
    public static UserModifyPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UserModifyPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (UserModifyPhoneFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_modify_phone_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserModifyPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UserModifyPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (UserModifyPhoneFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_modify_phone_fragment, null, false, bindingComponent);
    }
    public static UserModifyPhoneFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserModifyPhoneFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view already inflated from R.layout.user_modify_phone_fragment; the cast
        // needs the view to come from that layout.
        return (UserModifyPhoneFragmentBinding)bind(bindingComponent, view, R.layout.user_modify_phone_fragment);
    }
}
