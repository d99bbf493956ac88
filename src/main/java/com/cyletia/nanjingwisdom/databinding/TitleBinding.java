package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletia.nanjingwisdom.R;

/**
 * View holder for the title layout, the title bar that screens include.
 */
public abstract class TitleBinding extends ViewDataBinding {
   @NonNull
   public final ImageView titleRightIv;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView titleTextRight;
   @NonNull
   public final ImageView titltBack;

   protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView titleRightIv, TextView titleText, TextView titleTextRight, ImageView titltBack) {
      super(_bindingComponent, _root, _localFieldCount);
      this.titleRightIv = titleRightIv;
      this.titleText = titleText;
      this.titleTextRight = titleTextRight;
      this.titltBack = titltBack;
   }

   @NonNull
   public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (TitleBinding)inflateInternal(inflater, R.layout.title, root, attachToRoot, component);
   }

   @NonNull
   public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (TitleBinding)inflateInternal(inflater, R.layout.title, null, false, component);
   }

   public static TitleBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static TitleBinding bind(@NonNull View view, @Nullable Object component) {
      return (TitleBinding)bind(component, view, R.layout.title);
   }
}
