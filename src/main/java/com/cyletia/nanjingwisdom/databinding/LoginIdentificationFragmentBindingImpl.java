/*
 * Binds an identity-form layout to an IDentificationViewModel in both directions. Five
 * MutableLiveData strings (ID number, address, birthday, gender, name) are pushed into five
 * EditTexts, and edits in those EditTexts are written back into the same LiveData by inverse
 * listeners. Pending work is tracked in the mDirtyFlags bit mask. Setters and LiveData change
 * callbacks OR bits into it and request a rebind. executeBindings then takes and clears the mask
 * under the lock, and reads and writes only the fields whose bits are set. The back ImageView gets
 * a click callback that calls onBackPressed on the bound activity.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.cyletia.nanjingwisdom.R;
import com.cyletia.nanjingwisdom.core.vm.login.IDentificationViewModel;

public class LoginIdentificationFragmentBindingImpl extends LoginIdentificationFragmentBinding implements com.cyletia.nanjingwisdom.generated.callback.OnClickListener.Listener {

    /**
     * Null means mapBindings receives no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to bindings-array slots 7 to 16.
     * Slots 0 to 6 hold the root and the bound views, which mapBindings finds by tag, so the array
     * needs 17 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_card_bt_submit, 7);
        sViewsWithIds.put(R.id.identification_tv_title_hint, 8);
        sViewsWithIds.put(R.id.identity_status, 9);
        sViewsWithIds.put(R.id.card_iv, 10);
        sViewsWithIds.put(R.id.identity_img, 11);
        sViewsWithIds.put(R.id.text_name, 12);
        sViewsWithIds.put(R.id.text_sex, 13);
        sViewsWithIds.put(R.id.text_btr, 14);
        sViewsWithIds.put(R.id.text_idcord, 15);
        sViewsWithIds.put(R.id.text_nothink, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers
    private InverseBindingListener idCardEtAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of the address field once executeBindings attaches it. A null
        // model or a null LiveData drops the edit without throwing.
        @Override
        public void onChange() {
            // write the edited text back to model.mAddress
            String address = TextViewBindingAdapter.getTextString(idCardEtAddress);
            // Reads the mModel field once, so a concurrent setModel cannot swap it between the
            // null check and the use.
            IDentificationViewModel model = mModel;
            if (model != null) {
                MutableLiveData<String> modelMAddress = model.getMAddress();
                if (modelMAddress != null) {
                    // setValue fires this binding's own observer, which sets bit 0x2 and writes
                    // the text back. TextViewBindingAdapter.setText leaves the view alone when the
                    // text is unchanged, so this does not loop.
                    modelMAddress.setValue(address);
                }
            }
        }
    };
    /**
     * Birthday counterpart of the address listener. Its setValue leads back to dirty bit 0x4.
     */
    private InverseBindingListener idCardEtBirthdayandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to model.mBirthday
            String birthday = TextViewBindingAdapter.getTextString(idCardEtBirthday);
            IDentificationViewModel model = mModel;
            if (model != null) {
                MutableLiveData<String> modelMBirthday = model.getMBirthday();
                if (modelMBirthday != null) {
                    modelMBirthday.setValue(birthday);
                }
            }
        }
    };
    /**
     * Gender counterpart of the address listener. Its setValue leads back to dirty bit 0x8.
     */
    private InverseBindingListener idCardEtGenderandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to model.mGender
            String gender = TextViewBindingAdapter.getTextString(idCardEtGender);
            IDentificationViewModel model = mModel;
            if (model != null) {
                MutableLiveData<String> modelMGender = model.getMGender();
                if (modelMGender != null) {
                    modelMGender.setValue(gender);
                }
            }
        }
    };
    /**
     * Name counterpart of the address listener. Its setValue leads back to dirty bit 0x10.
     */
    private InverseBindingListener idCardEtNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to model.mName
            String name = TextViewBindingAdapter.getTextString(idCardEtName);
            IDentificationViewModel model = mModel;
            if (model != null) {
                MutableLiveData<String> modelMName = model.getMName();
                if (modelMName != null) {
                    modelMName.setValue(name);
                }
            }
        }
    };
    /**
     * ID-number counterpart of the address listener. Its setValue leads back to dirty bit 0x1.
     */
    private InverseBindingListener idCardEtNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to model.mIdNum
            String idNum = TextViewBindingAdapter.getTextString(idCardEtNum);
            IDentificationViewModel model = mModel;
            if (model != null) {
                MutableLiveData<String> modelMIdNum = model.getMIdNum();
                if (modelMIdNum != null) {
                    modelMIdNum.setValue(idNum);
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 17-slot array, by tag for bound views and by
     * sViewsWithIds for the rest.
     */
    public LoginIdentificationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LoginIdentificationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots (0 to 4) used by
        // updateLiveDataRegistration and onFieldChange. The array casts below must follow the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[10]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags that mapBindings used to locate the bound views, so the tags are free
        // for other uses.
        this.idCardEtAddress.setTag(null);
        this.idCardEtBirthday.setTag(null);
        this.idCardEtGender.setTag(null);
        this.idCardEtName.setTag(null);
        this.idCardEtNum.setTag(null);
        this.identificationIvBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.cyletia.nanjingwisdom.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback10 is assigned, because the first binding pass attaches that
        // listener.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the mask with 0x80. Every test in executeBindings includes 0x80
     * (0xbf, 0xa1, 0xa2, 0xa4, 0xa8, 0xb0, 0x80). That single bit therefore forces all five reads,
     * all five text writes, and the watcher and click setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from any setter or LiveData change until the next executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 4 is the model and id 2 is the activity. Any other id returns false, so a caller
     * can tell the variable belongs to another layout. An object of the wrong type fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setModel((IDentificationViewModel) variable);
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
     * Bit 0x20 is in all five per-field masks. A new model therefore rereads every LiveData and
     * moves the observer registrations to it.
     */
    public void setModel(@Nullable IDentificationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is outside 0xbf and every other test, so setting only the activity updates no
     * views. The click handler reads mActivity at click time instead.
     */
    public void setActivity(@Nullable androidx.fragment.app.FragmentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration. Slot n maps to dirty bit 1 <<
     * n. For example, slot 3 (gender) maps to 0x8. Unknown slots return false, and no rebind
     * follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMIdNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelMAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelMBirthday((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelMGender((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelMName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the field dirty and returns true. Any other fieldId returns false and
     * requests nothing.
     */
    private boolean onChangeModelMIdNum(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMIdNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMBirthday(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMGender(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelMName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the mask under the same lock the setters use. A change that arrives while
     * views are being written therefore sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMIdNumGetValue = null;
        androidx.fragment.app.FragmentActivity activity = mActivity;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMName = null;
        java.lang.String modelMGenderGetValue = null;
        java.lang.String modelMBirthdayGetValue = null;
        java.lang.String modelMAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMIdNum = null;
        java.lang.String modelMNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMAddress = null;
        com.cyletia.nanjingwisdom.core.vm.login.IDentificationViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMGender = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMBirthday = null;

        // 0xbf covers the five field bits, the model bit and the full-refresh bit, but not the
        // activity bit. A mask of only 0x40 reads nothing.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 is the ID-number bit 0x1 plus the model bit 0x20 plus the full bit 0x80. For
            // example, a change to another field alone (say 0x8) skips this block.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (model != null) {
                        // read model.mIdNum
                        modelMIdNum = model.getMIdNum();
                    }
                    // Runs even when the model or the LiveData is null. Slot 0's registration then
                    // matches whatever is read now, and a replaced LiveData is not left feeding
                    // onFieldChange.
                    updateLiveDataRegistration(0, modelMIdNum);


                    if (modelMIdNum != null) {
                        // read model.mIdNum.getValue()
                        modelMIdNumGetValue = modelMIdNum.getValue();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (model != null) {
                        // read model.mAddress
                        modelMAddress = model.getMAddress();
                    }
                    // Keeps slot 1 matched to the current address LiveData, in the same way as
                    // slot 0.
                    updateLiveDataRegistration(1, modelMAddress);


                    if (modelMAddress != null) {
                        // read model.mAddress.getValue()
                        modelMAddressGetValue = modelMAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (model != null) {
                        // read model.mBirthday
                        modelMBirthday = model.getMBirthday();
                    }
                    // Keeps slot 2 matched to the current birthday LiveData.
                    updateLiveDataRegistration(2, modelMBirthday);


                    if (modelMBirthday != null) {
                        // read model.mBirthday.getValue()
                        modelMBirthdayGetValue = modelMBirthday.getValue();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (model != null) {
                        // read model.mGender
                        modelMGender = model.getMGender();
                    }
                    // Keeps slot 3 matched to the current gender LiveData.
                    updateLiveDataRegistration(3, modelMGender);


                    if (modelMGender != null) {
                        // read model.mGender.getValue()
                        modelMGenderGetValue = modelMGender.getValue();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (model != null) {
                        // read model.mName
                        modelMName = model.getMName();
                    }
                    // Keeps slot 4 matched to the current name LiveData.
                    updateLiveDataRegistration(4, modelMName);


                    if (modelMName != null) {
                        // read model.mName.getValue()
                        modelMNameGetValue = modelMName.getValue();
                    }
            }
        }
        // Each view write uses the same mask as its read, so a view is written only in a pass that
        // has just read its value.
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCardEtAddress, modelMAddressGetValue);
        }
        // Only a full refresh (0x80) attaches the five inverse listeners and the click callback.
        // Model and field changes do not re-attach them.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idCardEtAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idCardEtAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idCardEtBirthday, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idCardEtBirthdayandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idCardEtGender, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idCardEtGenderandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idCardEtName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idCardEtNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idCardEtNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idCardEtNumandroidTextAttrChanged);
            this.identificationIvBack.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCardEtBirthday, modelMBirthdayGetValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCardEtGender, modelMGenderGetValue);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCardEtName, modelMNameGetValue);
        }
        // Uses the same 0xa1 mask as the ID-number read above.
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCardEtNum, modelMIdNumGetValue);
        }
    }
    /**
     * sourceId is not checked because this binding creates only one callback, with id 1.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        androidx.fragment.app.FragmentActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;



        // With no activity bound, the click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mIdNum
        flag 1 (0x2L): model.mAddress
        flag 2 (0x4L): model.mBirthday
        flag 3 (0x8L): model.mGender
        flag 4 (0x10L): model.mName
        flag 5 (0x20L): model
        flag 6 (0x40L): activity
        flag 7 (0x80L): null
    flag mapping end*/
}
