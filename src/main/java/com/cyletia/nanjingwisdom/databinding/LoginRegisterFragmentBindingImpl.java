/*
 * Binds a registration form to a RegisterViewModel in both directions: four MutableLiveData
 * strings fill four EditTexts, and text typed into those EditTexts is written back through inverse
 * binding listeners. Every change is recorded as a bit in mDirtyFlags (setters, LiveData change
 * callbacks and invalidateAll set bits and request a rebind), and executeBindings takes and clears
 * those bits under the lock, re-reads only the dirty LiveData and writes only the matching views.
 * A click on the back ImageView goes through mCallback1 to _internalCallbackOnClick, which calls
 * onBackPressed on the current activity.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyletia.nanjingwisdom.R;

/**
 * Implements the click Listener interface so that mCallback1 can route clicks back into
 * _internalCallbackOnClick.
 */
public class LoginRegisterFragmentBindingImpl extends LoginRegisterFragmentBinding implements com.cyletia.nanjingwisdom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts to map.
        sIncludes = null;
        // Gives views that have no binding expression fixed slots 6 to 12 in the bindings array;
        // slot 0 is the root and slots 1 to 5 are the views that do have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_tv_title_hint, 6);
        sViewsWithIds.put(R.id.til_phone_num, 7);
        sViewsWithIds.put(R.id.til_code, 8);
        sViewsWithIds.put(R.id.tv_get_code, 9);
        sViewsWithIds.put(R.id.til_password, 10);
        sViewsWithIds.put(R.id.til_repeat_password, 11);
        sViewsWithIds.put(R.id.btn_register, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    // writes the edited text back into model.mValidCode
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text. If the model or its LiveData is null, the edit is
            // dropped and nothing is stored.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // Copies mModel to a local first, so a concurrent setModel cannot swap it between the
            // null check and the use.
            com.cyletia.nanjingwisdom.core.vm.login.RegisterViewModel Model = mModel;
            if (Model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelMValidCode = Model.getMValidCode();
                if (modelMValidCode != null) {
                    // Setting the value fires the LiveData observer, which marks 0x4 dirty and
                    // rebinds the same text into etCode.
                    modelMValidCode.setValue(callbackArg_0);
                }
            }
        }
    };
    // writes the edited text back into model.mPassWord
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            com.cyletia.nanjingwisdom.core.vm.login.RegisterViewModel Model = mModel;
            if (Model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelMPassWord = Model.getMPassWord();
                if (modelMPassWord != null) {
                    modelMPassWord.setValue(callbackArg_0);
                }
            }
        }
    };
    // writes the edited text back into model.mPhoneNum
    private androidx.databinding.InverseBindingListener etPhoneNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNum);
            com.cyletia.nanjingwisdom.core.vm.login.RegisterViewModel Model = mModel;
            if (Model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelMPhoneNum = Model.getMPhoneNum();
                if (modelMPhoneNum != null) {
                    modelMPhoneNum.setValue(callbackArg_0);
                }
            }
        }
    };
    // writes the edited text back into model.mRepeatPassWord
    private androidx.databinding.InverseBindingListener etRepeatPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRepeatPassword);
            com.cyletia.nanjingwisdom.core.vm.login.RegisterViewModel Model = mModel;
            if (Model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelMRepeatPassWord = Model.getMRepeatPassWord();
                if (modelMRepeatPassWord != null) {
                    modelMRepeatPassWord.setValue(callbackArg_0);
                }
            }
        }
    };

    public LoginRegisterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root plus twelve views, indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LoginRegisterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, the LiveData ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange. The views are cast from their slots in the
        // base constructor's parameter order, so bindings[12] is the register button and
        // bindings[1] is ivBack.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.Button) bindings[9]
            );
        // The tags were only needed to find the views while mapBindings ran, so they are cleared
        // afterwards.
        this.etCode.setTag(null);
        this.etPassword.setTag(null);
        this.etPhoneNum.setTag(null);
        this.etRepeatPassword.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.cyletia.nanjingwisdom.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 6 (0x40) is contained in every mask that
                // executeBindings tests, so one full pass re-reads all four LiveData fields and
                // also attaches the text watchers and the click listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numeric ids select the variable: 4 is the model, 2 is the activity. Any other id
        // returns false to show that the variable was not taken.
        if (4 == variableId) {
            setModel((com.cyletia.nanjingwisdom.core.vm.login.RegisterViewModel) variable);
        }
        else if (2 == variableId) {
            setActivity((androidx.fragment.app.FragmentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cyletia.nanjingwisdom.core.vm.login.RegisterViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 is part of all four field masks, so a new model makes the next pass
            // re-register and re-read every LiveData from it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable androidx.fragment.app.FragmentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x20 is in none of the masks in executeBindings, so this rebind updates no view.
            // The activity is read only at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 phone number, 1 password,
        // 2 code, 3 repeated password. Returning true means a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMPhoneNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelMPassWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelMValidCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelMRepeatPassWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMPhoneNum(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMPhoneNum, int fieldId) {
        // fieldId 0 is the whole-value change that LiveData reports. Any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMPassWord(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMPassWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMValidCode(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMValidCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMRepeatPassWord(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMRepeatPassWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared together under the lock, so a change that arrives during
        // this pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMPhoneNumGet = null;
        com.cyletia.nanjingwisdom.core.vm.login.RegisterViewModel Model = mModel;
        java.lang.String modelMPassWordGet = null;
        java.lang.String modelMValidCodeGet = null;
        androidx.fragment.app.FragmentActivity Activity = mActivity;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMPhoneNum = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMPassWord = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMRepeatPassWord = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMValidCode = null;
        java.lang.String modelMRepeatPassWordGet = null;

        // 0x5f covers flags 0 to 4 and flag 6, which are all the cases that need a read from the
        // model. The activity flag alone skips this block.
        if ((dirtyFlags & 0x5fL) != 0) {
            // 0x51 is the phone number flag, the model flag and the full-pass flag. For example,
            // setModel leaves 0x10, and 0x10 & 0x51 is nonzero, so the phone number is read.
            if ((dirtyFlags & 0x51L) != 0) {
                if (Model != null) {
                    // read Model.mPhoneNum
                    modelMPhoneNum = Model.getMPhoneNum();
                }
                // Runs even when the LiveData is null, so a missing model drops the previous
                // observation. Id 0 routes later changes to onChangeModelMPhoneNum.
                updateLiveDataRegistration(0, modelMPhoneNum);
                if (modelMPhoneNum != null) {
                    // read Model.mPhoneNum.getValue()
                    modelMPhoneNumGet = modelMPhoneNum.getValue();
                }
            }
            // 0x52 is the password flag plus the model and full-pass flags.
            if ((dirtyFlags & 0x52L) != 0) {
                if (Model != null) {
                    // read Model.mPassWord
                    modelMPassWord = Model.getMPassWord();
                }
                updateLiveDataRegistration(1, modelMPassWord);
                if (modelMPassWord != null) {
                    // read Model.mPassWord.getValue()
                    modelMPassWordGet = modelMPassWord.getValue();
                }
            }
            // 0x54 is the code flag plus the model and full-pass flags.
            if ((dirtyFlags & 0x54L) != 0) {
                if (Model != null) {
                    // read Model.mValidCode
                    modelMValidCode = Model.getMValidCode();
                }
                updateLiveDataRegistration(2, modelMValidCode);
                if (modelMValidCode != null) {
                    // read Model.mValidCode.getValue()
                    modelMValidCodeGet = modelMValidCode.getValue();
                }
            }
            // 0x58 is the repeated-password flag plus the model and full-pass flags.
            if ((dirtyFlags & 0x58L) != 0) {
                if (Model != null) {
                    // read Model.mRepeatPassWord
                    modelMRepeatPassWord = Model.getMRepeatPassWord();
                }
                updateLiveDataRegistration(3, modelMRepeatPassWord);
                if (modelMRepeatPassWord != null) {
                    // read Model.mRepeatPassWord.getValue()
                    modelMRepeatPassWordGet = modelMRepeatPassWord.getValue();
                }
            }
        }
        // Each setText uses the same mask as its read, so a view whose value was not re-read keeps
        // its text instead of being set to the null placeholder.
        if ((dirtyFlags & 0x54L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, modelMValidCodeGet);
        }
        // Only a full pass attaches the watchers. Each watcher carries just the inverse listener,
        // which runs after the text changes.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRepeatPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRepeatPasswordandroidTextAttrChanged);
            this.ivBack.setOnClickListener(mCallback1);
        }
        // If only the password changed (0x2), only this write runs. 0x2 & 0x51 is zero, so the
        // phone number view is left alone.
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, modelMPassWordGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNum, modelMPhoneNumGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRepeatPassword, modelMRepeatPassWordGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Activity
        androidx.fragment.app.FragmentActivity Activity = mActivity;
        // Activity != null
        boolean ActivityJavaLangObjectNull = false;



        // mActivity is read at click time, so the activity set most recently is the one used. With
        // no activity set, the click does nothing. sourceId is not checked.
        ActivityJavaLangObjectNull = (Activity) != (null);
        if (ActivityJavaLangObjectNull) {


            Activity.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mPhoneNum
        flag 1 (0x2L): model.mPassWord
        flag 2 (0x4L): model.mValidCode
        flag 3 (0x8L): model.mRepeatPassWord
        flag 4 (0x10L): model
        flag 5 (0x20L): activity
        flag 6 (0x40L): null
    flag mapping end*/
}
