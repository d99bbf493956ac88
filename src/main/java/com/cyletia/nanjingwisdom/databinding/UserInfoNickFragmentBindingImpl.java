/*
 * Concrete binding for the nickname layout, which declares no variables and has no expressions of
 * its own. It wires the included title layout as child binding field 0 and passes invalidation,
 * pending-binding checks, lifecycle owner and execution through to it. A change reported by the
 * title sets bit 0x1; every pass runs the title's bindings no matter which bits are set.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyletia.nanjingwisdom.R;

public class UserInfoNickFragmentBindingImpl extends UserInfoNickFragmentBinding  {

        @Nullable
        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;

                static {
                // Four binding slots; slot 0 (the root) includes R.layout.title under tag "title",
                // bound into slot 1.
                sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
                sIncludes.setIncludes(0, 
                            new String[] {"title"},
                            new int[] {1},
                            new int[] {R.layout.title});
                // Slots 2 and 3 hold the nickname field and confirm button, which have ids but no
                // expressions.
                sViewsWithIds = new android.util.SparseIntArray();
                sViewsWithIds.put(R.id.user_nick_name, 2);
                sViewsWithIds.put(R.id.user_nick_sure, 3);
                }
                @NonNull
        private final android.widget.LinearLayout mboundView0;

        private long mDirtyFlags = 0xffffffffffffffffL;

        public UserInfoNickFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        }
        private UserInfoNickFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the title binding, which onFieldChange sees as id 0.
        super(bindingComponent, root, 1
        , (TitleBinding) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.Button) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        }

        @Override
        public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated too, so a full refresh also rebuilds the title.
        title.invalidateAll();
        requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
        synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        }
        // Pending work in the title counts, because executeBindings is what drives the title's own
        // pass.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored; true is returned for any id.
        boolean variableSet = true;
        return variableSet;
        }

        @Override
        public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
            // The title gets the same owner so LiveData inside it follows the same lifecycle.
            title.setLifecycleOwner(lifecycleOwner);
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((TitleBinding) object, fieldId);
        }
        return false;
        }
        private boolean onChangeTitle(TitleBinding Title, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized (this) {
                            // Field id 0 means the title binding itself changed; only then does it
                            // mark dirty and request a rebind.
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
            // The flags are cleared even though this pass uses none of them, since only the title
            // has work to do.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings now instead of leaving them to a separate scheduled
        // pass.
        executeBindingsOn(title);
        }
        /* flag mapping
            flag 0 (0x1L): title
        flag mapping end*/
}
