/*
 * Gives typed access to a layout whose one named view is the list ryFollowList, and creates or
 * attaches that layout through the data binding library. Every static bind and inflate overload
 * ends in ViewDataBinding.bind or inflateInternal with R.layout.follow_activity_my_follow_layout.
 * The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.quatetix.followplaylet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatetix.followplaylet.R;

public abstract class FollowActivityMyFollowLayoutBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and marked by its annotation as never null.
   */
  @NonNull
  public final RecyclerView ryFollowList;

  public FollowActivityMyFollowLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView ryFollowList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ryFollowList = ryFollowList;
  }

  /**
   * Binds a view that is already the root of this layout, using the default component.
   */
  public static FollowActivityMyFollowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowActivityMyFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the new view is added to root; if false, root only supplies layout
    // params and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowActivityMyFollowLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the library maps the layout id to a subclass of this type.
    return (FollowActivityMyFollowLayoutBinding)bind(component, view, R.layout.follow_activity_my_follow_layout);
  }

  @Deprecated
  @NonNull
  public static FollowActivityMyFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FollowActivityMyFollowLayoutBinding)inflateInternal(inflater, R.layout.follow_activity_my_follow_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FollowActivityMyFollowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's own root layout params are not resolved until some parent adds
    // the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowActivityMyFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FollowActivityMyFollowLayoutBinding)inflateInternal(inflater, R.layout.follow_activity_my_follow_layout, null, false, component);
  }
}
