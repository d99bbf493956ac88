/*
 * Implements the owner_audit_activity_new binding. Static tables tell mapBindings how to fill a
 * sixteen-slot array from the view tree, and the constructor passes each slot to the matching
 * parent field. The layout has no variables. The only binding work is handling a dirty-flag long
 * and forwarding to the included title binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each do their own flag work first, then call title. Flags
 * are read and written only under synchronized(this).
 */
package com.cyletia.nanjingwisdom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletia.nanjingwisdom.BR;
import com.cyletia.nanjingwisdom.R;

public class OwnerAuditActivityNewBindingImpl extends OwnerAuditActivityNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The sixteen slots are filled as follows: slot 0 is the root LinearLayout, slot 1 is the
        // included title, and slots 2 to 15 hold the fourteen views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"title"},
            new int[] {1},
            new int[] {R.layout.title});
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.audit_adress_name maps to slot 2, which the constructor casts to
        // TextView for auditAdressName.
        sViewsWithIds.put(R.id.audit_adress_name, 2);
        sViewsWithIds.put(R.id.audit_home_details, 3);
        sViewsWithIds.put(R.id.no_think_view, 4);
        sViewsWithIds.put(R.id.audit_man_type, 5);
        sViewsWithIds.put(R.id.audit_live_time_rl, 6);
        sViewsWithIds.put(R.id.audit_live_time, 7);
        sViewsWithIds.put(R.id.audit_man_name, 8);
        sViewsWithIds.put(R.id.audit_man_sex, 9);
        sViewsWithIds.put(R.id.audit_man_bro, 10);
        sViewsWithIds.put(R.id.audit_man_phone, 11);
        sViewsWithIds.put(R.id.audit_id_rl, 12);
        sViewsWithIds.put(R.id.audit_man_id_card, 13);
        sViewsWithIds.put(R.id.audit_text_no, 14);
        sViewsWithIds.put(R.id.audit_text_agree, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public OwnerAuditActivityNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One pass of mapBindings over root fills all sixteen slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private OwnerAuditActivityNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not the slot order. auditIdRl is
        // third yet reads bindings[12], and auditTextAgree reads bindings[15] before auditTextNo
        // reads bindings[14]. The 1 is the single observed field, the title.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.cyletia.nanjingwisdom.databinding.TitleBinding) bindings[1]
            );
        // Slot 0 is always the root, and here it is cast to LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, leaving a non-zero value that marks a pending pass.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included title, so both bind in the next pass.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns early while this object still has flags set. Only when they are clear does
            // it ask title.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and ignored with true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the title uses the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the title, and any other id falls through to false.
                return onChangeTitle((com.cyletia.nanjingwisdom.databinding.TitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.cyletia.nanjingwisdom.databinding.TitleBinding Title, int fieldId) {
        // Only BR._all, a change of the whole title binding, sets 0x1. Other field ids are not
        // handled here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, then binds the title without holding
            // the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
