/*
 * Abstract binding for common_loading_layout, holding three views: the LinearLayout rlProgress,
 * the SpinKitView spinKit and the TextView tvLoading. The static factories either wrap an existing
 * view (bind) or inflate the layout (inflate). The short overloads fill in DataBindingUtil's
 * default component and delegate to the overloads that take one. RootLayoutBinding holds this type
 * as a nested binding for its included loading layout.
 */
package com.quatetix.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.quatetix.lib.common.R;

public abstract class CommonLoadingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rlProgress;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvLoading;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks; the
   * implementation in this package passes 0.
   */
  public CommonLoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlProgress, SpinKitView spinKit, TextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlProgress = rlProgress;
    this.spinKit = spinKit;
    this.tvLoading = tvLoading;
  }

  public static CommonLoadingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a common_loading_layout tree for this cast to hold, because the
    // lookup is keyed by that layout id.
    return (CommonLoadingLayoutBinding)bind(component, view, R.layout.common_loading_layout);
  }

  @NonNull
  public static CommonLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
    // layout params for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonLoadingLayoutBinding)inflateInternal(inflater, R.layout.common_loading_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must add binding.getRoot() to a hierarchy itself.
    return (CommonLoadingLayoutBinding)inflateInternal(inflater, R.layout.common_loading_layout, null, false, component);
  }
}
