package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for R.layout.community_search_fragment: the search bar (back, keyword, clear, search) and the results.
 */
public abstract class CommunitySearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView communitySearchDel;

  @NonNull
  public final EditText communitySearchEt;

  @NonNull
  public final RecyclerView communitySearchRv;

  @NonNull
  public final TextView communitySearchTv;

  @NonNull
  public final ImageView titltBack;

  protected CommunitySearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView communitySearchDel, EditText communitySearchEt, RecyclerView communitySearchRv, TextView communitySearchTv, ImageView titltBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communitySearchDel = communitySearchDel;
    this.communitySearchEt = communitySearchEt;
    this.communitySearchRv = communitySearchRv;
    this.communitySearchTv = communitySearchTv;
    this.titltBack = titltBack;
  }

  @NonNull
  public static CommunitySearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunitySearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunitySearchFragmentBinding>inflateInternal(inflater, R.layout.community_search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CommunitySearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunitySearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunitySearchFragmentBinding>inflateInternal(inflater, R.layout.community_search_fragment, null, false, component);
  }

  public static CommunitySearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunitySearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommunitySearchFragmentBinding)bind(component, view, R.layout.community_search_fragment);
  }
}
