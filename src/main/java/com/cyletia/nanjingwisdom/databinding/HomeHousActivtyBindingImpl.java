package com.cyletia.nanjingwisdom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyletia.nanjingwisdom.BR;
import com.cyletia.nanjingwisdom.R;

public class HomeHousActivtyBindingImpl extends HomeHousActivtyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"title"},
            new int[] {1},
            new int[] {R.layout.title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsingtoolbar, 4);
        sViewsWithIds.put(R.id.text_nothinks, 5);
        sViewsWithIds.put(R.id.btv_back, 6);
        sViewsWithIds.put(R.id.load_more_load_end_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeHousActivtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeHousActivtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.cyletia.nanjingwisdom.databinding.TitleBinding) bindings[1]
            );
        this.homeRecyList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mians == variableId) {
            setMians((com.cyletia.nanjingwisdom.core.data.projo.HomeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMians(@Nullable com.cyletia.nanjingwisdom.core.data.projo.HomeData Mians) {
        this.mMians = Mians;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mians);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.cyletia.nanjingwisdom.databinding.TitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.cyletia.nanjingwisdom.databinding.TitleBinding TitleLayout, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyletia.nanjingwisdom.core.data.projo.HomeData mians = mMians;
        int miansIconText = 0;
        boolean miansIconTextInt1 = false;
        int miansIconTextInt1ViewGONEViewVISIBLE = 0;
        int miansIconTextInt1ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                if (mians != null) {
                    // read mians.icon_text
                    miansIconText = mians.getIcon_text();
                }
                // read mians.icon_text == 1
                miansIconTextInt1 = (miansIconText) == (1);
                // read mians.icon_text == 1 ? View.GONE : View.VISIBLE
                miansIconTextInt1ViewGONEViewVISIBLE = ((miansIconTextInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read mians.icon_text == 1 ? View.VISIBLE : View.GONE
                miansIconTextInt1ViewVISIBLEViewGONE = ((miansIconTextInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.homeRecyList.setVisibility(miansIconTextInt1ViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(miansIconTextInt1ViewVISIBLEViewGONE);
        }
        executeBindingsOn(titleLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): mians
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
