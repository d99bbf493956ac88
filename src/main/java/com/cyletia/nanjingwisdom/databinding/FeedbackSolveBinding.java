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
 * Base type for R.layout.feedback_solve: one list of sent feedback.
 */
public abstract class FeedbackSolveBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView feedbackSolveRv;

  /**
   * Parameters come in alphabetical field order; subclasses pass the views in this order.
   */
  protected FeedbackSolveBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView feedbackSolveRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackSolveRv = feedbackSolveRv;
  }

  @NonNull
  public static FeedbackSolveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackSolveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackSolveBinding>inflateInternal(inflater, R.layout.feedback_solve, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackSolveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackSolveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedbackSolveBinding>inflateInternal(inflater, R.layout.feedback_solve, null, false, component);
  }

  public static FeedbackSolveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackSolveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from feedback_solve.
    return (FeedbackSolveBinding)bind(component, view, R.layout.feedback_solve);
  }
}
