/*
 * Abstract binding for common_web_activity, whose only exposed view is the LinearLayout
 * wvContainer. bind wraps a view already inflated from this layout, and inflate creates a fresh
 * tree. In both cases the call goes through the data binding library with the layout id, which
 * decides the concrete class returned. The overloads without a component use DataBindingUtil's
 * default one.
 */
package com.quatetix.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatetix.lib.common.R;

public abstract class CommonWebActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout wvContainer;

  /**
   * wvContainer is final and set once, so it always refers to the container in this binding's own
   * tree.
   */
  public CommonWebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout wvContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvContainer = wvContainer;
  }

  public static CommonWebActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonWebActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a common_web_activity tree for this cast to hold.
    return (CommonWebActivityBinding)bind(component, view, R.layout.common_web_activity);
  }

  @NonNull
  public static CommonWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot has an effect only when root is not null.
    return (CommonWebActivityBinding)inflateInternal(inflater, R.layout.common_web_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This matches the four-argument overload with no parent and no attach, so the caller must
    // place the returned root view itself.
    return (CommonWebActivityBinding)inflateInternal(inflater, R.layout.common_web_activity, null, false, component);
  }
}
