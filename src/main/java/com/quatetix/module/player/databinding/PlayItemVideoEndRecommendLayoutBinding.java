/*
 * Exposes the ImageView ivCover and the TextView tVVideoName of
 * play_item_video_end_recommend_layout and creates bindings for that layout. Every inflate
 * overload reaches inflateInternal with this layout id, and every bind overload wraps a view
 * already inflated from it. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). The constructor keeps the two views a subclass has
 * already looked up, in the order ivCover then tVVideoName.
 */
package com.quatetix.module.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatetix.module.player.R;

/**
 * A view data binding.
 * <p>
 * Contains bindings to views in the play_item_video_end_recommend_layout layout.
 * </p>
 */
public abstract class PlayItemVideoEndRecommendLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tVVideoName;

  protected PlayItemVideoEndRecommendLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView tVVideoName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tVVideoName = tVVideoName;
  }

  @NonNull
  public static PlayItemVideoEndRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the new view is added to root
    // right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayItemVideoEndRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayItemVideoEndRecommendLayoutBinding>inflateInternal(inflater, R.layout.play_item_video_end_recommend_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PlayItemVideoEndRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayItemVideoEndRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<PlayItemVideoEndRecommendLayoutBinding>inflateInternal(inflater, R.layout.play_item_video_end_recommend_layout, null, false, component);
  }

  public static PlayItemVideoEndRecommendLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayItemVideoEndRecommendLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from play_item_video_end_recommend_layout and casts the result
    // to this type.
    return (PlayItemVideoEndRecommendLayoutBinding)bind(component, view, R.layout.play_item_video_end_recommend_layout);
  }
}
