package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletia.nanjingwisdom.R;

/**
 * Base type for R.layout.feedback_list_fragment: the title bar and the list of feedback types.
 */
public abstract class FeedbackListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView feedbackListLv1;

  @NonNull
  public final TitleBinding title;

  /**
   * Parameters come in alphabetical field order; subclasses pass the views in this order.
   */
  protected FeedbackListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView feedbackListLv1, TitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackListLv1 = feedbackListLv1;
    this.title = title;
    // title becomes a child binding, so its rebinds run through this binding.
    setContainedBinding(this.title);
  }

  @NonNull
  public static FeedbackListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackListFragmentBinding>inflateInternal(inflater, R.layout.feedback_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedbackListFragmentBinding>inflateInternal(inflater, R.layout.feedback_list_fragment, null, false, component);
  }

  public static FeedbackListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from feedback_list_fragment.
    return (FeedbackListFragmentBinding)bind(component, view, R.layout.feedback_list_fragment);
  }
}
