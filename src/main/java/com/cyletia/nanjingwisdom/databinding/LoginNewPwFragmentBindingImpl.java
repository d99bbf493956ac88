/*
 * Binds the new-password screen to a ForgetPassWordViewModel and a FragmentActivity through
 * Android data binding. The constructor maps the inflated views, then invalidateAll schedules a
 * first executeBindings. That pass attaches the text watchers and the back-icon click listener and
 * copies the model's two password LiveData values into the two EditTexts. Typed text flows the
 * other way through the inverse listeners into the same LiveData. Setters and LiveData callbacks
 * only set bits in mDirtyFlags under the instance lock, and executeBindings later consumes those
 * bits and refreshes just the views they cover.
 */
package com.cyletia.nanjingwisdom.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyletia.nanjingwisdom.R;
import com.cyletia.nanjingwisdom.generated.callback.OnClickListener;

public class LoginNewPwFragmentBindingImpl extends LoginNewPwFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, mapped to their slots in the bindings array.
     * The hint text, both TextInputLayouts and the confirm button take slots 4 to 7, while slots 0
     * to 3 hold the root and the three bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.forget_pw_hint, 4);
        sViewsWithIds.put(R.id.til_new_pw, 5);
        sViewsWithIds.put(R.id.til_re_new_pw, 6);
        sViewsWithIds.put(R.id.btn_confirm, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNewPwandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings attaches, each time etNewPw changes.
        // With no model or no LiveData the text is dropped. Otherwise setValue reaches
        // onChangeModelMPassWord, so a rebind follows.
        @Override
        public void onChange() {
            // Writes the typed text back into mModel.mPassWord
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPw);
            // localize variables for thread safety
            com.cyletia.nanjingwisdom.core.vm.login.ForgetPassWordViewModel model = mModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelMPassWord = model.getMPassWord();
                if (modelMPassWord != null) {
                    modelMPassWord.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etReNewPwandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the typed text back into mModel.mRepeatPassWord
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etReNewPw);
            // localize variables for thread safety
            com.cyletia.nanjingwisdom.core.vm.login.ForgetPassWordViewModel model = mModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelMRepeatPassWord = model.getMRepeatPassWord();
                if (modelMRepeatPassWord != null) {
                    modelMRepeatPassWord.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 repeat-password LiveData, 0x2 password LiveData, 0x4 model, 0x8
     * activity, 0x10 full rebind. The initial -1 marks everything dirty until the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public LoginNewPwFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LoginNewPwFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 reserves two LiveData observer slots, which updateLiveDataRegistration uses with
        // ids 0 and 1. Each cast assumes the layout holds that view type at that index.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[7]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        );
        this.etNewPw.setTag(null);
        this.etReNewPw.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        // Schedules the first full bind; without it the text watchers and the back listener would
        // never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x10 alone matches every mask tested in
            // executeBindings, so the other bits would add nothing.
            mDirtyFlags = 0x10L;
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
        // 4 and 2 are the binding variable ids for model and activity. Any other id is ignored and
        // reported as not set by returning false.
        if (4 == variableId) {
            setModel((com.cyletia.nanjingwisdom.core.vm.login.ForgetPassWordViewModel) variable);
        } else if (2 == variableId) {
            setActivity((androidx.fragment.app.FragmentActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cyletia.nanjingwisdom.core.vm.login.ForgetPassWordViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Example: after setModel, executeBindings sees 0x4, which matches both 0x15 and 0x16.
            // Both LiveData are re-read and re-registered and both EditTexts reset, but the
            // listeners are not attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable androidx.fragment.app.FragmentActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0x8 matches no mask in executeBindings; the activity is only read when the back
            // icon is clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelMRepeatPassWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeModelMPassWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelMRepeatPassWord(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMRepeatPassWord, int fieldId) {
        // fieldId 0 means the whole value changed, which is how a LiveData emission arrives.
        // Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelMPassWord(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMPassWord, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so a change that arrives during
        // this pass sets fresh bits and is handled by the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMRepeatPassWordGet = null;
        java.lang.String modelMPassWordGet = null;
        com.cyletia.nanjingwisdom.core.vm.login.ForgetPassWordViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMRepeatPassWord = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMPassWord = null;

        // 0x15 covers a full rebind, a new model or a repeat-password change. With a null model
        // the LiveData stays null and the field is later cleared.
        if ((dirtyFlags & 0x15L) != 0) {
            if (model != null) {
                // read model.mRepeatPassWord
                modelMRepeatPassWord = model.getMRepeatPassWord();
            }
            // Moves slot 0's observer to the current LiveData, or drops it when that is null, so a
            // replaced model no longer drives this field.
            updateLiveDataRegistration(0, modelMRepeatPassWord);
            if (modelMRepeatPassWord != null) {
                // read model.mRepeatPassWord.getValue()
                modelMRepeatPassWordGet = modelMRepeatPassWord.getValue();
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            if (model != null) {
                // read model.mPassWord
                modelMPassWord = model.getMPassWord();
            }
            updateLiveDataRegistration(1, modelMPassWord);
            if (modelMPassWord != null) {
                // read model.mPassWord.getValue()
                modelMPassWordGet = modelMPassWord.getValue();
            }
        }
        // The adapter skips setText when the text already matches, which stops the two-way binding
        // from looping on text the user just typed.
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPw, modelMPassWordGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPw, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPwandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReNewPw, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etReNewPwandroidTextAttrChanged);
            this.ivBack.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReNewPw, modelMRepeatPassWordGet);
        }
    }

    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        androidx.fragment.app.FragmentActivity activity = mActivity;
        // With no activity set the click does nothing. sourceId is not checked because 1 is the
        // only callback here.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
