/*
 * Holds a SlidingTabLayout, two TextViews and a ViewPager from play_dialog_video_selected_layout,
 * with static methods to inflate or bind that layout. Overloads without a component take
 * DataBindingUtil's default and delegate to the deprecated ones. Those name
 * R.layout.play_dialog_video_selected_layout so ViewDataBinding picks the matching binding. All
 * four fields are final, and only the constructor sets them.
 */
package com.quatetix.module.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatetix.module.player.R;

/**
 * A view data binding.
 * <p>
 * Contains bindings to views in the play_dialog_video_selected_layout layout.
 * </p>
 */
public abstract class PlayDialogVideoSelectedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final ViewPager vp;

  /**
   * The argument order tabLayout, tvName, tvUpdate, vp must match the subclass's casts of slots 1
   * to 4.
   */
  protected PlayDialogVideoSelectedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, TextView tvName, TextView tvUpdate, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tvName = tvName;
    this.tvUpdate = tvUpdate;
    this.vp = vp;
  }

  @NonNull
  public static PlayDialogVideoSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true and root is given, the tree is added to root; otherwise root only
    // shapes the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayDialogVideoSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayDialogVideoSelectedLayoutBinding>inflateInternal(inflater, R.layout.play_dialog_video_selected_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PlayDialogVideoSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayDialogVideoSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is left unattached for the caller to
    // place.
    return ViewDataBinding.<PlayDialogVideoSelectedLayoutBinding>inflateInternal(inflater, R.layout.play_dialog_video_selected_layout, null, false, component);
  }

  public static PlayDialogVideoSelectedLayoutBinding bind(@NonNull View view) {
    // Expects the root of an inflated play_dialog_video_selected_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayDialogVideoSelectedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlayDialogVideoSelectedLayoutBinding)bind(component, view, R.layout.play_dialog_video_selected_layout);
  }
}
