/*
 * Binds the managing_houses_activty views, a RelativeLayout root holding a RecyclerView and an
 * included title layout. mapBindings fills three slots, and the private constructor unpacks them
 * into the base fields. All rebind state is the mDirtyFlags bit set, guarded by the instance lock.
 * Title changes and invalidateAll set bits, hasPendingBindings checks them together with the title
 * binding, and executeBindings clears them and then runs the title binding.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletia.nanjingwisdom.BR;
import com.cyletia.nanjingwisdom.R;

public class ManagingHousesActivtyBindingImpl extends ManagingHousesActivtyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root layout, 1 the included title binding and 2 the
        // managing_houses_list view. The constructor passes the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0's view contains the include tagged title. Its binding goes into slot 1, inflated
        // from R.layout.title.
        sIncludes.setIncludes(0, 
            new String[] {"title"},
            new int[] {1},
            new int[] {com.cyletia.nanjingwisdom.R.layout.title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list needs an explicit id mapping. The root and the include are found through
        // their tags.
        sViewsWithIds.put(R.id.managing_houses_list, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ManagingHousesActivtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ManagingHousesActivtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers only the title binding, observed as local field 0. The list
        // comes from slot 2 and the title from slot 1, in the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.cyletia.nanjingwisdom.databinding.TitleBinding) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that located the root layout. setRootTag then ties root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass even though the field already starts fully dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2. Any nonzero value is enough for hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too makes the next pass rebind the title views as well.
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding also counts as pending here.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field. Any other id falls through to false.
                return onChangeTitleView((com.cyletia.nanjingwisdom.databinding.TitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(com.cyletia.nanjingwisdom.databinding.TitleBinding TitleView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Only a whole-object change of the title binding marks this one dirty.
                        // Example: 0x2 | 0x1 gives 0x3, and the next executeBindings clears both
                        // bits.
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
            // Clearing inside the lock keeps bits set by another thread during execution for the
            // following pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing a value.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): null
    flag mapping end*/
}
