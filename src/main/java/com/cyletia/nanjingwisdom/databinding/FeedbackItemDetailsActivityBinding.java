package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletia.nanjingwisdom.R;

/**
 * Base type for R.layout.feedback_item_details_activity: one sent feedback and its reply.
 */
public abstract class FeedbackItemDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView feedbackDetailsDes;

  @NonNull
  public final RecyclerView feedbackDetailsIvList;

  @NonNull
  public final RecyclerView feedbackDetailsRv;

  @NonNull
  public final TextView feedbackDetailsServiceDes;

  @NonNull
  public final TextView feedbackDetailsTime;

  @NonNull
  public final TextView feedbackStatus;

  @NonNull
  public final TitleBinding title;

  /**
   * Parameters come in alphabetical field order; subclasses pass the views in this order.
   */
  protected FeedbackItemDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView feedbackDetailsDes, RecyclerView feedbackDetailsIvList, RecyclerView feedbackDetailsRv, TextView feedbackDetailsServiceDes, TextView feedbackDetailsTime, TextView feedbackStatus, TitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackDetailsDes = feedbackDetailsDes;
    this.feedbackDetailsIvList = feedbackDetailsIvList;
    this.feedbackDetailsRv = feedbackDetailsRv;
    this.feedbackDetailsServiceDes = feedbackDetailsServiceDes;
    this.feedbackDetailsTime = feedbackDetailsTime;
    this.feedbackStatus = feedbackStatus;
    this.title = title;
    // title becomes a child binding, so its rebinds run through this binding.
    setContainedBinding(this.title);
  }

  @NonNull
  public static FeedbackItemDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackItemDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackItemDetailsActivityBinding>inflateInternal(inflater, R.layout.feedback_item_details_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackItemDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackItemDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedbackItemDetailsActivityBinding>inflateInternal(inflater, R.layout.feedback_item_details_activity, null, false, component);
  }

  public static FeedbackItemDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackItemDetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from feedback_item_details_activity.
    return (FeedbackItemDetailsActivityBinding)bind(component, view, R.layout.feedback_item_details_activity);
  }
}
