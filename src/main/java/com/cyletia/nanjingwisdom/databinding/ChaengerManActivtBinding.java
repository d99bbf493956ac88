/*
 * Holds typed references to the views of the chaenger_man_activt layout and creates them from that
 * layout. The static inflate and bind methods pass the layout id to ViewDataBinding's
 * inflateInternal or bind and cast the result to this type. The overloads that take no component
 * use DataBindingUtil's default component. The constructor receives each view from a subclass and
 * wires the included title layout in as a child binding.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletia.nanjingwisdom.R;

/**
 * Every view field is final and set once in the constructor, so the references stay fixed for the
 * life of the binding.
 */
public abstract class ChaengerManActivtBinding extends ViewDataBinding {
   @NonNull
   public final ImageView addFamilyImg;
   @NonNull
   public final TextView addFamilyText;
   @NonNull
   public final RelativeLayout addManFamily;
   @NonNull
   public final ImageView addTenantImg;
   @NonNull
   public final TextView addTenantText;
   @NonNull
   public final RelativeLayout addTenantView;
   @NonNull
   public final RelativeLayout addmanTime;
   @NonNull
   public final TextView addtimeText;
   @NonNull
   public final TextView endTime;
   @NonNull
   public final TextView nextBtv;
   @NonNull
   public final TextView startTime;
   @NonNull
   public final TitleBinding titleView;

   /**
    * Views arrive already located and cast by the subclass, in this parameter order;
    * _localFieldCount is the number of observable slots the subclass tracks.
    */
   protected ChaengerManActivtBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addFamilyImg, TextView addFamilyText, RelativeLayout addManFamily, ImageView addTenantImg, TextView addTenantText, RelativeLayout addTenantView, RelativeLayout addmanTime, TextView addtimeText, TextView endTime, TextView nextBtv, TextView startTime, TitleBinding titleView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.addFamilyImg = addFamilyImg;
      this.addFamilyText = addFamilyText;
      this.addManFamily = addManFamily;
      this.addTenantImg = addTenantImg;
      this.addTenantText = addTenantText;
      this.addTenantView = addTenantView;
      this.addmanTime = addmanTime;
      this.addtimeText = addtimeText;
      this.endTime = endTime;
      this.nextBtv = nextBtv;
      this.startTime = startTime;
      this.titleView = titleView;
      // Registers the included title binding as a child, so its pending bindings run through this
      // binding's rebind pass.
      this.setContainedBinding(this.titleView);
   }

   @NonNull
   public static ChaengerManActivtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Same as the four-argument overload but with the default component; with attachToRoot true
      // the inflated tree is added to root.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ChaengerManActivtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // inflateInternal inflates the layout and returns the binding created for it; the cast
      // assumes that binding is of this type.
      return (ChaengerManActivtBinding)inflateInternal(inflater, R.layout.chaenger_man_activt, root, attachToRoot, component);
   }

   @NonNull
   public static ChaengerManActivtBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so nothing is attached.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ChaengerManActivtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // With a null parent the root view's XML layout parameters are not applied and the root is
      // left unattached.
      return (ChaengerManActivtBinding)inflateInternal(inflater, R.layout.chaenger_man_activt, null, false, component);
   }

   public static ChaengerManActivtBinding bind(@NonNull View view) {
      // For a view tree already inflated from this layout; the view passed must be that layout's
      // root.
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ChaengerManActivtBinding bind(@NonNull View view, @Nullable Object component) {
      // The layout id tells bind which binding to create for the given root view.
      return (ChaengerManActivtBinding)bind(component, view, R.layout.chaenger_man_activt);
   }
}
