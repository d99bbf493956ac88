/*
 * Concrete binding for user_info_modify_auth_fragment. mapBindings places each view in an
 * eight-slot array, and the constructor hands those slots to the base class in its own parameter
 * order. Dirty state lives in mDirtyFlags under this instance's lock. Bit 0x1 is set by title
 * field changes and bit 0x2 by invalidateAll. executeBindings clears the bits and runs only the
 * title binding's pending work, because no view here has bound expressions.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletia.nanjingwisdom.R;

public class UserInfoModifyAuthFragmentBindingImpl extends UserInfoModifyAuthFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 root, 1 included title, 2 to 7 the views matched by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"title"},
            new int[] {1},
            new int[] {R.layout.title});
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order: first row container 2, its text 3, its image 4, then second
        // row 5, 6, 7.
        sViewsWithIds.put(R.id.user_auth_rl1, 2);
        sViewsWithIds.put(R.id.user_auth_tv1, 3);
        sViewsWithIds.put(R.id.user_auth_more2, 4);
        sViewsWithIds.put(R.id.user_auth_rl2, 5);
        sViewsWithIds.put(R.id.user_auth_tv, 6);
        sViewsWithIds.put(R.id.user_auth_more, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserInfoModifyAuthFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserInfoModifyAuthFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example userAuthMore
        // comes from slot 7 and userAuthMore2 from slot 4. The 1 is the local field count,
        // covering only the title.
        super(bindingComponent, root, 1
            , (TitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so bind on the same view can retrieve it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 instead of ORing, and then invalidates the title
                // separately.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the title binding also counts as pending here.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables; every id returns true and nothing is kept.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title; other ids report no change.
                return onChangeTitle((TitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(TitleBinding Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 marks the title bit; other field ids return false and
                        // leave the flags as they are.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are snapshotted and cleared under the lock, so a change arriving during the
            // rebind sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    /**
     * All bits start set so nothing counts as clean before the constructor's invalidateAll sets
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
