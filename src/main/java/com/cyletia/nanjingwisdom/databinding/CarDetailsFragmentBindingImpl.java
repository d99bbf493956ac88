/*
 * Fills in the abstract car-details binding from an inflated view tree and runs its rebind cycle.
 * The public constructor has mapBindings walk the root into a ten-slot array using the include
 * table and the id table. The private constructor hands those slots to the parent's fields by
 * cast. mDirtyFlags, read and written under synchronized(this), tracks pending work: invalidateAll
 * and onChangeTitleView set it, hasPendingBindings reads it, and executeBindings clears it before
 * rebinding titleView.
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

public class CarDetailsFragmentBindingImpl extends CarDetailsFragmentBinding {
    
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the title include, and 2 to 9 the views found by id below.
        // The size must equal the 10 passed to mapBindings.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(
            0, new String[] { "title" },
            new int[] { 1 },
            new int[] { R.layout.title });
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the views' order in the layout: brand 2, series 3, model 4, num 5,
        // status 6, color 7, delete 8, edit 9.
        sViewsWithIds.put(R.id.car_details_brand, 2);
        sViewsWithIds.put(R.id.car_details_series, 3);
        sViewsWithIds.put(R.id.car_details_model, 4);
        sViewsWithIds.put(R.id.car_details_num, 5);
        sViewsWithIds.put(R.id.car_details_status, 6);
        sViewsWithIds.put(R.id.car_details_color, 7);
        sViewsWithIds.put(R.id.car_delete, 8);
        sViewsWithIds.put(R.id.car_edit, 9);
    }
    // flag 0x1: titleView changed, flag 0x2: invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    public CarDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root){
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CarDetailsFragmentBindingImpl(DataBindingComponent bindingComponent,View root,
        Object[] bindings){
        // Arguments follow the parent's field order, so the indexes jump. For example, carDelete
        // takes bindings[8], carDetailsBrand bindings[2], carEdit bindings[9] and titleView
        // bindings[1]. Changing one index without checking the slot table puts the wrong TextView
        // in a field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.cyletia.nanjingwisdom.databinding.TitleBinding) bindings[1]
            );
        
        
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then stores this binding on the root so
        // a later bind on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the starting value -1 with 0x2 and requests the first rebind.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll(){
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full rebind also refreshes the title
        // layout.
        titleView.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings(){
        synchronized (this) {
            // Non-zero flags mean work is queued here. Otherwise, pending work in titleView alone
            // still makes this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner){
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle as this binding.
        titleView.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
        // Slot 0 is the only local field, since 1 was passed to super. Other ids return false and
        // trigger nothing.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTitleView((TitleBinding) object, fieldId);
    }
    
    private boolean onChangeTitleView(TitleBinding titleView,int fieldId){
        // Field id 0 marks a change to the whole titleView object. It sets bit 0x1 and returns
        // true to request a rebind.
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
            // Flags are reset inside the lock before titleView is rebound, so a change raised
            // during that rebind sets new bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleView);
    }
    
    @Override
    public boolean setVariable(int variableId,@Nullable Object variable){
        // Keeps no variable and returns true for every id and value, including null.
        return true;
    }
    
}
