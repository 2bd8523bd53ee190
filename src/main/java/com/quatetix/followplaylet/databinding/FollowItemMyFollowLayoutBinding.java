/*
 * Typed access to one row layout, follow_item_my_follow_layout: a cover image, a ConstraintLayout
 * field named root and five text views. Rows are created by the inflate overloads or attached to
 * existing views by bind, each passing the layout id to the data binding library and casting the
 * result. The overloads without a component argument forward with DataBindingUtil's default
 * component.
 */
package com.quatetix.followplaylet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatetix.followplaylet.R;

public abstract class FollowItemMyFollowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  /**
   * This field is a view from the layout; the ViewGroup parameter named root on the static inflate
   * methods is the parent and is unrelated to it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLastRead;

  @NonNull
  public final TextView tvUpdate;

  /**
   * _root is the layout's top view given to the parent class; the remaining views are stored by
   * name, so a caller must keep this argument order.
   */
  public FollowItemMyFollowLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, ConstraintLayout root, TextView tvBookName,
      TextView tvFollow, TextView tvIntro, TextView tvLastRead, TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.root = root;
    this.tvBookName = tvBookName;
    this.tvFollow = tvFollow;
    this.tvIntro = tvIntro;
    this.tvLastRead = tvLastRead;
    this.tvUpdate = tvUpdate;
  }

  /**
   * The view must be the top of a follow_item_my_follow_layout tree, such as a recycled row.
   */
  public static FollowItemMyFollowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowItemMyFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, passing the list as root with attachToRoot false applies its layout params
    // and leaves adding the row to the list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowItemMyFollowLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FollowItemMyFollowLayoutBinding)bind(component, view, R.layout.follow_item_my_follow_layout);
  }

  @Deprecated
  @NonNull
  public static FollowItemMyFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FollowItemMyFollowLayoutBinding)inflateInternal(inflater, R.layout.follow_item_my_follow_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FollowItemMyFollowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowItemMyFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the row's own layout params are not resolved yet.
    return (FollowItemMyFollowLayoutBinding)inflateInternal(inflater, R.layout.follow_item_my_follow_layout, null, false, component);
  }
}
