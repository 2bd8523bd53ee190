/*
 * Typed access to the views of the home_item_channel_ad_view layout: its one public field holds
 * the FrameLayout with id ad_container, and the static inflate and bind methods produce instances
 * of it. The short inflate and bind overloads pass DataBindingUtil's default component on to the
 * deprecated overloads, which do the work by handing this layout's id to ViewDataBinding.
 */
package com.quatetix.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatetix.module.home.R;

public abstract class HomeItemChannelAdViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  /**
   * Called by the concrete binding once the layout's views are mapped; the local field count goes
   * to ViewDataBinding and adContainer is the view already found in the inflated tree.
   */
  public HomeItemChannelAdViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }

  @NonNull
  public static HomeItemChannelAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemChannelAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemChannelAdViewBinding>inflateInternal(inflater, R.layout.home_item_channel_ad_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemChannelAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemChannelAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root to
    // a container itself.
    return ViewDataBinding.<HomeItemChannelAdViewBinding>inflateInternal(inflater, R.layout.home_item_channel_ad_view, null, false, component);
  }

  public static HomeItemChannelAdViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemChannelAdViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root inflated from this layout, since the cast assumes the
    // lookup for this layout id yields this binding type.
    return (HomeItemChannelAdViewBinding)bind(component, view, R.layout.home_item_channel_ad_view);
  }
}
