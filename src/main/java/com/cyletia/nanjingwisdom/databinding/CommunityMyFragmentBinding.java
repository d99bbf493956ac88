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
 * Binding for R.layout.community_my_fragment: the title bar, the followed communities and the button to follow another one.
 */
public abstract class CommunityMyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView communityMyOther;

  @NonNull
  public final RecyclerView communityMyRv;

  @NonNull
  public final TitleBinding title;

  protected CommunityMyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView communityMyOther, RecyclerView communityMyRv, TitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityMyOther = communityMyOther;
    this.communityMyRv = communityMyRv;
    this.title = title;
    setContainedBinding(this.title);
  }

  @NonNull
  public static CommunityMyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityMyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityMyFragmentBinding>inflateInternal(inflater, R.layout.community_my_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityMyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityMyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunityMyFragmentBinding>inflateInternal(inflater, R.layout.community_my_fragment, null, false, component);
  }

  public static CommunityMyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityMyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommunityMyFragmentBinding)bind(component, view, R.layout.community_my_fragment);
  }
}
