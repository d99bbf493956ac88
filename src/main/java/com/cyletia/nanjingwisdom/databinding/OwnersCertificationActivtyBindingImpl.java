/*
 * Implements the owners_certification_activty binding. Static tables fill a five-slot array, and
 * three of those views go up to the parent's public fields. The included title binding is kept in
 * a private field and registered here as contained. A HomeData value can be set through
 * setVariable or setMians, but neither touches the dirty flags. The binding steps deal only with
 * mDirtyFlags, under synchronized(this), and with forwarding to mboundView1.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletia.nanjingwisdom.R;

public class OwnersCertificationActivtyBindingImpl extends OwnersCertificationActivtyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The five slots are filled as follows: slot 0 is the root LinearLayout, slot 1 is the
        // included title, and slots 2 to 4 hold the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title"},
            new int[] {1},
            new int[] {R.layout.title});
        sViewsWithIds = new SparseIntArray();
        // R.id.home_name_owenrs goes to slot 2, and the constructor passes that slot as
        // homeNameOwenrs.
        sViewsWithIds.put(R.id.home_name_owenrs, 2);
        sViewsWithIds.put(R.id.owner_icon, 3);
        sViewsWithIds.put(R.id.apply_view, 4);
    }
    // views
    @Nullable
    private final com.cyletia.nanjingwisdom.databinding.TitleBinding mboundView1;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public OwnersCertificationActivtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the five slots in one walk of root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OwnersCertificationActivtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which matches onFieldChange returning false for every
        // id. The arguments follow the parent's order, so applyView reads bindings[4] first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView1 = (com.cyletia.nanjingwisdom.databinding.TitleBinding) bindings[1];
        // The title is registered as contained here because the parent does not hold it.
        setContainedBinding(this.mboundView1);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags root with this binding so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with non-zero 0x2, which keeps hasPendingBindings true until
                // the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the title as well, so both bind together.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this object's flags or the title's report any.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the generated id of the "mians" variable
        if (5 == variableId) {
            // The cast throws ClassCastException if the value for id 5 is not a HomeData. A null
            // value is passed through and stored.
            setMians((com.cyletia.nanjingwisdom.core.data.projo.HomeData) variable);
        }
        else {
            // Other ids report false so the caller knows the variable does not belong here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMians(@Nullable com.cyletia.nanjingwisdom.core.data.projo.HomeData Mians) {
        // Stores the reference only. It does not change mDirtyFlags or call requestRebind.
        this.mMians = Mians;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on to the included title.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No fields are observed, so every change notice is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, then binds only the title.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
