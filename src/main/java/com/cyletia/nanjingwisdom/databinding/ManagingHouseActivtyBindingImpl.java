/*
 * Binds the views of a layout whose root is a RelativeLayout and which holds a button, a
 * RecyclerView and an included title layout, and keeps the included title binding in step with
 * this one. The public constructor has mapBindings fill a four-slot array from the view tree, and
 * the private constructor casts each slot to the type the base constructor expects. Pending work
 * is tracked in mDirtyFlags under the instance lock. invalidateAll and title changes set bits,
 * hasPendingBindings reads them, and executeBindings clears them before running the title
 * binding's own pass.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletia.nanjingwisdom.BR;
import com.cyletia.nanjingwisdom.R;

public class ManagingHouseActivtyBindingImpl extends ManagingHouseActivtyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root layout, 1 the included title binding, 2 the house_delete view
        // and 3 the managing_houses_list view. mapBindings gets the same count of 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The view in slot 0 holds one include tagged title. Its binding lands in slot 1 and is
        // built from R.layout.title.
        sIncludes.setIncludes(0, 
            new String[] {"title"},
            new int[] {1},
            new int[] {com.cyletia.nanjingwisdom.R.layout.title});
        // Maps plain view ids to their slots so mapBindings can place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.house_delete, 2);
        sViewsWithIds.put(R.id.managing_houses_list, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ManagingHouseActivtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ManagingHouseActivtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the title binding, which
        // onFieldChange receives as id 0. The casts must follow the base constructor's parameter
        // order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.cyletia.nanjingwisdom.databinding.TitleBinding) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root layout. setRootTag then links root to
        // this binding so later lookups from the view return this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: earlier bits are replaced by the single bit 0x2,
                // which still counts as pending.
                mDirtyFlags = 0x2L;
        }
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
        // The title binding can have work of its own even when this binding's flags are 0.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes with the same lifecycle.
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((com.cyletia.nanjingwisdom.databinding.TitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(com.cyletia.nanjingwisdom.databinding.TitleBinding TitleView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Example: flags at 0 become 0x1, so hasPendingBindings is true until the
                        // next executeBindings. Any other field id returns false and schedules
                        // nothing.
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
            // Reading and clearing under the lock means a change that arrives during execution
            // sets fresh bits for the next pass. The snapshot is not read further because nothing
            // here depends on single bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any id and stores nothing.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): null
    flag mapping end*/
}
