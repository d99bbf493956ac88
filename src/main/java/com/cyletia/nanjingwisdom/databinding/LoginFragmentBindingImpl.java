/*
 * Implements the login screen binding: it maps the views of login_fragment, keeps the phone
 * number, code and agreement views in step with three LiveData fields of a LoginViewModel, and
 * routes three click sources to the activity or the model. Setters and LiveData change callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and refreshes just the views whose masks match. Typed text flows back through two
 * InverseBindingListener objects into the model's MutableLiveData. Clicks arrive in
 * _internalCallbackOnClick, keyed by the id each OnClickListener was built with.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyletia.nanjingwisdom.R;

public class LoginFragmentBindingImpl extends LoginFragmentBinding implements com.cyletia.nanjingwisdom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slots 0 to 5 go to the root and the five views
     * that carry expressions, so id-only views take 6 to 12 and the array holds 13 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_tv_title_hint, 6);
        sViewsWithIds.put(R.id.login_til_phone_num, 7);
        sViewsWithIds.put(R.id.login_til_code, 8);
        sViewsWithIds.put(R.id.login_tv_get_code, 9);
        sViewsWithIds.put(R.id.login_btn_login, 10);
        sViewsWithIds.put(R.id.login_tv_agreement_hint, 11);
        sViewsWithIds.put(R.id.user_clause, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each listener forwards to _internalCallbackOnClick with its own source id: mCallback6 uses 1
     * (ivBack), mCallback7 uses 2 (loginCbAgreement) and mCallback8 uses 3 (loginTvPwLogin).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener loginEtCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when loginEtCode's text changes; the text is written to mModel.mCodeNum, and it is
        // dropped when the model or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of mModel.mCodeNum.getValue()
            //         is mModel.mCodeNum.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginEtCode);
            // localize variables for thread safety
            // mModel != null
            boolean mModelMCodeNumJavaLangObjectNull = false;
            // mModel.mCodeNum != null
            boolean mModelMCodeNumJavaLangObjectNull1 = false;
            // mModel.mCodeNum
            androidx.lifecycle.MutableLiveData<java.lang.String> mModelMCodeNum = null;
            // mModel
            com.cyletia.nanjingwisdom.core.vm.login.LoginViewModel mModel = LoginFragmentBindingImpl.this.mModel;



            mModelMCodeNumJavaLangObjectNull = (mModel) != (null);
            if (mModelMCodeNumJavaLangObjectNull) {


                mModelMCodeNum = mModel.getMCodeNum();

                mModelMCodeNumJavaLangObjectNull1 = (mModelMCodeNum) != (null);
                if (mModelMCodeNumJavaLangObjectNull1) {




                    // setValue fires the LiveData observer, which sets dirty bit 0x1; the next
                    // pass calls setText with the same text, and TextViewBindingAdapter.setText
                    // returns early when the contents are unchanged, so the edit does not loop
                    // back into the field.
                    mModelMCodeNum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as the code listener but for loginEtPhoneNum and mModel.mPhoneNum; the observer
     * callback that follows sets dirty bit 0x4.
     */
    private androidx.databinding.InverseBindingListener loginEtPhoneNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.mPhoneNum.getValue()
            //         is mModel.mPhoneNum.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginEtPhoneNum);
            // localize variables for thread safety
            // mModel != null
            boolean mModelMPhoneNumJavaLangObjectNull = false;
            // mModel.mPhoneNum
            androidx.lifecycle.MutableLiveData<java.lang.String> mModelMPhoneNum = null;
            // mModel
            com.cyletia.nanjingwisdom.core.vm.login.LoginViewModel mModel = LoginFragmentBindingImpl.this.mModel;
            // mModel.mPhoneNum != null
            boolean mModelMPhoneNumGetValueJavaLangObjectNull = false;



            mModelMPhoneNumJavaLangObjectNull = (mModel) != (null);
            if (mModelMPhoneNumJavaLangObjectNull) {


                mModelMPhoneNum = mModel.getMPhoneNum();

                mModelMPhoneNumGetValueJavaLangObjectNull = (mModelMPhoneNum) != (null);
                if (mModelMPhoneNumGetValueJavaLangObjectNull) {




                    mModelMPhoneNum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 13-slot array using sViewsWithIds; the private
     * constructor then takes each view out of that array.
     */
    public LoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 local field slots: mCodeNum is 0, mAgreement is 1 and mPhoneNum is 2, matching
        // updateLiveDataRegistration and onFieldChange. The array indices pick the views, e.g.
        // slot 2 is the phone EditText and slot 3 the code EditText.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[10]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that marked these five views for mapBindings; setRootTag then stores
        // this binding on root so that a later bind on the same view can find it.
        this.ivBack.setTag(null);
        this.loginCbAgreement.setTag(null);
        this.loginEtCode.setTag(null);
        this.loginEtPhoneNum.setTag(null);
        this.loginTvPwLogin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.cyletia.nanjingwisdom.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.cyletia.nanjingwisdom.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.cyletia.nanjingwisdom.generated.callback.OnClickListener(this, 2);
        // Schedules the first executeBindings, which is also the pass that attaches the listeners
        // built above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is part of every mask in executeBindings, so on
                // its own it forces every view update and the listener setup; dropping 0x10
                // changes nothing because no mask reads it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a LiveData change that has not
            // been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 2 are the ids that setModel and setActivity pass to notifyPropertyChanged; any
        // other id leaves state untouched and returns false, so the caller learns that the
        // variable is not part of this layout.
        if (4 == variableId) {
            setModel((com.cyletia.nanjingwisdom.core.vm.login.LoginViewModel) variable);
        }
        else if (2 == variableId) {
            setActivity((androidx.fragment.app.FragmentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.cyletia.nanjingwisdom.core.vm.login.LoginViewModel Model) {
        // The field is written before the bit is set, so a pass that sees 0x8 also sees the new
        // model; 0x8 is in all three LiveData masks, so the new model's LiveData replace the old
        // observations.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setActivity(@Nullable androidx.fragment.app.FragmentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x10 matches no mask in executeBindings; the activity is read only when a click
            // arrives, so this rebind changes no view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones given to updateLiveDataRegistration; a true result tells the
        // base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMCodeNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelMAgreement((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelMPhoneNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMCodeNum(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMCodeNum, int fieldId) {
        // A LiveData change reports fieldId 0; bit 0x1 is only in masks 0x2f and 0x29, so the next
        // pass refreshes loginEtCode alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMAgreement(androidx.lifecycle.LiveData<java.lang.Boolean> ModelMAgreement, int fieldId) {
        // Bit 0x2 selects only the agreement checkbox update, mask 0x2a.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMPhoneNum(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMPhoneNum, int fieldId) {
        // Bit 0x4 selects only the phone number update, mask 0x2c.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while views are
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMCodeNumGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMCodeNum = null;
        com.cyletia.nanjingwisdom.core.vm.login.LoginViewModel model = mModel;
        boolean modelMAgreementGetValueJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelMAgreement = null;
        androidx.fragment.app.FragmentActivity activity = mActivity;
        boolean modelMAgreementGetValueBoolean = false;
        java.lang.String modelMPhoneNumGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMPhoneNum = null;

        // Bits: 0x1 code LiveData, 0x2 agreement LiveData, 0x4 phone LiveData, 0x8 model set, 0x20
        // full invalidate. After setModel only 0x8 is set, and it matches 0x29, 0x2a and 0x2c, so
        // all three values are read again. After a phone change only 0x4 is set, so only the 0x2c
        // branch runs and the 0x20 listener block is skipped.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (model != null) {
                        // read mModel.mCodeNum
                        modelMCodeNum = model.getMCodeNum();
                    }
                    // Called even with null: whatever slot 0 watched before is dropped, so a
                    // replaced or cleared model no longer triggers rebinds.
                    updateLiveDataRegistration(0, modelMCodeNum);


                    if (modelMCodeNum != null) {
                        // read mModel.mCodeNum.getValue()
                        modelMCodeNumGetValue = modelMCodeNum.getValue();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (model != null) {
                        // read mModel.mAgreement
                        modelMAgreement = model.getMAgreement();
                    }
                    // Registers slot 1 the same way; then a null model, a null LiveData or a null
                    // value each unbox to false, so the checkbox shows unchecked in all those
                    // cases.
                    updateLiveDataRegistration(1, modelMAgreement);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mModel.mAgreement.getValue())
                    modelMAgreementGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox((modelMAgreement != null) ? (modelMAgreement.getValue()) : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(mModel.mAgreement.getValue()))
                    modelMAgreementGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelMAgreementGetValueJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (model != null) {
                        // read mModel.mPhoneNum
                        modelMPhoneNum = model.getMPhoneNum();
                    }
                    // Same registration for slot 2; with no model the phone field gets null text.
                    updateLiveDataRegistration(2, modelMPhoneNum);


                    if (modelMPhoneNum != null) {
                        // read mModel.mPhoneNum.getValue()
                        modelMPhoneNumGetValue = modelMPhoneNum.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only in a pass that follows invalidateAll; the listeners are fixed objects, so
            // data changes have no need to attach them again.
            this.ivBack.setOnClickListener(mCallback6);
            this.loginCbAgreement.setOnClickListener(mCallback7);
            // Installs the inverse listener as the text watcher so that typing reaches the model;
            // the before, on and after text callbacks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginEtCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginEtCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginEtPhoneNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginEtPhoneNumandroidTextAttrChanged);
            this.loginTvPwLogin.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // setChecked does not trigger the click listener, so showing the model's value does
            // not call setAgreement again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.loginCbAgreement, modelMAgreementGetValueBoolean);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Runs only when 0x1, 0x8 or 0x20 is set, so a phone number change leaves this field
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginEtCode, modelMCodeNumGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginEtPhoneNum, modelMPhoneNumGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with: 1 and 3 both go back through the
        // activity, and 2 writes the checkbox state into the model.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                androidx.fragment.app.FragmentActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // mActivity is read at click time, so an activity set after binding still
                    // takes effect; before setActivity this click does nothing.
                    activity.onBackPressed();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                androidx.fragment.app.FragmentActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.cyletia.nanjingwisdom.core.vm.login.LoginViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    if (callbackArg_0 != null) {
                        // The view is the agreement checkbox behind mCallback7, so the cast holds;
                        // setAgreement receives the checked state the click has just produced.
                        model.setAgreement(((android.widget.CompoundButton) callbackArg_0).isChecked());
                    }
                }
                break;
            }
        }
    }
}
