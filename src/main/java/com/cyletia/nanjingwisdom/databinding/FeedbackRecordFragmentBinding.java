package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import com.cyletia.nanjingwisdom.R;

/**
 * Base type for R.layout.feedback_record_fragment: the title bar, the tabs and their pages.
 */
public abstract class FeedbackRecordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout feedbackFlyTab;

  @NonNull
  public final ViewPager feedbackVp;

  @NonNull
  public final TitleBinding title;

  /**
   * Parameters come in alphabetical field order; subclasses pass the views in this order.
   */
  protected FeedbackRecordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, SlidingTabLayout feedbackFlyTab, ViewPager feedbackVp, TitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackFlyTab = feedbackFlyTab;
    this.feedbackVp = feedbackVp;
    this.title = title;
    // title becomes a child binding, so its rebinds run through this binding.
    setContainedBinding(this.title);
  }

  @NonNull
  public static FeedbackRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackRecordFragmentBinding>inflateInternal(inflater, R.layout.feedback_record_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedbackRecordFragmentBinding>inflateInternal(inflater, R.layout.feedback_record_fragment, null, false, component);
  }

  public static FeedbackRecordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackRecordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from feedback_record_fragment.
    return (FeedbackRecordFragmentBinding)bind(component, view, R.layout.feedback_record_fragment);
  }
}
