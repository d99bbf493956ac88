/*
 * Holds typed references to the message_details_fragment views, a RecyclerView and an included
 * title binding, and provides the static ways to create them. The component-free inflate overloads
 * pass DataBindingUtil's default component to the deprecated overloads. Those inflate
 * R.layout.message_details_fragment with inflateInternal. bind creates the binding for a view that
 * is already inflated. The protected constructor receives the views from a subclass and stores
 * them in final fields.
 */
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

public abstract class MessageDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView messageDetailsRv;

  /**
   * The included layout's binding, named title here rather than titleView.
   */
  @NonNull
  public final TitleBinding title;

  protected MessageDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView messageDetailsRv, TitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageDetailsRv = messageDetailsRv;
    this.title = title;
    // Registers title as a contained binding, so its rebinds are carried out as part of this
    // binding's pass.
    setContainedBinding(this.title);
  }

  @NonNull
  public static MessageDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is not added to root, which only supplies layout
    // parameters.
    return ViewDataBinding.<MessageDetailsFragmentBinding>inflateInternal(inflater, R.layout.message_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MessageDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is inflated unattached and gets no layout parameters from a container.
    return ViewDataBinding.<MessageDetailsFragmentBinding>inflateInternal(inflater, R.layout.message_details_fragment, null, false, component);
  }

  public static MessageDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageDetailsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class for view. The cast assumes it was inflated from
    // message_details_fragment.
    return (MessageDetailsFragmentBinding)bind(component, view, R.layout.message_details_fragment);
  }
}
