/*
 * Binds a screen holding a back image and two text fields to a UserInfoViewModel's code and phone
 * LiveData strings, and to a FragmentActivity. The binding is two-way: executeBindings copies each
 * LiveData value into its EditText, and the two inverse listeners copy typed text back into the
 * LiveData. The setters and the LiveData change callbacks record what changed as bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits and refreshes
 * only the matching views. A click on the back image calls onBackPressed on the bound activity.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyletia.nanjingwisdom.R;

public class UserModifyPhoneFragmentBindingImpl extends UserModifyPhoneFragmentBinding implements com.cyletia.nanjingwisdom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only the views that have ids, at slots 4 to 8 of the bindings array; the
        // constructor reads slots 0 to 3 from the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_tv_title_hint, 4);
        sViewsWithIds.put(R.id.login_til_phone_num, 5);
        sViewsWithIds.put(R.id.login_til_code, 6);
        sViewsWithIds.put(R.id.login_tv_get_code, 7);
        sViewsWithIds.put(R.id.login_btn_login, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Runs when the code field's text changes. It writes the text into the model's code LiveData,
     * or drops it when the model or that LiveData is null. The write then sets flag 0x1 through
     * onChangeModelMCodeNum, so executeBindings puts the same text back into the field.
     */
    private androidx.databinding.InverseBindingListener loginEtCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String modelMCodeNumGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginEtCode);
            // localize variables for thread safety
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel
            com.cyletia.nanjingwisdom.core.vm.user.UserInfoViewModel mModel = UserModifyPhoneFragmentBindingImpl.this.mModel;
            // mModel.getMCodeNum() != null
            boolean mModelMCodeNumJavaLangObjectNull = false;
            // mModel.getMCodeNum()
            androidx.lifecycle.MutableLiveData<java.lang.String> mModelMCodeNum = null;



            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {


                mModelMCodeNum = mModel.getMCodeNum();

                mModelMCodeNumJavaLangObjectNull = (mModelMCodeNum) != (null);
                if (mModelMCodeNumJavaLangObjectNull) {




                    mModelMCodeNum.setValue(((java.lang.String) (modelMCodeNumGet)));
                }
            }
        }
    };
    /**
     * Same flow for the phone field: the text goes into the phone LiveData, which sets flag 0x2,
     * or is dropped when the model or that LiveData is null.
     */
    private androidx.databinding.InverseBindingListener loginEtPhoneNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String modelMPhoneNumGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginEtPhoneNum);
            // localize variables for thread safety
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel
            com.cyletia.nanjingwisdom.core.vm.user.UserInfoViewModel mModel = UserModifyPhoneFragmentBindingImpl.this.mModel;
            // mModel.getMPhoneNum() != null
            boolean mModelMPhoneNumJavaLangObjectNull = false;
            // mModel.getMPhoneNum()
            androidx.lifecycle.MutableLiveData<java.lang.String> mModelMPhoneNum = null;



            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {


                mModelMPhoneNum = mModel.getMPhoneNum();

                mModelMPhoneNumJavaLangObjectNull = (mModelMPhoneNum) != (null);
                if (mModelMPhoneNumJavaLangObjectNull) {




                    mModelMPhoneNum.setValue(((java.lang.String) (modelMPhoneNumGet)));
                }
            }
        }
    };

    public UserModifyPhoneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the size of the bindings array, slots 0 to 8, matching the highest index the two
        // maps and the constructor use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserModifyPhoneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed LiveData slots, local field ids 0 and 1, which
        // updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.ivBack.setTag(null);
        this.loginEtCode.setTag(null);
        this.loginEtPhoneNum.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.cyletia.nanjingwisdom.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x10, so the first executeBindings installs the listeners and fills both
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone is enough, because it is part of all the
                // masks 0x17, 0x15 and 0x16 in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setter or LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The ids 4 and 2 match the ids given to notifyPropertyChanged; any other id changes
            // nothing and returns false.
            if (4 == variableId) {
                setModel((com.cyletia.nanjingwisdom.core.vm.user.UserInfoViewModel) variable);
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
    public void setModel(@Nullable com.cyletia.nanjingwisdom.core.vm.user.UserInfoViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in both 0x15 and 0x16, so a new model reloads both LiveData objects,
            // moves both observers and rewrites both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable androidx.fragment.app.FragmentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 is in none of the masks in executeBindings, so no view changes; the click
            // callback reads mActivity when the click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the ones passed to updateLiveDataRegistration for the code and phone
        // LiveData; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMCodeNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelMPhoneNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMCodeNum(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMCodeNum, int fieldId) {
        // Only field id 0 marks the code text dirty; any other id returns false and leaves the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMPhoneNum(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change made during the binding sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyletia.nanjingwisdom.core.vm.user.UserInfoViewModel model = mModel;
        androidx.fragment.app.FragmentActivity activity = mActivity;
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelPhoneNum = null;
        java.lang.String mModelPhoneNumGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mModelCodeNum = null;
        java.lang.String mModelCodeNumGetValue = null;

        // 0x17 joins the bits of both text branches. For example, a phone change alone gives 0x2:
        // 0x2 & 0x15 is 0, so the code branch is skipped, and 0x2 & 0x16 is nonzero, so the phone
        // branch runs.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (model != null) {
                        // read mModel.mCodeNum
                        mModelCodeNum = model.getMCodeNum();
                    }
                    // Moves observer slot 0 to the current code LiveData; with a null model it
                    // passes null, which drops the earlier observer.
                    updateLiveDataRegistration(0, mModelCodeNum);


                    if (mModelCodeNum != null) {
                        // read mModel.mCodeNum.getValue()
                        mModelCodeNumGetValue = mModelCodeNum.getValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (model != null) {
                        // read mModel.mPhoneNum
                        mModelPhoneNum = model.getMPhoneNum();
                    }
                    // Moves observer slot 1 to the current phone LiveData in the same way.
                    updateLiveDataRegistration(1, mModelPhoneNum);


                    if (mModelPhoneNum != null) {
                        // read mModel.mPhoneNum.getValue()
                        mModelPhoneNumGet = mModelPhoneNum.getValue();
                    }
            }
        }
        // Runs only on a full invalidate, so the click listener and the text watchers are
        // installed once and not on every value change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivBack.setOnClickListener(mCallback9);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginEtCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginEtCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginEtPhoneNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginEtPhoneNumandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // When the model or its LiveData is null, the value is still null here, so the field
            // gets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginEtCode, mModelCodeNumGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginEtPhoneNum, mModelPhoneNumGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        androidx.fragment.app.FragmentActivity activity = mActivity;



        activityJavaLangObjectNull = (activity) != (null);
        // With no activity bound, a click does nothing.
        if (activityJavaLangObjectNull) {


            activity.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mCodeNum
        flag 1 (0x2L): model.mPhoneNum
        flag 2 (0x4L): model
        flag 3 (0x8L): activity
        flag 4 (0x10L): null
    flag mapping end*/
}
