/*
 * Declares the abstract binding for the password login layout. It holds final references to the
 * layout's views, the bindable model and activity fields, and static factories that inflate the
 * layout or attach to an existing view. Subclasses supply setModel and setActivity, which store
 * the value and decide what needs rebinding, while the getters just return the stored fields. The
 * overloads without a component pass the library's default DataBindingComponent to the deprecated
 * ones.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.cyletia.nanjingwisdom.core.vm.login.LoginViewModel;

public abstract class LoginPwFragmentBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected LoginViewModel mModel;
    // views
    @NonNull
    public final ImageView loginIvIcon;

    @NonNull
    public final Button loginPwBtnLogin;

    @NonNull
    public final Button loginPwBtnRegister;

    @NonNull
    public final CheckBox loginPwCbAgreement;

    @NonNull
    public final EditText loginPwEdPassWord;

    @NonNull
    public final EditText loginPwEtPhoneNum;

    @NonNull
    public final TextView loginPwTvAgreementHint;

    @NonNull
    public final TextView loginPwTvCodeLogin;

    @NonNull
    public final TextView loginPwTvForgetPassWord;

    @NonNull
    public final TextView loginPwTvUserAgreement;

    @NonNull
    public final TextInputLayout loginTilPhoneNum;

    @NonNull
    public final TextInputLayout tilPassword;
    // variables

    @Bindable
    protected FragmentActivity mActivity;

    /**
     * _localFieldCount sizes the observer slots for the LiveData the subclass registers. Each view
     * argument comes from the subclass's bindings array.
     */
    protected LoginPwFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView loginIvIcon
            , Button loginPwBtnLogin
            , Button loginPwBtnRegister
            , CheckBox loginPwCbAgreement
            , EditText loginPwEdPassWord
            , EditText loginPwEtPhoneNum
            , TextView loginPwTvAgreementHint
            , TextView loginPwTvCodeLogin
            , TextView loginPwTvForgetPassWord
            , TextView loginPwTvUserAgreement
            , TextInputLayout loginTilPhoneNum
            , TextInputLayout tilPassword
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginIvIcon = loginIvIcon;
        this.loginPwBtnLogin = loginPwBtnLogin;
        this.loginPwBtnRegister = loginPwBtnRegister;
        this.loginPwCbAgreement = loginPwCbAgreement;
        this.loginPwEdPassWord = loginPwEdPassWord;
        this.loginPwEtPhoneNum = loginPwEtPhoneNum;
        this.loginPwTvAgreementHint = loginPwTvAgreementHint;
        this.loginPwTvCodeLogin = loginPwTvCodeLogin;
        this.loginPwTvForgetPassWord = loginPwTvForgetPassWord;
        this.loginPwTvUserAgreement = loginPwTvUserAgreement;
        this.loginTilPhoneNum = loginTilPhoneNum;
        this.tilPassword = tilPassword;
    }

    /**
     * The implementation stores the model and schedules the rebinding it affects; null is allowed.
     */
    public abstract void setModel(@Nullable LoginViewModel model);

    @Nullable
    public LoginViewModel getModel() {
        return mModel;
    }

    public abstract void setActivity(@Nullable FragmentActivity activity);

    @Nullable
    public FragmentActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static LoginPwFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginPwFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.login_pw_fragment and returns its binding, cast to this type.
        return ViewDataBinding.<LoginPwFragmentBinding>inflateInternal(inflater, R.layout.login_pw_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static LoginPwFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginPwFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is created without parent layout params and
        // is left unattached.
        return ViewDataBinding.<LoginPwFragmentBinding>inflateInternal(inflater, R.layout.login_pw_fragment, null, false, component);
    }

    /**
     * For a view that was already inflated from login_pw_fragment.
     */
    public static LoginPwFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginPwFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from login_pw_fragment. The library's bind returns the
        // binding for that layout.
        return (LoginPwFragmentBinding)bind(component, view, R.layout.login_pw_fragment);
    }
}
