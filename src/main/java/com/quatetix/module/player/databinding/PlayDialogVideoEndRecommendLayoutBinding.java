/*
 * Exposes the list and three text views of play_dialog_video_end_recommend_layout, with static
 * inflate and bind entry points for it. Each convenience overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload
 * passes the layout id to ViewDataBinding, which builds the concrete binding. References are final
 * and assigned once in the constructor.
 */
package com.quatetix.module.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatetix.module.player.R;

/**
 * A view data binding.
 * <p>
 * Contains bindings to views in the play_dialog_video_end_recommend_layout layout.
 * </p>
 */
public abstract class PlayDialogVideoEndRecommendLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvTip;

  /**
   * Parameters follow the field order; the subclass supplies them from slots 1 to 4 and passes 0
   * local fields.
   */
  protected PlayDialogVideoEndRecommendLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ry, TextView tvChange, TextView tvFollow, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ry = ry;
    this.tvChange = tvChange;
    this.tvFollow = tvFollow;
    this.tvTip = tvTip;
  }

  @NonNull
  public static PlayDialogVideoEndRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; it lends layout params and, with attachToRoot true, takes the inflated
    // tree as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayDialogVideoEndRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayDialogVideoEndRecommendLayoutBinding>inflateInternal(inflater, R.layout.play_dialog_video_end_recommend_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PlayDialogVideoEndRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayDialogVideoEndRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller attaches the returned root.
    return ViewDataBinding.<PlayDialogVideoEndRecommendLayoutBinding>inflateInternal(inflater, R.layout.play_dialog_video_end_recommend_layout, null, false, component);
  }

  public static PlayDialogVideoEndRecommendLayoutBinding bind(@NonNull View view) {
    // Use this on the root view of an already inflated copy of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayDialogVideoEndRecommendLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlayDialogVideoEndRecommendLayoutBinding)bind(component, view, R.layout.play_dialog_video_end_recommend_layout);
  }
}
