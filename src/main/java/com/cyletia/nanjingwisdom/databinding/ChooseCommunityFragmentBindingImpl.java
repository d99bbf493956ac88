/*
 * Two-way binds the model's cityName LiveData to the communityChoseCity text view. It also drives
 * the included title binding. The dirty bits are 1 for a title change, 2 for a new cityName value,
 * 4 for a replaced model and 8 for a full invalidation. On each rebind, executeBindings re-reads
 * cityName when bit 2, 4 or 8 is set, observes that LiveData in local slot 1 and writes its value
 * into the text view. When the user edits the text, the inverse listener pushes it back into the
 * LiveData. The watcher that carries those edits is installed only on a full invalidation.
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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletia.nanjingwisdom.R;
import com.cyletia.nanjingwisdom.core.vm.community.ChooseCommunityViewModel;

public class ChooseCommunityFragmentBindingImpl extends ChooseCommunityFragmentBinding {
   @Nullable
   private static final IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   private InverseBindingListener communityChoseCityandroidTextAttrChanged;
   private long mDirtyFlags;
   @NonNull
   private final RelativeLayout mboundView0;

   static {
      // 10 slots: slot 0 is the root RelativeLayout, slot 1 the city text view, slot 2 the
      // included title, and slots 3 to 9 the views with ids.
      sIncludes = new IncludedLayouts(10);
      sIncludes.setIncludes(0, new String[]{"title"}, new int[]{2}, new int[]{R.layout.title});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.community_chose_ll, 3);
      sViewsWithIds.put(R.id.community_floor_tv1, 4);
      sViewsWithIds.put(R.id.community_reset_tv, 5);
      sViewsWithIds.put(R.id.community_head_iv, 6);
      sViewsWithIds.put(R.id.community_chose_city_ll, 7);
      sViewsWithIds.put(R.id.chose_community_rv, 8);
      sViewsWithIds.put(R.id.add_community, 9);
   }

   private ChooseCommunityFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Two observable slots: 0 is the title binding and 1 the cityName LiveData. The city view at
      // bindings[1] has no id entry, so it is found through its binding tag.
      super(bindingComponent, root, 2, (TextView)bindings[9], (RecyclerView)bindings[8], (TextView)bindings[1], (LinearLayout)bindings[7], (LinearLayout)bindings[3], (TextView)bindings[4], (ImageView)bindings[6], (TextView)bindings[5], (TitleBinding)bindings[2]);
      // Writes text typed into the city view back to the model's city name
      this.communityChoseCityandroidTextAttrChanged = new InverseBindingListener() {
         public void onChange() {
            // Reads the view's current text as a String at the moment of the change.
            String textString = TextViewBindingAdapter.getTextString(ChooseCommunityFragmentBindingImpl.this.communityChoseCity);
            ChooseCommunityViewModel model = ChooseCommunityFragmentBindingImpl.this.mModel;
            // If the model or its cityName LiveData is null, the edit is dropped.
            if (model != null) {
               MutableLiveData<String> cityName = model.getCityName();
               if (cityName != null) {
                  // setValue must run on the main thread. It triggers the slot-1 observer, which
                  // rebinds. TextViewBindingAdapter.setText then skips a write when the text is
                  // unchanged, so the edit does not loop.
                  cityName.setValue(textString);
               }
            }

         }
      };
      this.mDirtyFlags = -1L;
      // Clears the tag used to locate the city view during mapping.
      this.communityChoseCity.setTag(null);
      this.mboundView0 = (RelativeLayout)bindings[0];
      this.mboundView0.setTag(null);
      // Stores this binding on the root view so a lookup from that view finds it.
      this.setRootTag(root);
      this.invalidateAll();
   }

   public ChooseCommunityFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings fills the 10-slot array in a single walk of the view tree.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
   }

   public void invalidateAll() {
      synchronized(this) {
         // Sets only the full-invalidation bit, which causes a re-read of cityName and reinstalls
         // the text watcher.
         this.mDirtyFlags = 8L;
      }

      // Invalidates the included title so it is refreshed in the same pass.
      this.title.invalidateAll();
      this.requestRebind();
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         // Pending if this binding's flags are non-zero or the title binding has pending work.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return this.title.hasPendingBindings();
   }

   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      // Only variable id 4 is handled, by passing it to setModel; any other id returns false.
      if (4 == variableId) {
         this.setModel((ChooseCommunityViewModel)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   public void setModel(@Nullable ChooseCommunityViewModel Model) {
      // The order is store, set bit 4, announce with id 4, then schedule a rebind. The rebind
      // reads mModel, so the store must come first.
      this.mModel = Model;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(4);
      super.requestRebind();
   }

   public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.title.setLifecycleOwner(lifecycleOwner);
   }

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean result;
      switch(localFieldId) {
      case 0:
         result = this.onChangeTitle((TitleBinding)object, fieldId);
         break;
      case 1:
         // Slot 1 is bound to a LiveData by updateLiveDataRegistration in executeBindings.
         result = this.onChangeModelCityName((MutableLiveData)object, fieldId);
         break;
      default:
         result = false;
      }

      return result;
   }

   private boolean onChangeTitle(TitleBinding Title, int fieldId) {
      // Only field id 0 marks the title dirty.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }

      return false;
   }

   private boolean onChangeModelCityName(MutableLiveData<String> ModelCityName, int fieldId) {
      // Field id 0 signals a new LiveData value and sets bit 2; any other id is ignored.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }

      return false;
   }

   protected void executeBindings() {
      long dirtyFlags = 0L;
      String modelGetCityNameGetValue = null;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ChooseCommunityViewModel Model = this.mModel;
      // 14 is the sum of bits 2, 4 and 8. After setModel alone the flags are 4, so 4 & 14 = 4 and
      // the text is refreshed. After a title change alone the flags are 1, so 1 & 14 = 0 and the
      // text is left as is.
      long dirtyFlagsOrModelnull = dirtyFlags & 14L;
      MutableLiveData<String> modelCityName;
      if (dirtyFlagsOrModelnull != 0L) {
         if (Model != null) {
            modelCityName = Model.getCityName();
         } else {
            modelCityName = null;
         }

         // Moves the slot-1 observer from the previous LiveData to this one, or removes it when
         // this one is null. LiveData values are observed only once a lifecycle owner is set.
         this.updateLiveDataRegistration(1, modelCityName);
         if (modelCityName != null) {
            // With a null model or LiveData the text stays null.
            modelGetCityNameGetValue = modelCityName.getValue();
         }
      }

      if (dirtyFlagsOrModelnull != 0L) {
         TextViewBindingAdapter.setText(this.communityChoseCity, modelGetCityNameGetValue);
      }

      if ((dirtyFlags & 8L) != 0L) {
         // Only the after-change hook is set, and it is the inverse listener; this runs on full
         // invalidation only, so the watcher is not added again on every value change.
         TextViewBindingAdapter.setTextWatcher(this.communityChoseCity, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.communityChoseCityandroidTextAttrChanged);
      }

      // Runs the title binding's pending work at the end of this pass.
      executeBindingsOn(this.title);
   }
}
