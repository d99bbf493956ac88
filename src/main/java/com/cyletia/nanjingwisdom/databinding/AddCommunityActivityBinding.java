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
import com.amap.api.maps.MapView;
import com.cyletia.nanjingwisdom.R;

/**
 * Binding for R.layout.add_community_activity: the title bar, the map of the current position, the search entry and the list of nearby communities.
 */
public abstract class AddCommunityActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView communityAddFragmentRv;

  @NonNull
  public final TextView communityAddSearchTv;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TitleBinding title;

  protected AddCommunityActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView communityAddFragmentRv, TextView communityAddSearchTv, MapView mapView, TitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityAddFragmentRv = communityAddFragmentRv;
    this.communityAddSearchTv = communityAddSearchTv;
    this.mapView = mapView;
    this.title = title;
    setContainedBinding(this.title);
  }

  @NonNull
  public static AddCommunityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddCommunityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddCommunityActivityBinding>inflateInternal(inflater, R.layout.add_community_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AddCommunityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddCommunityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddCommunityActivityBinding>inflateInternal(inflater, R.layout.add_community_activity, null, false, component);
  }

  public static AddCommunityActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddCommunityActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddCommunityActivityBinding)bind(component, view, R.layout.add_community_activity);
  }
}
