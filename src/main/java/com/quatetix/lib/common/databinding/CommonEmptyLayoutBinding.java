/*
 * Abstract binding for the common_empty_layout resource, exposing its message TextView as tvMsg.
 * The bind overloads attach to a view tree that is already inflated. The inflate overloads build
 * the tree from the layout id. The overloads without a component argument pass DataBindingUtil's
 * default component to the overload that takes one. Every path hands the layout id to the data
 * binding library.
 */
package com.quatetix.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatetix.lib.common.R;

public abstract class CommonEmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMsg;

  /**
   * tvMsg is final and is set only here, so it always refers to the view in the tree this binding
   * was created from.
   */
  public CommonEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsg = tvMsg;
  }

  public static CommonEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from the common_empty_layout id, so view must be the root
    // of that layout for this cast to hold.
    return (CommonEmptyLayoutBinding)bind(component, view, R.layout.common_empty_layout);
  }

  @NonNull
  public static CommonEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonEmptyLayoutBinding)inflateInternal(inflater, R.layout.common_empty_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root view belongs to no hierarchy, and the
    // caller must add it.
    return (CommonEmptyLayoutBinding)inflateInternal(inflater, R.layout.common_empty_layout, null, false, component);
  }
}
