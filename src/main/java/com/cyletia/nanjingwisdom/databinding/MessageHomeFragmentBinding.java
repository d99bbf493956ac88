/*
 * Holds typed references to the message_home_fragment views and provides the static ways to create
 * them. The views are two RelativeLayouts, a RecyclerView, an ImageView and an included title
 * binding. The inflate overloads without a component take DataBindingUtil's default component and
 * delegate to the deprecated overloads, which inflate R.layout.message_home_fragment through
 * inflateInternal. bind builds the binding for a view that already exists. A subclass provides
 * every view through the protected constructor, and the fields stay fixed after that.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletia.nanjingwisdom.R;

public abstract class MessageHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout messageHomeOpen;

  @NonNull
  public final RecyclerView messageHomeRv;

  @NonNull
  public final ImageView newsHomeIv;

  @NonNull
  public final RelativeLayout newsHomeRl;

  /**
   * Nested binding of the included title layout. Its changes are driven through this binding.
   */
  @NonNull
  public final TitleBinding title;

  /**
   * Arguments are stored in the order given. A subclass must pass each view from this layout under
   * the matching parameter, since the two RelativeLayout arguments can be swapped without any
   * compile error.
   */
  protected MessageHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout messageHomeOpen, RecyclerView messageHomeRv, ImageView newsHomeIv,
      RelativeLayout newsHomeRl, TitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageHomeOpen = messageHomeOpen;
    this.messageHomeRv = messageHomeRv;
    this.newsHomeIv = newsHomeIv;
    this.newsHomeRl = newsHomeRl;
    this.title = title;
    // Links the title binding to this one as its container, so title rebind requests go through
    // this binding.
    setContainedBinding(this.title);
  }

  @NonNull
  public static MessageHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the new view to root. Otherwise root supplies layout parameters
    // only.
    return ViewDataBinding.<MessageHomeFragmentBinding>inflateInternal(inflater, R.layout.message_home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MessageHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so no container's layout parameters apply.
    return ViewDataBinding.<MessageHomeFragmentBinding>inflateInternal(inflater, R.layout.message_home_fragment, null, false, component);
  }

  public static MessageHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for view. The cast holds only for views inflated
    // from message_home_fragment.
    return (MessageHomeFragmentBinding)bind(component, view, R.layout.message_home_fragment);
  }
}
