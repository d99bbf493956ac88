package com.cyletia.nanjingwisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyletia.nanjingwisdom.R;

/**
 * Binding for R.layout.community_owner_input_fragment: the owner's name, phone and ID number, the house certificate picture and the submit button.
 */
public abstract class CommunityOwnerInputFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView communityIvSubmit;

  @NonNull
  public final TextView communityOwnerInputIdName;

  @NonNull
  public final TextView communityOwnerInputIdTv;

  @NonNull
  public final TextView communityOwnerInputPhoneTv;

  @NonNull
  public final Button ownerInputCommit;

  @NonNull
  public final TitleBinding title;

  protected CommunityOwnerInputFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView communityIvSubmit, TextView communityOwnerInputIdName, TextView communityOwnerInputIdTv, TextView communityOwnerInputPhoneTv, Button ownerInputCommit, TitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityIvSubmit = communityIvSubmit;
    this.communityOwnerInputIdName = communityOwnerInputIdName;
    this.communityOwnerInputIdTv = communityOwnerInputIdTv;
    this.communityOwnerInputPhoneTv = communityOwnerInputPhoneTv;
    this.ownerInputCommit = ownerInputCommit;
    this.title = title;
    setContainedBinding(this.title);
  }

  @NonNull
  public static CommunityOwnerInputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityOwnerInputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityOwnerInputFragmentBinding>inflateInternal(inflater, R.layout.community_owner_input_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityOwnerInputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityOwnerInputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunityOwnerInputFragmentBinding>inflateInternal(inflater, R.layout.community_owner_input_fragment, null, false, component);
  }

  public static CommunityOwnerInputFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityOwnerInputFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommunityOwnerInputFragmentBinding)bind(component, view, R.layout.community_owner_input_fragment);
  }
}
