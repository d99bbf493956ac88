/*
 * Concrete binding that locates the views of the chaenger_man_activt layout and drives the
 * included title binding. The static tables assign each view a fixed slot: slot 0 is the root
 * LinearLayout, slot 1 the included title, and slots 2 to 12 the views with ids. The private
 * constructor hands these slots to the superclass, then marks everything dirty. This layout
 * declares no variables of its own. Each rebind clears the dirty flags and runs the title
 * binding's pending work. Flag bit 1 records a title change and bit 2 a full invalidation.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.cyletia.nanjingwisdom.R;

public class ChaengerManActivtBindingImpl extends ChaengerManActivtBinding {
   @Nullable
   private static final IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   @NonNull
   private final LinearLayout mboundView0;

   static {
      // 13 is the slot count and must match the count given to mapBindings; the include entry
      // places the "title" layout, inside the root at slot 0, into slot 1.
      sIncludes = new IncludedLayouts(13);
      sIncludes.setIncludes(0, new String[]{"title"}, new int[]{1}, new int[]{R.layout.title});
      // These slot numbers are the indices read in the private constructor, so changing one here
      // requires the same change there.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.add_tenant_view, 2);
      sViewsWithIds.put(R.id.add_tenant_text, 3);
      sViewsWithIds.put(R.id.add_tenant_img, 4);
      sViewsWithIds.put(R.id.add_man_family, 5);
      sViewsWithIds.put(R.id.add_family_text, 6);
      sViewsWithIds.put(R.id.add_family_img, 7);
      sViewsWithIds.put(R.id.addtime_text, 8);
      sViewsWithIds.put(R.id.addman_time, 9);
      sViewsWithIds.put(R.id.start_time, 10);
      sViewsWithIds.put(R.id.end_time, 11);
      sViewsWithIds.put(R.id.next_btv, 12);
   }

   public ChaengerManActivtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the view tree once and fills a 13-element array by slot.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
   }

   private ChaengerManActivtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // One observable slot, with local field id 0 for the title binding. As an example of the
      // index mapping, bindings[7] (add_family_img) goes to addFamilyImg and bindings[1] to
      // titleView.
      super(bindingComponent, root, 1, (ImageView)bindings[7], (TextView)bindings[6], (RelativeLayout)bindings[5], (ImageView)bindings[4], (TextView)bindings[3], (RelativeLayout)bindings[2], (RelativeLayout)bindings[9], (TextView)bindings[8], (TextView)bindings[11], (TextView)bindings[12], (TextView)bindings[10], (TitleBinding)bindings[1]);
      // All bits are set until invalidateAll narrows the flags to the full-invalidation bit.
      this.mDirtyFlags = -1L;
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag(null);
      // Stores this binding on the root view, so looking up a binding from that view returns this
      // instance.
      this.setRootTag(root);
      this.invalidateAll();
   }

   public void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, so earlier title-change bits are replaced by the single
         // full-invalidation bit.
         this.mDirtyFlags = 2L;
      }

      // The included binding is invalidated too, so a full rebind also refreshes the title.
      this.titleView.invalidateAll();
      this.requestRebind();
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         // Reports pending work if either this binding or the title binding has any.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return this.titleView.hasPendingBindings();
   }

   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Accepts any variable id as handled without storing anything.
      return true;
   }

   public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // The title binding gets the same lifecycle owner.
      this.titleView.setLifecycleOwner(lifecycleOwner);
   }

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean result;
      // Only local field 0, the title binding, is observed; any other id is reported as not
      // handled.
      switch(localFieldId) {
      case 0:
         result = this.onChangeTitleView((TitleBinding)object, fieldId);
         break;
      default:
         result = false;
      }

      return result;
   }

   private boolean onChangeTitleView(TitleBinding TitleView, int fieldId) {
      // Only field id 0, a change of the whole object, marks the title dirty; other property ids
      // return false.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }

      return false;
   }

   protected void executeBindings() {
      long dirtyFlags = 0L;
      synchronized(this) {
         // The flags are read and cleared under the lock, so a change that arrives during this
         // pass sets new bits and triggers another rebind.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Runs the title binding's pending bindings as part of this pass.
      executeBindingsOn(this.titleView);
   }
}
