/*
 * Fills in the abstract brand-list binding from an inflated view tree and drives its rebind cycle.
 * The public constructor has mapBindings walk the tree into a three-slot array using the static
 * include and id tables. The private constructor then casts those slots into the view fields.
 * mDirtyFlags is read and written under synchronized(this): invalidateAll and onChangeTitle set
 * bits, hasPendingBindings reads them, and executeBindings clears them before rebinding the
 * included title.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.cyletia.nanjingwisdom.R;

public class CarChoseBrandActivityBindingImpl extends CarChoseBrandActivityBinding {
    
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, whose include named title fills slot 1 from R.layout.title. The size
        // 3 must match the count passed to mapBindings below.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(
            0, new String[] { "title" },
            new int[] { 1 },
            new int[] { R.layout.title });
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has no include of its own and is found by id into slot 2, which is why
        // bindings[2] is cast to RecyclerView below.
        sViewsWithIds.put(R.id.car_chose_brand_rv, 2);
    }
    // flag 0x1: title changed, flag 0x2: invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    public CarChoseBrandActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root){
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CarChoseBrandActivityBindingImpl(DataBindingComponent bindingComponent,View root,
        Object[] bindings){
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.cyletia.nanjingwisdom.databinding.TitleBinding) bindings[1]
            );
        
        
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout put on the root once mapping has used it. setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the starting all-bits value -1 with 0x2 and schedules the first rebind.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll(){
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The title binding is invalidated too, so a full rebind reaches the included layout.
        title.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings(){
        synchronized (this) {
            // Any set bit counts as pending, including 0x2 before the first executeBindings. With
            // no bits set, the answer comes from the title binding.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner){
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included layout observes the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
        // Only slot 0 exists, since localFieldCount 1 was given to super. Any other id reports no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTitle((TitleBinding) object, fieldId);
    }
    
    private boolean onChangeTitle(TitleBinding title,int fieldId){
        // Field id 0 stands for a change to the whole object. It sets bit 0x1 and returns true so
        // a rebind is requested, and other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings(){
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock before rebinding, so a change that arrives
            // during executeBindingsOn sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    
    @Override
    public boolean setVariable(int variableId,@Nullable Object variable){
        // Stores nothing and returns true for any id and any value, null included.
        return true;
    }
    
}
