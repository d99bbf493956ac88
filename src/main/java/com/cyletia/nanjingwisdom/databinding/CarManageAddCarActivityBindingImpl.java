/*
 * Fills in the abstract add-car binding from an inflated view tree and runs its rebind cycle. The
 * public constructor has mapBindings walk the root into a 29-slot array, guided by the include
 * table and the id-to-slot table. The private constructor then casts each slot into the parent's
 * fields. mDirtyFlags is shared state guarded by synchronized(this): invalidateAll and
 * onChangeTitle set bits, hasPendingBindings reads them, and executeBindings clears them before
 * rebinding the included title.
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

public class CarManageAddCarActivityBindingImpl extends CarManageAddCarActivityBinding {
    
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 29 slots: 0 is the root LinearLayout, 1 the title include, and 2 to 28 the 27 views
        // found by id below. The size must match the 29 given to mapBindings.
        sIncludes = new IncludedLayouts(29);
        sIncludes.setIncludes(
            0, new String[] { "title" },
            new int[] { 1 },
            new int[] { R.layout.title });
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the views' order in the layout: car_rl 2, then car_rg_car_type 3,
        // car_rb_car 4 and car_rb_new_car 5.
        sViewsWithIds.put(R.id.car_rl, 2);
        sViewsWithIds.put(R.id.car_rg_car_type, 3);
        sViewsWithIds.put(R.id.car_rb_car, 4);
        sViewsWithIds.put(R.id.car_rb_new_car, 5);
        sViewsWithIds.put(R.id.car_rl1, 6);
        sViewsWithIds.put(R.id.car_manage_add_city, 7);
        sViewsWithIds.put(R.id.car_manage_add_number, 8);
        sViewsWithIds.put(R.id.car_rl2, 9);
        sViewsWithIds.put(R.id.car_manage_add_number_brand_ll, 10);
        sViewsWithIds.put(R.id.car_manage_add_number_brand_tv, 11);
        sViewsWithIds.put(R.id.setting_rl1, 12);
        sViewsWithIds.put(R.id.car_add_switch, 13);
        sViewsWithIds.put(R.id.car_rl3, 14);
        sViewsWithIds.put(R.id.setting_switch, 15);
        sViewsWithIds.put(R.id.car_rl4, 16);
        sViewsWithIds.put(R.id.car_manage_add_number_series_tv, 17);
        sViewsWithIds.put(R.id.car_rl5, 18);
        sViewsWithIds.put(R.id.car_manage_add_number_cx_ll, 19);
        sViewsWithIds.put(R.id.car_manage_add_number_cx_tv, 20);
        sViewsWithIds.put(R.id.car_rl6, 21);
        sViewsWithIds.put(R.id.car_manage_add_rv, 22);
        sViewsWithIds.put(R.id.car_color_input, 23);
        sViewsWithIds.put(R.id.car_rl7, 24);
        sViewsWithIds.put(R.id.car_manage_add_number_ck_ll, 25);
        sViewsWithIds.put(R.id.car_manage_add_number_ck_tv, 26);
        sViewsWithIds.put(R.id.car_manage_add_save, 27);
        // keyboard_view takes the last slot, 28. A new view needs its own slot here and a larger
        // size in both the IncludedLayouts array and the mapBindings call.
        sViewsWithIds.put(R.id.keyboard_view, 28);
    }
    // flag 0x1: title changed, flag 0x2: invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    public CarManageAddCarActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root){
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private CarManageAddCarActivityBindingImpl(DataBindingComponent bindingComponent,View root,
        Object[] bindings){
        // Arguments follow the parent's field order, so the indexes jump. For example,
        // carAddSwitch takes bindings[13], carColorInput bindings[23], carRl6 bindings[21] cast to
        // TextView, and title bindings[1]. Each cast must match the view type in that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Switch) bindings[13]
            , (android.widget.EditText) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.Button) bindings[27]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.inputmethodservice.KeyboardView) bindings[28]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.Switch) bindings[15]
            , (com.cyletia.nanjingwisdom.databinding.TitleBinding) bindings[1]
            );
        
        
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then records this binding on the root
        // view for later lookups.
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
        // Invalidating the title binding too means a full rebind also reaches the included layout.
        title.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings(){
        synchronized (this) {
            // Any set bit is pending work, such as 0x2 before the first executeBindings. With none
            // set, the result comes from the title binding.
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
        // Passed on so the included layout observes the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
        // Only slot 0 exists, since localFieldCount 1 was passed to super. Other ids report no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTitle((TitleBinding) object, fieldId);
    }
    
    private boolean onChangeTitle(TitleBinding title,int fieldId){
        // Field id 0 signals a change to the whole title object. It sets bit 0x1 and returns true
        // to request a rebind.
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
            // Flags are cleared under the lock before executeBindingsOn runs, so a change raised
            // during that rebind sets new bits and is not dropped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    
    @Override
    public boolean setVariable(int variableId,@Nullable Object variable){
        // Holds no variable and returns true for every id and value, null included.
        return true;
    }
    
}
