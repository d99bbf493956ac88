/*
 * Gives typed access to the views of the user_info_id_fragment layout: an included title section
 * and one image view. Every static inflate and bind entry point ends in the data binding library
 * with this layout id. The overloads without a component pass the default component. The
 * constructor only receives views that a concrete subclass has already located.
 */
package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyletia.nanjingwisdom.R;

@SuppressWarnings("unused")
public abstract class UserInfoIdFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TitleBinding title;

  @NonNull
  public final ImageView userInfoIdIv;

  protected UserInfoIdFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBinding title, ImageView userInfoIdIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    // Marks the included title binding as contained in this one, so the title's rebind requests
    // are routed through this parent binding.
    setContainedBinding(this.title);
    this.userInfoIdIv = userInfoIdIv;
  }

  @NonNull
  public static UserInfoIdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserInfoIdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserInfoIdFragmentBinding>inflateInternal(inflater, R.layout.user_info_id_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UserInfoIdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserInfoIdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the new root view gets no layout
    // parameters from a container.
    return ViewDataBinding.<UserInfoIdFragmentBinding>inflateInternal(inflater, R.layout.user_info_id_fragment, null, false, component);
  }

  public static UserInfoIdFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserInfoIdFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already tied to this layout root, or creates one; the cast holds only if
    // view's root was inflated from user_info_id_fragment.
    return (UserInfoIdFragmentBinding)bind(component, view, R.layout.user_info_id_fragment);
  }
}
