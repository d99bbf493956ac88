/*
 * Connects the password-reset view model to the layout in both directions and sends clicks on the
 * back image to the activity. executeBindings reads the model's phone, code and ID-card
 * MutableLiveData, registers them as local fields 0, 1 and 2, and copies their values into the
 * three EditTexts. When one of those LiveData changes, onFieldChange sets its dirty bit, and the
 * next pass refreshes only that field. Text watchers installed on a full rebind run the inverse
 * listeners, which write what the user typed back into the same LiveData. Every read and write of
 * mDirtyFlags after initialization happens under the instance lock, so a change that arrives
 * during a bind schedules another pass.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.cyletia.nanjingwisdom.R;
import com.cyletia.nanjingwisdom.core.vm.login.ForgetPassWordViewModel;

public class LoginForgetPwFragmentBindingImpl extends LoginForgetPwFragmentBinding implements com.cyletia.nanjingwisdom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without bindings go into slots 5 to 10 by id. Slots 1 to 4 hold the back image and
        // the three edit texts, which carry bindings, and slot 0 holds the root.
        sViewsWithIds.put(R.id.forget_pw_hint, 5);
        sViewsWithIds.put(R.id.til_phone_num, 6);
        sViewsWithIds.put(R.id.til_code, 7);
        sViewsWithIds.put(R.id.tv_get_code, 8);
        sViewsWithIds.put(R.id.til_id_card, 9);
        sViewsWithIds.put(R.id.btn_confirm, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Single click listener built in the constructor with source id 1. It forwards to
     * _internalCallbackOnClick and is attached to ivBack only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mCodeNum.getValue()
            //         is model.mCodeNum.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // model.mCodeNum != null
            boolean modelMCodeNumJavaLangObjectNull = false;
            // model.mCodeNum
            androidx.lifecycle.MutableLiveData<java.lang.String> modelMCodeNum = null;
            // model
            com.cyletia.nanjingwisdom.core.vm.login.ForgetPassWordViewModel model = mModel;



            modelMCodeNumJavaLangObjectNull = (model) != (null);
            if (modelMCodeNumJavaLangObjectNull) {




                modelMCodeNum = model.getMCodeNum();

                modelMCodeNumJavaLangObjectNull = (modelMCodeNum) != (null);
                if (modelMCodeNumJavaLangObjectNull) {




                    // The watcher fires on the main thread, which setValue requires. The LiveData
                    // observer then sets bit 0x2 and leads back to setText, where the adapter
                    // skips text equal to what is shown, so the edit does not loop.
                    modelMCodeNum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etIdCard, writing into getMIDcardNum(); that LiveData's observer later
     * raises bit 0x4.
     */
    private androidx.databinding.InverseBindingListener etIdCardandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mIDcardNum.getValue()
            //         is model.mIDcardNum.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIdCard);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mIDcardNum != null
            boolean modelMIDcardNumJavaLangObjectNull = false;
            // model.mIDcardNum
            androidx.lifecycle.MutableLiveData<java.lang.String> modelMIDcardNum1 = null;
            // model
            com.cyletia.nanjingwisdom.core.vm.login.ForgetPassWordViewModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelMIDcardNum1 = model.getMIDcardNum();

                modelMIDcardNumJavaLangObjectNull = (modelMIDcardNum1) != (null);
                if (modelMIDcardNumJavaLangObjectNull) {




                    modelMIDcardNum1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etPhoneNum, writing into getMPhoneNum(); that LiveData's observer later
     * raises bit 0x1.
     */
    private androidx.databinding.InverseBindingListener etPhoneNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mPhoneNum.getValue()
            //         is model.mPhoneNum.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNum);
            // localize variables for thread safety
            // model != null
            boolean modelMPhoneNumJavaLangObjectNull = false;
            // model.mPhoneNum != null
            boolean modelMPhoneNumJavaLangObjectNull1 = false;
            // model
            com.cyletia.nanjingwisdom.core.vm.login.ForgetPassWordViewModel model = mModel;
            // model.mPhoneNum
            androidx.lifecycle.MutableLiveData<java.lang.String> modelMPhoneNum = null;



            modelMPhoneNumJavaLangObjectNull = (model) != (null);
            if (modelMPhoneNumJavaLangObjectNull) {




                modelMPhoneNum = model.getMPhoneNum();

                modelMPhoneNumJavaLangObjectNull1 = (modelMPhoneNum) != (null);
                if (modelMPhoneNumJavaLangObjectNull1) {




                    modelMPhoneNum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty bits: 0x1 phone, 0x2 code, 0x4 id card, 0x8 model, 0x10 activity, 0x20 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public LoginForgetPwFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, the bound views at 1 to 4 and the id-mapped views at 5 to
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LoginForgetPwFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each LiveData registered in executeBindings, matching the
        // three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.Button) bindings[8]
            );
        // Clears the tags of the bound views and the root after mapping. setRootTag then records
        // this binding on the root.
        this.etCode.setTag(null);
        this.etIdCard.setTag(null);
        this.etPhoneNum.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.cyletia.nanjingwisdom.generated.callback.OnClickListener(this, 1);
        // Sets 0x20 so that the first pass reads every LiveData and installs the watchers and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so it refreshes all three fields,
                // and it is the only bit that installs listeners. For example, 0x20 & 0x29 is
                // nonzero, so the phone branch runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 selects the model and id 2 the activity. A value of the wrong type throws
        // ClassCastException, and any other id returns false without changes.
        if (4 == variableId) {
            setModel((ForgetPassWordViewModel) variable);
        }
        else if (2 == variableId) {
            setActivity((FragmentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting 0x8 so the next pass reads the new one. Because 0x8 is in
     * the 0x29, 0x2a and 0x2c masks, all three LiveData are re-read and re-registered. Listeners
     * are left alone because 0x20 stays clear.
     */
    public void setModel(@Nullable ForgetPassWordViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in no mask in executeBindings, so this rebind changes no view. The new activity
     * still takes effect because the click handler reads mActivity at click time.
     */
    public void setActivity(@Nullable FragmentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is phone, 1 is code and
        // 2 is ID card. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMPhoneNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelMCodeNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelMIDcardNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMPhoneNum(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMPhoneNum, int fieldId) {
        // A LiveData change arrives as fieldId 0. Returning true tells the base class that a
        // rebind is needed, and only bit 0x1 is set, so only etPhoneNum is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMCodeNum(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMCodeNum, int fieldId) {
        // As above, but for the code LiveData, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMIDcardNum(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMIDcardNum, int fieldId) {
        // As above, but for the ID-card LiveData, setting bit 0x4.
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
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change that
            // arrives while views are updating sets fresh bits for another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMPhoneNum = null;
        java.lang.String modelMPhoneNumGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMCodeNum = null;
        java.lang.String modelMCodeNumGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMIDcardNum = null;
        java.lang.String modelMIDcardNumGetValue = null;
        com.cyletia.nanjingwisdom.core.vm.login.ForgetPassWordViewModel model = mModel;
        androidx.fragment.app.FragmentActivity activity = mActivity;

        // 0x2f covers every bit except the activity bit 0x10, so a pass with only 0x10 set reads
        // nothing.
        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x29 covers rebind-all, model and phone. If the model is null, the LiveData stays
            // null and so does the value handed to setText.
            if ((dirtyFlags & 0x29L) != 0) {



                    if (model != null) {
                        // read model.mPhoneNum
                        modelMPhoneNum = model.getMPhoneNum();
                    }
                    // Moves the slot-0 observer onto the current LiveData, so a replaced model's
                    // LiveData no longer drives etPhoneNum.
                    updateLiveDataRegistration(0, modelMPhoneNum);


                    if (modelMPhoneNum != null) {
                        // read model.mPhoneNum.getValue()
                        modelMPhoneNumGetValue = modelMPhoneNum.getValue();
                    }
            }
            // 0x2a covers rebind-all, model and code.
            if ((dirtyFlags & 0x2aL) != 0) {



                    if (model != null) {
                        // read model.mCodeNum
                        modelMCodeNum = model.getMCodeNum();
                    }
                    updateLiveDataRegistration(1, modelMCodeNum);


                    if (modelMCodeNum != null) {
                        // read model.mCodeNum.getValue()
                        modelMCodeNumGetValue = modelMCodeNum.getValue();
                    }
            }
            // 0x2c covers rebind-all, model and ID card.
            if ((dirtyFlags & 0x2cL) != 0) {



                    if (model != null) {
                        // read model.mIDcardNum
                        modelMIDcardNum = model.getMIDcardNum();
                    }
                    updateLiveDataRegistration(2, modelMIDcardNum);


                    if (modelMIDcardNum != null) {
                        // read model.mIDcardNum.getValue()
                        modelMIDcardNumGetValue = modelMIDcardNum.getValue();
                    }
            }
        }
        // Writes only when a code-related bit is set, so a phone-only change of 0x1 leaves etCode
        // untouched.
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, modelMCodeNumGetValue);
        }
        // The inverse listeners read mModel when the text changes, so they follow a model swap
        // even though they are installed only here.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIdCard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIdCardandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumandroidTextAttrChanged);
            this.ivBack.setOnClickListener(mCallback2);
        }
        // Runs for rebind-all, model or ID-card bits; a null value leaves the field empty.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdCard, modelMIDcardNumGetValue);
        }
        // Runs for rebind-all, model or phone bits; for example, dirtyFlags 0x1 gives 0x1 & 0x29 =
        // 0x1, so etPhoneNum is updated.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNum, modelMPhoneNumGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        androidx.fragment.app.FragmentActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // sourceId is not checked, because id 1 is the only callback. A null activity makes the
        // click do nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            // Sends the back press to the activity read at click time.
            activity.onBackPressed();
        }
    }
}
