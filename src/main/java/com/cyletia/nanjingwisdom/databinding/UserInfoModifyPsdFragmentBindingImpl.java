/*
 * Keeps the password-change screen's phone, code and repeat-password text fields in two-way sync
 * with three MutableLiveData values of a UserInfoViewModel, and sends back-icon clicks to the
 * bound activity's onBackPressed. Setting model or activity, or a change in an observed LiveData,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose mask matches. Typing fires one of the
 * InverseBindingListener fields, which writes the text into the LiveData. The LiveData observer
 * then marks that value dirty, so the text is set back on the view.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyletia.nanjingwisdom.R;

public class UserInfoModifyPsdFragmentBindingImpl extends UserInfoModifyPsdFragmentBinding implements com.cyletia.nanjingwisdom.generated.callback.OnClickListener.Listener {

        @Nullable
        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;

                static {
                sIncludes = null;
                // Views that have an id but no binding expression, keyed by resource id, with the
                // slot each takes in the bindings array filled by mapBindings; slots 6 to 12 come
                // after the five tagged views in slots 1 to 5.
                sViewsWithIds = new android.util.SparseIntArray();
                sViewsWithIds.put(R.id.login_tv_title_hint, 6);
                sViewsWithIds.put(R.id.modify_psd_phone_tl, 7);
                sViewsWithIds.put(R.id.modify_psd_code_tl, 8);
                sViewsWithIds.put(R.id.login_tv_get_code, 9);
                sViewsWithIds.put(R.id.modify_psd_tl1, 10);
                sViewsWithIds.put(R.id.modify_psd_tl2, 11);
                sViewsWithIds.put(R.id.login_btn_login, 12);
                }
                @NonNull
        private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
                /**
                 * Routes clicks on ivBack, set up in the constructor with source id 1, to
                 * _internalCallbackOnClick.
                 */
                @Nullable
        private final android.view.View.OnClickListener mCallback12;
                // Inverse Binding Event Handlers
        private androidx.databinding.InverseBindingListener modifyPsdCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            // Runs when the code field's text changes; if no model or no LiveData is bound, the
            // edit is dropped rather than stored.
            @Override
            public void onChange() {
                // writes the edited text back to model.mCodeNum
                java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(modifyPsdCode);
                com.cyletia.nanjingwisdom.core.vm.user.UserInfoViewModel model = mModel;
                if (model != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> modelMCodeNum = model.getMCodeNum();
                    if (modelMCodeNum != null) {
                        modelMCodeNum.setValue(text);
                    }
                }
            }
        };
        /**
         * Both this field and modifyPsdPhone write to and read from the same mPhoneNum LiveData,
         * so text typed in either is shown in both after the next rebind.
         */
        private androidx.databinding.InverseBindingListener modifyPsdEt1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // writes the edited text back to model.mPhoneNum
                java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(modifyPsdEt1);
                com.cyletia.nanjingwisdom.core.vm.user.UserInfoViewModel model = mModel;
                if (model != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> modelMPhoneNum = model.getMPhoneNum();
                    if (modelMPhoneNum != null) {
                        modelMPhoneNum.setValue(text);
                    }
                }
            }
        };
        /**
         * Pushes the second password field's text into mRepeatPassWord, the only LiveData this
         * field is tied to.
         */
        private androidx.databinding.InverseBindingListener modifyPsdEt2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // writes the edited text back to model.mRepeatPassWord
                java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(modifyPsdEt2);
                com.cyletia.nanjingwisdom.core.vm.user.UserInfoViewModel model = mModel;
                if (model != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> modelMRepeatPassWord = model.getMRepeatPassWord();
                    if (modelMRepeatPassWord != null) {
                        modelMRepeatPassWord.setValue(text);
                    }
                }
            }
        };
        private androidx.databinding.InverseBindingListener modifyPsdPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // writes the edited text back to model.mPhoneNum
                java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(modifyPsdPhone);
                com.cyletia.nanjingwisdom.core.vm.user.UserInfoViewModel model = mModel;
                if (model != null) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> modelMPhoneNum = model.getMPhoneNum();
                    if (modelMPhoneNum != null) {
                        modelMPhoneNum.setValue(text);
                    }
                }
            }
        };

        /**
         * All bits set until invalidateAll in the constructor replaces them with 0x20, so
         * hasPendingBindings reports true from the start.
         */
        private long mDirtyFlags = 0xffffffffffffffffL;

        public UserInfoModifyPsdFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array: slot 0 is the root, slots 1 to 5 are the tagged views
        // and slots 6 to 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
        }
        private UserInfoModifyPsdFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per LiveData registration slot 0, 1
        // and 2 used in executeBindings.
        super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[1]
        , (android.widget.Button) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.EditText) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[10]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        );
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // leaving the tags free for other use.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.modifyPsdCode.setTag(null);
        this.modifyPsdEt1.setTag(null);
        this.modifyPsdEt2.setTag(null);
        this.modifyPsdPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.cyletia.nanjingwisdom.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which installs the click listener and text watchers and
        // fills the fields.
        invalidateAll();
        }

        @Override
        public void invalidateAll() {
        synchronized(this) {
                // Only the 0x20 bit is set, but every mask in executeBindings includes 0x20, so a
                // full pass rereads all three LiveData values and reinstalls the watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
        synchronized(this) {
        // Any bit left from a setter or a LiveData change means executeBindings has not yet run
        // for it.
        if (mDirtyFlags != 0) {
            return true;
        }
        }
        return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 4 is the model and id 2 the activity, the same ids sent by notifyPropertyChanged
            // in the setters; any other id returns false so callers can tell it was not taken.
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
                // Bit 0x8 is in all three LiveData masks, so a new model makes the next pass fetch
                // and re-register all three values; bit 0x20 is not set, so the watchers stay as
                // they are.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        @Override
        public void setActivity(@Nullable androidx.fragment.app.FragmentActivity Activity) {
            this.mActivity = Activity;
            synchronized(this) {
                // Bit 0x10 is tested by no mask in executeBindings; the activity is read only when
                // the back icon is clicked.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 phone number, 1 code, 2
        // repeat password; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMPhoneNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelMCodeNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelMRepeatPassWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
        }
        private boolean onChangeModelMPhoneNum(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMPhoneNum, int fieldId) {
            switch (fieldId) {
                // Field id 0 means the LiveData value itself changed; only then is the bit set and
                // true returned, which makes the base class request a rebind.
                case 0: {
                    synchronized (this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
            return false;
        }
        private boolean onChangeModelMCodeNum(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMCodeNum, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized (this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
            }
            return false;
        }
        private boolean onChangeModelMRepeatPassWord(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMRepeatPassWord, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized (this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
            }
            return false;
        }

        @Override
        protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so changes that arrive during this pass
        // set fresh bits and get a pass of their own.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMCodeNumGetValue = null;
        com.cyletia.nanjingwisdom.core.vm.user.UserInfoViewModel model = mModel;
        java.lang.String modelMPhoneNumGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMRepeatPassWord = null;
        java.lang.String modelMRepeatPassWordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMPhoneNum = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMCodeNum = null;
        androidx.fragment.app.FragmentActivity activity = mActivity;

        // 0x2f is the union of the three value masks below; when only 0x10 (activity) is set, no
        // LiveData is read.
        if ((dirtyFlags & 0x2fL) != 0) {



            // 0x29 is phone number (0x1), model (0x8) and full rebind (0x20); for example a phone
            // edit sets 0x1, so only this block and the phone setText run.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (model != null) {
                        // read model.mPhoneNum
                        modelMPhoneNum = model.getMPhoneNum();
                    }
                    // Registering moves observation to the current LiveData; with no model it
                    // passes null, which drops the earlier registration for slot 0.
                    updateLiveDataRegistration(0, modelMPhoneNum);
                }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (model != null) {
                        // read model.mCodeNum
                        modelMCodeNum = model.getMCodeNum();
                    }
                    updateLiveDataRegistration(1, modelMCodeNum);
                }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (model != null) {
                        // read model.mRepeatPassWord
                        modelMRepeatPassWord = model.getMRepeatPassWord();
                    }
                    updateLiveDataRegistration(2, modelMRepeatPassWord);
                }

                // A LiveData left null, because its mask did not match or the model is null,
                // leaves its value null, and setText then gets null.
                if (modelMPhoneNum != null) {
                        // read model.mPhoneNum.getValue()
                        modelMPhoneNumGetValue = modelMPhoneNum.getValue();
                }
                if (modelMCodeNum != null) {
                        // read model.mCodeNum.getValue()
                        modelMCodeNumGetValue = modelMCodeNum.getValue();
                }
                if (modelMRepeatPassWord != null) {
                        // read model.mRepeatPassWord.getValue()
                        modelMRepeatPassWordGetValue = modelMRepeatPassWord.getValue();
                }
        }
        // Listeners and text watchers are installed only on a full pass, since they do not depend
        // on model data.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivBack.setOnClickListener(mCallback12);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.modifyPsdCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, modifyPsdCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.modifyPsdEt1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, modifyPsdEt1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.modifyPsdEt2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, modifyPsdEt2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.modifyPsdPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, modifyPsdPhoneandroidTextAttrChanged);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text already matches, so
        // the write-back from a watcher does not set the same text again.
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modifyPsdCode, modelMCodeNumGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Both fields show the same phone number value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modifyPsdEt1, modelMPhoneNumGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modifyPsdPhone, modelMPhoneNumGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modifyPsdEt2, modelMRepeatPassWordGetValue);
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



        // The activity is read at click time, so a click before setActivity or after it is cleared
        // to null does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            // The back icon acts like the system back key on the bound activity.
            activity.onBackPressed();
        }
    }
        /* flag mapping
            flag 0 (0x1L): model.mPhoneNum
            flag 1 (0x2L): model.mCodeNum
            flag 2 (0x4L): model.mRepeatPassWord
            flag 3 (0x8L): model
            flag 4 (0x10L): activity
            flag 5 (0x20L): null
        flag mapping end*/
}
