/*
 * Typed access to a layout with a single list view, ry, with bind and inflate entry points that
 * all resolve R.layout.follow_activity_my_like through ViewDataBinding. The overloads without a
 * component argument forward with DataBindingUtil's default component, so the deprecated overloads
 * are where the work happens.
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

public abstract class FollowActivityMyLikeBinding extends ViewDataBinding {
  /**
   * Filled by the constructor from the mapped layout and never reassigned.
   */
  @NonNull
  public final RecyclerView ry;

  public FollowActivityMyLikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView ry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ry = ry;
  }

  public static FollowActivityMyLikeBinding bind(@NonNull View view) {
    // The view must be the root of the follow_activity_my_like layout for the library to find the
    // matching binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowActivityMyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root at once; false leaves adding it to the
    // caller while still using root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowActivityMyLikeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FollowActivityMyLikeBinding)bind(component, view, R.layout.follow_activity_my_like);
  }

  @Deprecated
  @NonNull
  public static FollowActivityMyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FollowActivityMyLikeBinding)inflateInternal(inflater, R.layout.follow_activity_my_like, root, attachToRoot, component);
  }

  @NonNull
  public static FollowActivityMyLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowActivityMyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and not attached, the returned root view has no parent yet.
    return (FollowActivityMyLikeBinding)inflateInternal(inflater, R.layout.follow_activity_my_like, null, false, component);
  }
}
