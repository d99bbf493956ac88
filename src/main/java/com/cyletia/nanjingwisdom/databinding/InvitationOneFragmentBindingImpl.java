/*
 * Concrete binding for invitation_one_fragment that locates its 49 id-bearing views plus the root
 * in one pass over the inflated tree and hands them to the abstract parent's constructor. The
 * static sViewsWithIds table maps each view id to a slot in the array filled by mapBindings, and
 * the private constructor reads the slots back in the parent's field order. Because the layout
 * declares no variables or expressions, the dirty flags only record that a rebind was requested:
 * invalidateAll sets a flag, requestRebind schedules executeBindings, and executeBindings clears
 * the flag without touching any view.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyletia.nanjingwisdom.R;

public class InvitationOneFragmentBindingImpl extends InvitationOneFragmentBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 49 with no gaps or repeats; slot 0 is kept for the root,
        // which has no entry here. Example: R.id.add_family_img maps to 17, and bindings[17]
        // becomes the first view argument, addFamilyImg, in the private constructor. Adding a view
        // means adding an entry here, raising the array size given to mapBindings, and passing the
        // new slot to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_view, 1);
        sViewsWithIds.put(R.id.img_one, 2);
        sViewsWithIds.put(R.id.img_two, 3);
        sViewsWithIds.put(R.id.img_three, 4);
        sViewsWithIds.put(R.id.img_four, 5);
        sViewsWithIds.put(R.id.progress_view2, 6);
        sViewsWithIds.put(R.id.img_one2, 7);
        sViewsWithIds.put(R.id.img_two2, 8);
        sViewsWithIds.put(R.id.img_three2, 9);
        sViewsWithIds.put(R.id.img_four2, 10);
        sViewsWithIds.put(R.id.changer_time, 11);
        sViewsWithIds.put(R.id.add_onetenant_view, 12);
        sViewsWithIds.put(R.id.add_onetenant_text, 13);
        sViewsWithIds.put(R.id.add_tenant_img, 14);
        sViewsWithIds.put(R.id.add_oneman_family, 15);
        sViewsWithIds.put(R.id.add_onefamily_text, 16);
        sViewsWithIds.put(R.id.add_family_img, 17);
        sViewsWithIds.put(R.id.view_onetime, 18);
        sViewsWithIds.put(R.id.addman_time, 19);
        sViewsWithIds.put(R.id.start_one_time, 20);
        sViewsWithIds.put(R.id.end_one_time, 21);
        sViewsWithIds.put(R.id.view_getcode, 22);
        sViewsWithIds.put(R.id.no_think_phone, 23);
        sViewsWithIds.put(R.id.input_phone, 24);
        sViewsWithIds.put(R.id.no_think_view, 25);
        sViewsWithIds.put(R.id.no_think_code, 26);
        sViewsWithIds.put(R.id.in_putcode, 27);
        sViewsWithIds.put(R.id.tv_get_code, 28);
        sViewsWithIds.put(R.id.idonecarded, 29);
        sViewsWithIds.put(R.id.idcard_img, 30);
        sViewsWithIds.put(R.id.to_commit_btv, 31);
        sViewsWithIds.put(R.id.no_think_idcrad, 32);
        sViewsWithIds.put(R.id.datamgs, 33);
        sViewsWithIds.put(R.id.idcard_data, 34);
        sViewsWithIds.put(R.id.idcard_imgs, 35);
        sViewsWithIds.put(R.id.idcard_name, 36);
        sViewsWithIds.put(R.id.name_string, 37);
        sViewsWithIds.put(R.id.idcard_sex, 38);
        sViewsWithIds.put(R.id.man_sex, 39);
        sViewsWithIds.put(R.id.idcard_time, 40);
        sViewsWithIds.put(R.id.bro_man, 41);
        sViewsWithIds.put(R.id.idcard_num, 42);
        sViewsWithIds.put(R.id.man_idcard, 43);
        sViewsWithIds.put(R.id.idcard_position, 44);
        sViewsWithIds.put(R.id.man_adddress, 45);
        sViewsWithIds.put(R.id.one_faceed, 46);
        sViewsWithIds.put(R.id.faceed_img, 47);
        sViewsWithIds.put(R.id.to_commit_man, 48);
        sViewsWithIds.put(R.id.next_btv, 49);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Takes the root of an inflated invitation_one_fragment tree. mapBindings walks the tree once
     * and returns a 50-element array: 49 id slots from sViewsWithIds plus slot 0 for the root. The
     * size must be one more than the highest slot number, or the highest id would fall outside the
     * array.
     */
    public InvitationOneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent expects; a view whose class differs from its slot's
     * cast throws ClassCastException here. Passing 0 as the local field count means no observable
     * objects are tracked.
     */
    private InvitationOneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.EditText) bindings[41]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[45]
            , (android.widget.EditText) bindings[43]
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[37]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[25]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            );
        // Slot 0 holds the root, a RelativeLayout; its tag, used during mapping, is cleared once
        // mapping is done.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // The flags start at all ones; this narrows them to 0x1 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets the single flag bit and asks the runtime to schedule executeBindings; the lock keeps
     * this write consistent with executeBindings, which reads and clears the flags under the same
     * monitor.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flags; it reads them under the same
     * lock used to write them.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, because the local field count is 0, so no change can
     * arrive and the switch has no cases; returning false requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes and clears the pending flags under the lock. With no expressions in the layout nothing
     * is applied to any view, so afterwards hasPendingBindings returns false until invalidateAll
     * is called again.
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
    flag mapping end*/
}
