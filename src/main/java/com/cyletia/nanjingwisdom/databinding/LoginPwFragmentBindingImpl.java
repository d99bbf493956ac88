/*
 * Binds the password login screen to a LoginViewModel through Android data binding. Phone number
 * and password are two-way: the inverse listeners write them back into the model's LiveData as the
 * user types. The agreement flag flows one way into the checkbox and returns only through the
 * checkbox click handler, which calls setAgreement. The login button calls the model's login.
 * Changes are recorded as bits in mDirtyFlags under the instance lock and consumed by
 * executeBindings, which refreshes only the views whose bits are set.
 */
package com.cyletia.nanjingwisdom.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyletia.nanjingwisdom.R;
import com.cyletia.nanjingwisdom.generated.callback.OnClickListener;

public class LoginPwFragmentBindingImpl extends LoginPwFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 12 hold views with ids but no bindings. Slots 0 to 4 hold the root, the phone
     * field, the password field, the login button and the checkbox.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_iv_icon, 5);
        sViewsWithIds.put(R.id.login_til_phone_num, 6);
        sViewsWithIds.put(R.id.til_password, 7);
        sViewsWithIds.put(R.id.login_pw_tv_forget_pass_word, 8);
        sViewsWithIds.put(R.id.login_pw_tv_code_login, 9);
        sViewsWithIds.put(R.id.login_pw_btn_register, 10);
        sViewsWithIds.put(R.id.login_pw_tv_agreement_hint, 11);
        sViewsWithIds.put(R.id.login_pw_tv_user_agreement, 12);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener loginPwEdPassWordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each change of the password field through the watcher attached in
        // executeBindings. With no model or no LiveData the text is dropped; otherwise setValue
        // dirties bit 0x4 and a rebind follows.
        @Override
        public void onChange() {
            // Writes the typed text back into mModel.mPassWord
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginPwEdPassWord);
            // localize variables for thread safety
            com.cyletia.nanjingwisdom.core.vm.login.LoginViewModel model = mModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelMPassWord = model.getMPassWord();
                if (modelMPassWord != null) {
                    modelMPassWord.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener loginPwEtPhoneNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow for the phone field, writing mPhoneNum and dirtying bit 0x2.
        @Override
        public void onChange() {
            // Writes the typed text back into mModel.mPhoneNum
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginPwEtPhoneNum);
            // localize variables for thread safety
            com.cyletia.nanjingwisdom.core.vm.login.LoginViewModel model = mModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelMPhoneNum = model.getMPhoneNum();
                if (modelMPhoneNum != null) {
                    modelMPhoneNum.setValue(callbackArg_0);
                }
            }
        }
    };
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener built in the constructor: 1 is the login button,
        // 2 is the agreement checkbox.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.cyletia.nanjingwisdom.core.vm.login.LoginViewModel model = mModel;
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // Without a model the login click is ignored.
                    model.login();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.cyletia.nanjingwisdom.core.vm.login.LoginViewModel model = mModel;
                boolean modelJavaLangObjectNull_1 = false;
                // this.loginPwCbAgreement.checked
                boolean loginPwCbAgreementChecked = false;

                modelJavaLangObjectNull_1 = (model) != (null);
                if (modelJavaLangObjectNull_1) {
                    // callbackArg_0 is the clicked checkbox. CompoundButton toggles itself before
                    // calling its click listener, so isChecked already holds the new state.
                    android.widget.CompoundButton button = (android.widget.CompoundButton) callbackArg_0;
                    if (button != null) {
                        loginPwCbAgreementChecked = button.isChecked();

                        // mAgreement is exposed as read-only LiveData, so the new state reaches
                        // the model here rather than by inverse binding. If the model then updates
                        // mAgreement, slot 0 reports it and setChecked reapplies the same state.
                        model.setAgreement(loginPwCbAgreementChecked);
                    }
                }
                break;
            }
            default: {
            }
        }
    }
    /**
     * Bits: 0x1 agreement, 0x2 phone, 0x4 password, 0x8 model, 0x20 full rebind. No setter here
     * uses 0x10.
     */
    private long mDirtyFlags = -1L;

    public LoginPwFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills 13 slots: the root, four bound views and eight views that only have
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LoginPwFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 3 reserves LiveData observer slots 0 to 2, for agreement, phone and password.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[5]
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[10]
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        );
        this.loginPwBtnLogin.setTag(null);
        this.loginPwCbAgreement.setTag(null);
        this.loginPwEdPassWord.setTag(null);
        this.loginPwEtPhoneNum.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 2);
        // Schedules the first full bind, which attaches both click listeners and both text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 alone matches every mask in executeBindings, so the assignment loses
            // nothing.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setModel((com.cyletia.nanjingwisdom.core.vm.login.LoginViewModel) variable);
        } else if (2 == variableId) {
            setActivity((androidx.fragment.app.FragmentActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cyletia.nanjingwisdom.core.vm.login.LoginViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Example: flags 0x8 match 0x29, 0x2a and 0x2c, so all three LiveData are re-read and
            // the checkbox and both fields are refreshed, while the listeners stay as attached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable androidx.fragment.app.FragmentActivity Activity) {
        // Only stores the activity. No flag is set and no rebind is requested, and no binding step
        // or click handler here reads it.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration ids in executeBindings: 0 agreement, 1 phone,
        // 2 password.
        switch (localFieldId) {
            case 0:
                return onChangeModelMAgreement((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeModelMPhoneNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeModelMPassWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelMAgreement(androidx.lifecycle.LiveData<java.lang.Boolean> ModelMAgreement, int fieldId) {
        // fieldId 0 is a whole-value change, the kind a LiveData emission brings. Returning true
        // tells the base class to rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelMPhoneNum(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelMPassWord(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMPassWord, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the bits under the lock, so bits set by changes during this
            // pass schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMPhoneNumGet = null;
        java.lang.String modelMPassWordGet = null;
        boolean modelMAgreementGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelMAgreement = null;
        com.cyletia.nanjingwisdom.core.vm.login.LoginViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMPhoneNum = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMPassWord = null;

        // 0x29 covers a full rebind, a new model or an agreement change.
        if ((dirtyFlags & 0x29L) != 0) {
            if (model != null) {
                // read model.mAgreement
                modelMAgreement = model.getMAgreement();
            }
            // Re-points slot 0 at the current mAgreement, or drops it when null. safeUnbox turns a
            // null model, LiveData or value into false, so the checkbox shows unchecked.
            updateLiveDataRegistration(0, modelMAgreement);

            // read model.mAgreement.getValue()
            modelMAgreementGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelMAgreement != null ? modelMAgreement.getValue() : null);
        }
        // 0x2a covers a full rebind, a new model or a phone change.
        if ((dirtyFlags & 0x2aL) != 0) {
            if (model != null) {
                // read model.mPhoneNum
                modelMPhoneNum = model.getMPhoneNum();
            }
            updateLiveDataRegistration(1, modelMPhoneNum);

            if (modelMPhoneNum != null) {
                // read model.mPhoneNum.getValue()
                modelMPhoneNumGet = modelMPhoneNum.getValue();
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            if (model != null) {
                // read model.mPassWord
                modelMPassWord = model.getMPassWord();
            }
            updateLiveDataRegistration(2, modelMPassWord);

            if (modelMPassWord != null) {
                // read model.mPassWord.getValue()
                modelMPassWordGet = modelMPassWord.getValue();
            }
        }
        // Listeners are attached only on a full rebind; the same objects serve for the binding's
        // lifetime.
        if ((dirtyFlags & 0x20L) != 0) {
            this.loginPwBtnLogin.setOnClickListener(mCallback4);
            this.loginPwCbAgreement.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPwEdPassWord, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPwEdPassWordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPwEtPhoneNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPwEtPhoneNumandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Example: if only the agreement changed, flags are 0x1. This step runs, but the two
            // setText steps do not, since 0x1 misses both 0x2c and 0x2a.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.loginPwCbAgreement, modelMAgreementGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // The adapter leaves the field alone when the text already matches, so text just typed
            // and echoed back through mPassWord does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginPwEdPassWord, modelMPassWordGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // A null model or LiveData leaves modelMPhoneNumGet null, which clears the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginPwEtPhoneNum, modelMPhoneNumGet);
        }
    }
}
