/*
 * Exposes the five id-carrying views of play_item_video_list_layout (flCurrentPlay, ivCover,
 * rlLock, spaceView and tVVideoName) and creates bindings for that layout. The inflate overloads
 * all end in inflateInternal with this layout id, and the bind overloads wrap a view already
 * inflated from it. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). Subclasses find the views and hand them to the
 * constructor in that order.
 */
package com.quatetix.module.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatetix.module.player.R;

/**
 * A view data binding.
 * <p>
 * Contains bindings to views in the play_item_video_list_layout layout.
 * </p>
 */
public abstract class PlayItemVideoListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCurrentPlay;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout rlLock;

  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView tVVideoName;

  protected PlayItemVideoListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCurrentPlay, ImageView ivCover, RelativeLayout rlLock, View spaceView, TextView tVVideoName) {
    // Field order here follows the parameter list, and a subclass passes the five views in exactly
    // this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.flCurrentPlay = flCurrentPlay;
    this.ivCover = ivCover;
    this.rlLock = rlLock;
    this.spaceView = spaceView;
    this.tVVideoName = tVVideoName;
  }

  @NonNull
  public static PlayItemVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayItemVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayItemVideoListLayoutBinding>inflateInternal(inflater, R.layout.play_item_video_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PlayItemVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayItemVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to its container.
    return ViewDataBinding.<PlayItemVideoListLayoutBinding>inflateInternal(inflater, R.layout.play_item_video_list_layout, null, false, component);
  }

  public static PlayItemVideoListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayItemVideoListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from play_item_video_list_layout.
    return (PlayItemVideoListLayoutBinding)bind(component, view, R.layout.play_item_video_list_layout);
  }
}
