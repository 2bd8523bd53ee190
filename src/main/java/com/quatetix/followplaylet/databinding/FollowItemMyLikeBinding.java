/*
 * Typed access to the follow_item_my_like row: a cover image and four text views. The static bind
 * and inflate overloads send the layout id through ViewDataBinding and cast the result back. The
 * overloads without a component argument use DataBindingUtil's default component.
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

public abstract class FollowItemMyLikeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLastRead;

  @NonNull
  public final TextView tvUpdate;

  /**
   * The views are stored in the order received, so callers must pass them in the same order as the
   * parameters.
   */
  public FollowItemMyLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView tvBookName, TextView tvFollow, TextView tvLastRead,
      TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvBookName = tvBookName;
    this.tvFollow = tvFollow;
    this.tvLastRead = tvLastRead;
    this.tvUpdate = tvUpdate;
  }

  public static FollowItemMyLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowItemMyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowItemMyLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view; the cast assumes it is
    // this type.
    return (FollowItemMyLikeBinding)bind(component, view, R.layout.follow_item_my_like);
  }

  @Deprecated
  @NonNull
  public static FollowItemMyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FollowItemMyLikeBinding)inflateInternal(inflater, R.layout.follow_item_my_like, root, attachToRoot, component);
  }

  @NonNull
  public static FollowItemMyLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowItemMyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree whose top view has no parent.
    return (FollowItemMyLikeBinding)inflateInternal(inflater, R.layout.follow_item_my_like, null, false, component);
  }
}
