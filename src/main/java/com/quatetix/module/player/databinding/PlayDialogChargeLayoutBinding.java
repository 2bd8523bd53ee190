/*
 * Declares the typed view references of play_dialog_charge_layout and the static ways to inflate
 * or bind it. The overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated overloads. Those pass R.layout.play_dialog_charge_layout so
 * ViewDataBinding can create the matching binding class. Every field is final and set only in the
 * constructor, so a binding keeps the views it was created with.
 */
package com.quatetix.module.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatetix.module.player.R;

/**
 * A view data binding.
 * <p>
 * Contains bindings to views in the play_dialog_charge_layout layout.
 * </p>
 */
public abstract class PlayDialogChargeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAliPayRoot;

  @NonNull
  public final ConstraintLayout clWxPayRoot;

  @NonNull
  public final ImageView ivAliPayChecked;

  @NonNull
  public final ImageView ivWxPayChecked;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvChargeDesc;

  @NonNull
  public final TextView tvWatchRewardVideo;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the subclass passes 0.
   */
  protected PlayDialogChargeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAliPayRoot, ConstraintLayout clWxPayRoot, ImageView ivAliPayChecked, ImageView ivWxPayChecked, RecyclerView ry, TextView tvCharge, TextView tvChargeDesc, TextView tvWatchRewardVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAliPayRoot = clAliPayRoot;
    this.clWxPayRoot = clWxPayRoot;
    this.ivAliPayChecked = ivAliPayChecked;
    this.ivWxPayChecked = ivWxPayChecked;
    this.ry = ry;
    this.tvCharge = tvCharge;
    this.tvChargeDesc = tvChargeDesc;
    this.tvWatchRewardVideo = tvWatchRewardVideo;
  }

  @NonNull
  public static PlayDialogChargeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, also receives the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayDialogChargeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayDialogChargeLayoutBinding>inflateInternal(inflater, R.layout.play_dialog_charge_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PlayDialogChargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated tree stays detached and the caller must add getRoot()
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayDialogChargeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PlayDialogChargeLayoutBinding>inflateInternal(inflater, R.layout.play_dialog_charge_layout, null, false, component);
  }

  public static PlayDialogChargeLayoutBinding bind(@NonNull View view) {
    // view should be the root of an already inflated play_dialog_charge_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayDialogChargeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlayDialogChargeLayoutBinding)bind(component, view, R.layout.play_dialog_charge_layout);
  }
}
