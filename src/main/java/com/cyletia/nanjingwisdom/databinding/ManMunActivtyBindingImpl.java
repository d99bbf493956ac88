/*
 * Binds man_mun_activty by mapping twelve slots (the root at 0, the included title layout at 1,
 * and ten id'd views at 2 to 11) and then only drives the included TitleBinding. setMians stores
 * the HomeData but marks nothing dirty, and executeBindings just clears the flags and runs the
 * title binding. So invalidateAll, hasPendingBindings and setLifecycleOwner each forward to
 * titleView as well.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyletia.nanjingwisdom.R;

public class ManMunActivtyBindingImpl extends ManMunActivtyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the twelve slots. setIncludes tells mapBindings that the view in slot 0 holds
        // the "title" include, to be bound as R.layout.title into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"title"},
            new int[] {1},
            new int[] {R.layout.title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_name, 2);
        sViewsWithIds.put(R.id.home_man_staut, 3);
        sViewsWithIds.put(R.id.mun_examine, 4);
        sViewsWithIds.put(R.id.no_think1, 5);
        sViewsWithIds.put(R.id.icons_as, 6);
        sViewsWithIds.put(R.id.mun_invitation, 7);
        sViewsWithIds.put(R.id.no_think, 8);
        sViewsWithIds.put(R.id.item_list, 9);
        sViewsWithIds.put(R.id.call_man_btv, 10);
        sViewsWithIds.put(R.id.emergenpws_view, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ManMunActivtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ManMunActivtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: titleView, watched as local id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (TitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full pass. The title binding is also invalidated so that its own
                // bindings run again.
                mDirtyFlags = 0x4L;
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
        // Pending work in the included binding counts as pending here too.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted. Any other id returns false.
        if (5 == variableId) {
            setMians((com.cyletia.nanjingwisdom.core.data.projo.HomeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMians(@Nullable com.cyletia.nanjingwisdom.core.data.projo.HomeData Mians) {
        // Only stores the value. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads mMians.
        this.mMians = Mians;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title binding the same lifecycle owner as this one.
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((TitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(TitleBinding TitleView, int fieldId) {
        // fieldId 0 marks bit 0x1. No view here depends on it.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            // The flags are cleared, but no view of this layout uses them. The only work is
            // running the title binding's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
