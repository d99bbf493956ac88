/*
 * Holds typed references to the views of the choose_community_fragment layout, plus a bindable
 * ChooseCommunityViewModel. The static inflate and bind methods pass the layout id to
 * ViewDataBinding and cast the result to this type. The overloads that take no component use
 * DataBindingUtil's default component. The model is read through getModel and set through
 * setModel, which a subclass implements. The constructor wires the included title layout in as a
 * child binding.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletia.nanjingwisdom.R;
import com.cyletia.nanjingwisdom.core.vm.community.ChooseCommunityViewModel;

public abstract class ChooseCommunityFragmentBinding extends ViewDataBinding {
   @NonNull
   public final TextView addCommunity;
   @NonNull
   public final RecyclerView choseCommunityRv;
   @NonNull
   public final TextView communityChoseCity;
   @NonNull
   public final LinearLayout communityChoseCityLl;
   @NonNull
   public final LinearLayout communityChoseLl;
   @NonNull
   public final TextView communityFloorTv1;
   @NonNull
   public final ImageView communityHeadIv;
   @NonNull
   public final TextView communityResetTv;
   @Bindable
   protected ChooseCommunityViewModel mModel;
   @NonNull
   public final TitleBinding title;

   /**
    * Views arrive located and cast by the subclass in this parameter order; _localFieldCount
    * counts the observable slots the subclass tracks.
    */
   protected ChooseCommunityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addCommunity, RecyclerView choseCommunityRv, TextView communityChoseCity, LinearLayout communityChoseCityLl, LinearLayout communityChoseLl, TextView communityFloorTv1, ImageView communityHeadIv, TextView communityResetTv, TitleBinding title) {
      super(_bindingComponent, _root, _localFieldCount);
      this.addCommunity = addCommunity;
      this.choseCommunityRv = choseCommunityRv;
      this.communityChoseCity = communityChoseCity;
      this.communityChoseCityLl = communityChoseCityLl;
      this.communityChoseLl = communityChoseLl;
      this.communityFloorTv1 = communityFloorTv1;
      this.communityHeadIv = communityHeadIv;
      this.communityResetTv = communityResetTv;
      this.title = title;
      // Makes the included title binding a child, so it is rebound within this binding's passes.
      this.setContainedBinding(this.title);
   }

   @Nullable
   public ChooseCommunityViewModel getModel() {
      // Null until setModel is called, and null again after setModel(null).
      return this.mModel;
   }

   /**
    * Implementations store the model and schedule a rebind so the views reflect it.
    */
   public abstract void setModel(@Nullable ChooseCommunityViewModel model);

   @NonNull
   public static ChooseCommunityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses the default component; attachToRoot decides whether the inflated tree is added to
      // root.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ChooseCommunityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // The cast assumes inflateInternal returns the binding created for this layout.
      return (ChooseCommunityFragmentBinding)inflateInternal(inflater, R.layout.choose_community_fragment, root, attachToRoot, component);
   }

   @NonNull
   public static ChooseCommunityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent and does not attach.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ChooseCommunityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // A null parent means the root's XML layout parameters are not applied.
      return (ChooseCommunityFragmentBinding)inflateInternal(inflater, R.layout.choose_community_fragment, null, false, component);
   }

   public static ChooseCommunityFragmentBinding bind(@NonNull View view) {
      // The view must be the root of a tree inflated from this layout.
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ChooseCommunityFragmentBinding bind(@NonNull View view, @Nullable Object component) {
      // The layout id selects which binding bind creates for the view.
      return (ChooseCommunityFragmentBinding)bind(component, view, R.layout.choose_community_fragment);
   }
}
