/*
 * Wraps play_fragment_play_list_layout, whose one exposed view is the RecyclerView ry, and offers
 * static inflate and bind methods for it. Methods without a component use DataBindingUtil's
 * default and delegate to deprecated overloads, which pass the layout id to ViewDataBinding.
 */
package com.quatetix.module.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatetix.module.player.R;

/**
 * A view data binding.
 * <p>
 * Contains bindings to views in the play_fragment_play_list_layout layout.
 * </p>
 */
public abstract class PlayFragmentPlayListLayoutBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it always points at the list from the inflated tree.
   */
  @NonNull
  public final RecyclerView ry;

  protected PlayFragmentPlayListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ry = ry;
  }

  @NonNull
  public static PlayFragmentPlayListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root gives layout params; with attachToRoot true the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayFragmentPlayListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayFragmentPlayListLayoutBinding>inflateInternal(inflater, R.layout.play_fragment_play_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PlayFragmentPlayListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayFragmentPlayListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the caller places the returned root.
    return ViewDataBinding.<PlayFragmentPlayListLayoutBinding>inflateInternal(inflater, R.layout.play_fragment_play_list_layout, null, false, component);
  }

  public static PlayFragmentPlayListLayoutBinding bind(@NonNull View view) {
    // Call this on the root of an already inflated play_fragment_play_list_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayFragmentPlayListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // bind selects the binding by layout id, so the result is cast to this type.
    return (PlayFragmentPlayListLayoutBinding)bind(component, view, R.layout.play_fragment_play_list_layout);
  }
}
