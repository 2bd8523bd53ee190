/*
 * Typed access to the follow_item_recent_watch_horizontal_layout row, which has just a cover image
 * and a title text. Every entry point passes that layout id to the data binding library, either
 * binding an existing view or inflating a new one. Overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.quatetix.followplaylet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatetix.followplaylet.R;

public abstract class FollowItemRecentWatchHorizontalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvBookName;

  /**
   * Only two views are kept; both are set here once and never reassigned.
   */
  public FollowItemRecentWatchHorizontalLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, TextView tvBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvBookName = tvBookName;
  }

  /**
   * The view has to be the top of this layout.
   */
  public static FollowItemRecentWatchHorizontalLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowItemRecentWatchHorizontalLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true inserts the row into root right away; false uses root only for layout
    // params, as list adapters need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowItemRecentWatchHorizontalLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the component on as an Object and casts the result to this type.
    return (FollowItemRecentWatchHorizontalLayoutBinding)bind(component, view, R.layout.follow_item_recent_watch_horizontal_layout);
  }

  @Deprecated
  @NonNull
  public static FollowItemRecentWatchHorizontalLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FollowItemRecentWatchHorizontalLayoutBinding)inflateInternal(inflater, R.layout.follow_item_recent_watch_horizontal_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FollowItemRecentWatchHorizontalLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowItemRecentWatchHorizontalLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the row is returned unparented.
    return (FollowItemRecentWatchHorizontalLayoutBinding)inflateInternal(inflater, R.layout.follow_item_recent_watch_horizontal_layout, null, false, component);
  }
}
