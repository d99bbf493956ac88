/*
 * Binds the members_details_activty layout. Its LinearLayout root holds eleven id-mapped views and
 * an included title layout. mapBindings places each view into one of thirteen slots, and the
 * private constructor passes them to the base constructor in its parameter order, which differs
 * from slot order. mDirtyFlags, read and written under the instance lock, records pending work.
 * The only inputs that set it are invalidateAll and whole-object changes of the title binding.
 * executeBindings clears the flags and runs the included binding.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletia.nanjingwisdom.BR;
import com.cyletia.nanjingwisdom.R;

public class MembersDetailsActivtyBindingImpl extends MembersDetailsActivtyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 the title include, and 2 to 12 the views mapped below.
        // The constructor passes 13 to mapBindings to match.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include tagged title under the root view goes into slot 1 and uses R.layout.title.
        sIncludes.setIncludes(0, 
            new String[] {"title"},
            new int[] {1},
            new int[] {com.cyletia.nanjingwisdom.R.layout.title});
        // Each id gets its own slot. Example: R.id.changer_man maps to 8, so bindings[8] becomes
        // the changerMan field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.details_icon, 2);
        sViewsWithIds.put(R.id.members_name, 3);
        sViewsWithIds.put(R.id.home_mun, 4);
        sViewsWithIds.put(R.id.man_name, 5);
        sViewsWithIds.put(R.id.man_sex, 6);
        sViewsWithIds.put(R.id.man_type, 7);
        sViewsWithIds.put(R.id.changer_man, 8);
        sViewsWithIds.put(R.id.no_think, 9);
        sViewsWithIds.put(R.id.man_nametime, 10);
        sViewsWithIds.put(R.id.man_phone, 11);
        sViewsWithIds.put(R.id.man_id, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MembersDetailsActivtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates so the slot array is built once and handed to the constructor that does the
        // casting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MembersDetailsActivtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, which here is only the title binding. Example of
        // the reordering: the first view argument is bindings[8] and the second is bindings[2],
        // matching changerMan and detailsIcon in the base constructor.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (com.cyletia.nanjingwisdom.utli.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.cyletia.nanjingwisdom.databinding.TitleBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that identified the root LinearLayout. setRootTag then lets lookups from
        // root find this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the title binding runs before the layout is first shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 overwrites any other bits, but a nonzero value is all hasPendingBindings
                // tests.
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
        // Also reports the title binding's own pending bindings.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the title binding so its observers follow this lifecycle.
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists. Other ids return false and request no rebind.
                return onChangeTitleView((com.cyletia.nanjingwisdom.databinding.TitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(com.cyletia.nanjingwisdom.databinding.TitleBinding TitleView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Sets bit 0x1 only for BR._all. Example: flags of 0 become 1 and stay so
                        // until executeBindings.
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
            // Takes and resets the flags under the lock. Bits set during execution then survive
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id returns true and nothing is stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): null
    flag mapping end*/
}
