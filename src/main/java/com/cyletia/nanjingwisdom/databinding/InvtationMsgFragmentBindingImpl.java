/*
 * Concrete binding for the invitation-message layout. It locates the root and twelve id-mapped
 * views in one pass, hands them to the parent constructor, and keeps its pending state in a single
 * long. executeBindings evaluates nothing and only clears that state. setMians just stores the
 * fragment and requests no rebind.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletia.nanjingwisdom.R;
import com.cyletia.nanjingwisdom.core.view.mian.HomeFragment;

public class InvtationMsgFragmentBindingImpl extends InvtationMsgFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the ids take slots 1 to 12, which is why 13 is passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_tenant_view, 1);
        sViewsWithIds.put(R.id.add_tenant_text, 2);
        sViewsWithIds.put(R.id.add_tenant_img, 3);
        sViewsWithIds.put(R.id.add_man_family, 4);
        sViewsWithIds.put(R.id.add_family_text, 5);
        sViewsWithIds.put(R.id.add_family_img, 6);
        sViewsWithIds.put(R.id.view_time, 7);
        sViewsWithIds.put(R.id.addman_time, 8);
        sViewsWithIds.put(R.id.start_time, 9);
        sViewsWithIds.put(R.id.end_time, 10);
        sViewsWithIds.put(R.id.input_phone, 11);
        sViewsWithIds.put(R.id.next_btv, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public InvtationMsgFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views at their slots; the private
        // constructor then casts each one to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private InvtationMsgFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after lookup, then setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a bind as pending so that the first executeBindings pass runs and clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This class uses only one bit; any nonzero value makes hasPendingBindings report
                // true.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only variable accepted, and a value of the wrong type throws
        // ClassCastException. Any other id returns false and changes nothing.
        if (5 == variableId) {
            setMians((HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment without setting dirty flags, because executeBindings reads no variable.
     */
    public void setMians(@Nullable HomeFragment Mians) {
        this.mMians = Mians;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags under the lock so hasPendingBindings turns false; this layout has
            // no views to update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
