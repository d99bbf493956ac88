package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletia.nanjingwisdom.R;

/**
 * Base type for R.layout.feedback_detail_activity: the feedback form of one problem type.
 */
public abstract class FeedbackDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView feedbackDetailsIvRv;

  @NonNull
  public final Button feedbackDetailsSubmit;

  @NonNull
  public final TextView feedbackEtWatch;

  @NonNull
  public final EditText feedbackInsertPhone;

  @NonNull
  public final ImageView feedbackIv1;

  @NonNull
  public final ImageView feedbackIv2;

  @NonNull
  public final ImageView feedbackIv3;

  @NonNull
  public final ImageView feedbackIv4;

  @NonNull
  public final TextView feedbackIvWatch;

  @NonNull
  public final TextView feedbackPhoneLabel;

  @NonNull
  public final RecyclerView feedbackRadioRv;

  @NonNull
  public final TextView feedbackTime;

  @NonNull
  public final TitleBinding title;

  /**
   * Parameters come in alphabetical field order; subclasses pass the views in this order.
   */
  protected FeedbackDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, RecyclerView feedbackDetailsIvRv, Button feedbackDetailsSubmit, TextView feedbackEtWatch, EditText feedbackInsertPhone, ImageView feedbackIv1, ImageView feedbackIv2, ImageView feedbackIv3, ImageView feedbackIv4, TextView feedbackIvWatch, TextView feedbackPhoneLabel, RecyclerView feedbackRadioRv, TextView feedbackTime, TitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.feedbackDetailsIvRv = feedbackDetailsIvRv;
    this.feedbackDetailsSubmit = feedbackDetailsSubmit;
    this.feedbackEtWatch = feedbackEtWatch;
    this.feedbackInsertPhone = feedbackInsertPhone;
    this.feedbackIv1 = feedbackIv1;
    this.feedbackIv2 = feedbackIv2;
    this.feedbackIv3 = feedbackIv3;
    this.feedbackIv4 = feedbackIv4;
    this.feedbackIvWatch = feedbackIvWatch;
    this.feedbackPhoneLabel = feedbackPhoneLabel;
    this.feedbackRadioRv = feedbackRadioRv;
    this.feedbackTime = feedbackTime;
    this.title = title;
    // title becomes a child binding, so its rebinds run through this binding.
    setContainedBinding(this.title);
  }

  @NonNull
  public static FeedbackDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackDetailActivityBinding>inflateInternal(inflater, R.layout.feedback_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedbackDetailActivityBinding>inflateInternal(inflater, R.layout.feedback_detail_activity, null, false, component);
  }

  public static FeedbackDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from feedback_detail_activity.
    return (FeedbackDetailActivityBinding)bind(component, view, R.layout.feedback_detail_activity);
  }
}
