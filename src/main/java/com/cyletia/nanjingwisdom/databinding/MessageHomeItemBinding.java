package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletia.nanjingwisdom.R;

/**
 * Base type for R.layout.message_home_item: one kind of message with its latest message.
 */
public abstract class MessageHomeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageHomeData;

  @NonNull
  public final TextView messageHomeDes;

  @NonNull
  public final TextView messageHomeNumber;

  @NonNull
  public final TextView messageHomeTitle;

  /**
   * Parameters come in alphabetical field order; subclasses pass the views in this order.
   */
  protected MessageHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageHomeData, TextView messageHomeDes, TextView messageHomeNumber, TextView messageHomeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageHomeData = messageHomeData;
    this.messageHomeDes = messageHomeDes;
    this.messageHomeNumber = messageHomeNumber;
    this.messageHomeTitle = messageHomeTitle;
  }

  @NonNull
  public static MessageHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageHomeItemBinding>inflateInternal(inflater, R.layout.message_home_item, root, attachToRoot, component);
  }

  @NonNull
  public static MessageHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageHomeItemBinding>inflateInternal(inflater, R.layout.message_home_item, null, false, component);
  }

  public static MessageHomeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageHomeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from message_home_item.
    return (MessageHomeItemBinding)bind(component, view, R.layout.message_home_item);
  }
}
