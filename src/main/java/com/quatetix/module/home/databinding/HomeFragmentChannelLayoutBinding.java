/*
 * Typed binding for home_fragment_channel_layout that exposes its channel RecyclerView. Every
 * static inflate and bind method ends in the data-binding inflate or bind for that layout, using
 * the default component when none is given.
 */
package com.quatetix.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatetix.module.home.R;

public abstract class HomeFragmentChannelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ryChannelList;

  /**
   * Called with the view already found in the inflated layout. _localFieldCount is the number of
   * observable fields the concrete binding tracks, which is 0 in
   * HomeFragmentChannelLayoutBindingImpl.
   */
  public HomeFragmentChannelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView ryChannelList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ryChannelList = ryChannelList;
  }

  @NonNull
  public static HomeFragmentChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentChannelLayoutBinding>inflateInternal(inflater, R.layout.home_fragment_channel_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<HomeFragmentChannelLayoutBinding>inflateInternal(inflater, R.layout.home_fragment_channel_layout, null, false, component);
  }

  public static HomeFragmentChannelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentChannelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper checks the view's tag against this layout and throws IllegalArgumentException on
    // a mismatch. The cast then gives the typed binding.
    return (HomeFragmentChannelLayoutBinding)bind(component, view, R.layout.home_fragment_channel_layout);
  }
}
