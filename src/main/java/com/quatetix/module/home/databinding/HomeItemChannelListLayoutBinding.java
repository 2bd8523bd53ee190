/*
 * Typed access to the five views of the home_item_channel_list_layout: the cover image, the
 * ConstraintLayout root and three text views for rank, name and like count. Static inflate
 * overloads create the view tree from that layout, while bind wraps a tree that is already
 * inflated; the short overloads pass DataBindingUtil's default component on to the deprecated ones
 * that do the work.
 */
package com.quatetix.module.home.databinding;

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

import com.quatetix.module.home.R;

public abstract class HomeItemChannelListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  /**
   * This root field is the ConstraintLayout itself, separate from the root view that
   * ViewDataBinding keeps; in the concrete binding both come from index 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  /**
   * Parameters come in alphabetical field order, not in layout order, so callers must match each
   * view to its parameter by name.
   */
  public HomeItemChannelListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, ConstraintLayout root, TextView tvLikeNum,
      TextView tvName, TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.root = root;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @NonNull
  public static HomeItemChannelListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemChannelListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<HomeItemChannelListLayoutBinding>inflateInternal(inflater, R.layout.home_item_channel_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemChannelListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemChannelListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeItemChannelListLayoutBinding>inflateInternal(inflater, R.layout.home_item_channel_list_layout, null, false, component);
  }

  public static HomeItemChannelListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemChannelListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeItemChannelListLayoutBinding)bind(component, view, R.layout.home_item_channel_list_layout);
  }
}
