/*
 * Typed binding for home_fragment_layout_home that holds its statusView, tab (a SlidingTabLayout)
 * and vp (a ViewPager). The inflate and bind overloads all lead to the data-binding inflate or
 * bind for that layout, filling in the default component where none is passed.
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

public abstract class HomeFragmentLayoutHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View statusView;

  @NonNull
  public final com.flyco.tablayout.SlidingTabLayout tab;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vp;

  /**
   * Takes the three views already found in the inflated layout. _localFieldCount is the number of
   * observable fields the concrete binding tracks.
   */
  public HomeFragmentLayoutHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View statusView, com.flyco.tablayout.SlidingTabLayout tab, androidx.viewpager.widget.ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
    this.tab = tab;
    this.vp = vp;
  }

  @NonNull
  public static HomeFragmentLayoutHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentLayoutHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentLayoutHomeBinding>inflateInternal(inflater, R.layout.home_fragment_layout_home, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentLayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentLayoutHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<HomeFragmentLayoutHomeBinding>inflateInternal(inflater, R.layout.home_fragment_layout_home, null, false, component);
  }

  public static HomeFragmentLayoutHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentLayoutHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the registered mapper, which throws when the view's tag does not name this
    // layout. The result is then cast to this type.
    return (HomeFragmentLayoutHomeBinding)bind(component, view, R.layout.home_fragment_layout_home);
  }
}
