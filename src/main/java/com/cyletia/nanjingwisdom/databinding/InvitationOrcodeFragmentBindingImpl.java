/*
 * Concrete binding for invitation_orcode_fragment: it maps the 22 id-bearing views plus the root
 * into a 23-slot array, passes them to the parent's constructor in field order, and stores the
 * HomeFragment variable. setVariable routes id 5 to setMians and rejects other ids. The layout has
 * no expressions, so executeBindings only clears the dirty flags and the stored variable never
 * changes a view.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyletia.nanjingwisdom.R;

public class InvitationOrcodeFragmentBindingImpl extends InvitationOrcodeFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 22 without gaps; slot 0 is the root. Example: R.id.add_family_img
        // maps to 7, and bindings[7] becomes the first view argument, addFamilyImg.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.changer_time, 1);
        sViewsWithIds.put(R.id.add_tenant_view, 2);
        sViewsWithIds.put(R.id.add_tenant_text, 3);
        sViewsWithIds.put(R.id.add_tenant_img, 4);
        sViewsWithIds.put(R.id.add_man_family, 5);
        sViewsWithIds.put(R.id.add_family_text, 6);
        sViewsWithIds.put(R.id.add_family_img, 7);
        sViewsWithIds.put(R.id.view_time, 8);
        sViewsWithIds.put(R.id.addman_time, 9);
        sViewsWithIds.put(R.id.start_time, 10);
        sViewsWithIds.put(R.id.end_time, 11);
        sViewsWithIds.put(R.id.next_btv, 12);
        sViewsWithIds.put(R.id.or_view, 13);
        sViewsWithIds.put(R.id.orcode_icon, 14);
        sViewsWithIds.put(R.id.homename_view, 15);
        sViewsWithIds.put(R.id.home_name_in, 16);
        sViewsWithIds.put(R.id.get_more, 17);
        sViewsWithIds.put(R.id.orcode_man, 18);
        sViewsWithIds.put(R.id.orcodename, 19);
        sViewsWithIds.put(R.id.homeDname, 20);
        sViewsWithIds.put(R.id.text_agree, 21);
        sViewsWithIds.put(R.id.text_no, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InvitationOrcodeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the highest slot, which leaves room for slot 0, the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent expects; 0 local fields means nothing observable is
     * tracked.
     */
    private InvitationOrcodeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Here the root in slot 0 is a LinearLayout; its tag is cleared and the binding is stored
        // on it before the first rebind is scheduled.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets a nonzero flag under the lock so hasPendingBindings reports true, then asks the runtime
     * to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Example: setVariable(5, fragment) casts and stores the fragment and returns true; any other
     * id returns false and stores nothing. Passing id 5 with an object that is not a HomeFragment
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setMians((com.cyletia.nanjingwisdom.core.view.mian.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it sets no dirty flag and requests no rebind, and executeBindings
     * applies nothing from it.
     */
    @Override
    public void setMians(@Nullable com.cyletia.nanjingwisdom.core.view.mian.HomeFragment Mians) {
        this.mMians = Mians;
    }

    /**
     * No observables are registered, so the switch has no cases and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Reads and clears the flags under the lock; no view is updated, and hasPendingBindings
     * returns false afterwards until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): Mians
    flag mapping end*/
}
