/*
 * Abstract binding for root_layout, a screen shell with four parts. Two ViewStubProxy slots hold a
 * title and the content, which are inflated later. There is also a plain error view and a nested
 * CommonLoadingLayoutBinding for the included loading layout. Fields are assigned once in the
 * constructor and stay fixed for the binding's life. The static bind and inflate factories
 * delegate to the library with the root_layout id, and the short overloads add DataBindingUtil's
 * default component.
 */
package com.quatetix.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.quatetix.lib.common.R;

public abstract class RootLayoutBinding extends ViewDataBinding {
  /**
   * getBinding on this proxy can return null, for example before the stub is inflated, and the
   * implementation checks for that before executing bindings.
   */
  @NonNull
  public final ViewStubProxy contentLayout;

  /**
   * Typed only as View, so a caller that needs a specific class must cast it.
   */
  @NonNull
  public final View errorLayout;

  /**
   * The implementation forwards invalidation, the lifecycle owner and pending-binding checks to
   * this nested binding.
   */
  @NonNull
  public final CommonLoadingLayoutBinding loadingLayout;

  @NonNull
  public final ViewStubProxy simpleTitle;

  public RootLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy contentLayout, View errorLayout, CommonLoadingLayoutBinding loadingLayout,
      ViewStubProxy simpleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.errorLayout = errorLayout;
    this.loadingLayout = loadingLayout;
    this.simpleTitle = simpleTitle;
  }

  public static RootLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RootLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RootLayoutBinding)bind(component, view, R.layout.root_layout);
  }

  @NonNull
  public static RootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RootLayoutBinding)inflateInternal(inflater, R.layout.root_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RootLayoutBinding)inflateInternal(inflater, R.layout.root_layout, null, false, component);
  }
}
