/*
 * Holds the two views of the chose_city_item layout and a bindable CommunityFloorData. The static
 * inflate and bind methods pass the layout id to ViewDataBinding and cast the result to this type.
 * The overloads without a component use DataBindingUtil's default component. The floor data is
 * read through getFloorData and set through setFloorData, which a subclass implements.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletia.nanjingwisdom.R;
import com.cyletia.nanjingwisdom.core.data.projo.CommunityFloorData;

public abstract class ChoseCityItemBinding extends ViewDataBinding {
   @NonNull
   public final TextView choseCityItemTv;
   @NonNull
   public final ConstraintLayout choseCityItemView;
   /**
    * Written only through setFloorData and read back through getFloorData.
    */
   @Bindable
   protected CommunityFloorData mFloorData;

   /**
    * Views arrive from the subclass already located; choseCityItemView is the layout's root.
    */
   protected ChoseCityItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView choseCityItemTv, ConstraintLayout choseCityItemView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.choseCityItemTv = choseCityItemTv;
      this.choseCityItemView = choseCityItemView;
   }

   @Nullable
   public CommunityFloorData getFloorData() {
      // Null until setFloorData has been called.
      return this.mFloorData;
   }

   public abstract void setFloorData(@Nullable CommunityFloorData floorData);

   @NonNull
   public static ChoseCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ChoseCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // The cast assumes inflateInternal returns the binding created for this layout.
      return (ChoseCityItemBinding)inflateInternal(inflater, R.layout.chose_city_item, root, attachToRoot, component);
   }

   @NonNull
   public static ChoseCityItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ChoseCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // With no parent the item is not attached and its root's XML layout parameters are not
      // applied.
      return (ChoseCityItemBinding)inflateInternal(inflater, R.layout.chose_city_item, null, false, component);
   }

   public static ChoseCityItemBinding bind(@NonNull View view) {
      // The view must be the root of a tree inflated from chose_city_item.
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ChoseCityItemBinding bind(@NonNull View view, @Nullable Object component) {
      return (ChoseCityItemBinding)bind(component, view, R.layout.chose_city_item);
   }
}
