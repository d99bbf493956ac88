/*
 * Concrete binding for the chose_city_item layout. It maps the root ConstraintLayout to slot 0 and
 * the text view to slot 1. It has no include and no observable slots. setFloorData stores the
 * value without setting a dirty bit or requesting a rebind. executeBindings only reads and clears
 * the flags, so no view here is written from the floor data.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cyletia.nanjingwisdom.R;
import com.cyletia.nanjingwisdom.core.data.projo.CommunityFloorData;

public class ChoseCityItemBindingImpl extends ChoseCityItemBinding {
   @Nullable
   private static final IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;

   static {
      // No included layouts, so mapBindings gets a null include table.
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.chose_city_item_tv, 1);
   }

   public ChoseCityItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Two slots are needed: the root and the single text view with an id.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
   }

   private ChoseCityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero observable slots, which matches onFieldChange always returning false.
      super(bindingComponent, root, 0, (TextView)bindings[1], (ConstraintLayout)bindings[0]);
      this.mDirtyFlags = -1L;
      this.choseCityItemView.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   public void invalidateAll() {
      synchronized(this) {
         // Bit 2 is the only flag this binding sets.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         // Pending whenever any dirty bit remains set.
         return this.mDirtyFlags != 0L;
      }
   }

   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      // Only variable id 3 reaches setFloorData; any other id returns false.
      if (3 == variableId) {
         this.setFloorData((CommunityFloorData)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   public void setFloorData(@Nullable CommunityFloorData FloorData) {
      // Only the field is assigned; no property change is announced.
      this.mFloorData = FloorData;
   }

   protected void executeBindings() {
      long dirtyFlags = 0L;
      synchronized(this) {
         // Reads and clears the flags under the lock; no view is updated afterwards.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
   }

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
