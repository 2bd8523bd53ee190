/*
 * Abstract data-binding class for mine_fragment_layout. It exposes that layout's 21 id'd views as
 * final fields, four of which are nested MineLayoutMineCommonItemBinding objects rather than plain
 * views. The constructor stores each argument in the field of the same name. The static inflate
 * and bind overloads without a component forward to deprecated overloads with DataBindingUtil's
 * default component. Those reach ViewDataBinding.inflateInternal or bind with this layout's id,
 * and the module mapper checks the root tag and builds the concrete binding.
 */
package com.quatetix.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatetix.module.mine.R;

public abstract class MineFragmentLayoutBinding extends ViewDataBinding {
  /**
   * Typed as FrameLayout, so callers can add child views to it directly.
   */
  @NonNull
  public final FrameLayout adContainer;

  /**
   * Reached without findViewById, because the views come from the bindings array passed to the
   * constructor.
   */
  @NonNull
  public final ConstraintLayout clAccountInfoRoot;

  @NonNull
  public final ImageView ivHeadIcon;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivVipDesc;

  @NonNull
  public final LinearLayout llUserInfoRoot;

  /**
   * A nested binding, so the item's own views are reached through its fields, not through this
   * class.
   */
  @NonNull
  public final MineLayoutMineCommonItemBinding mineCustomItem1;

  @NonNull
  public final MineLayoutMineCommonItemBinding mineCustomItem2;

  @NonNull
  public final MineLayoutMineCommonItemBinding mineCustomItem3;

  @NonNull
  public final MineLayoutMineCommonItemBinding mineCustomItem4;

  @NonNull
  public final LinearLayout mineItemRoot;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View statusView;

  /**
   * One of nine TextView fields, and all nine are set by position in the constructor.
   */
  @NonNull
  public final TextView tvAmountCoin;

  @NonNull
  public final TextView tvAwardAmountCoin;

  @NonNull
  public final TextView tvChargeCoin;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvLoginStatus;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserNickName;

  @NonNull
  public final TextView tvVipInfo;

  /**
   * Arguments are positional, and several share a type: nine TextViews, three ImageViews and four
   * nested bindings. A swapped pair compiles but wires the wrong view to a field.
   */
  public MineFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ConstraintLayout clAccountInfoRoot, ImageView ivHeadIcon,
      ImageView ivSetting, ImageView ivVipDesc, LinearLayout llUserInfoRoot,
      MineLayoutMineCommonItemBinding mineCustomItem1, MineLayoutMineCommonItemBinding mineCustomItem2,
      MineLayoutMineCommonItemBinding mineCustomItem3, MineLayoutMineCommonItemBinding mineCustomItem4,
      LinearLayout mineItemRoot, View statusView, TextView tvAmountCoin, TextView tvAwardAmountCoin,
      TextView tvChargeCoin, TextView tvCoin, TextView tvLoginStatus, TextView tvReward,
      TextView tvUserId, TextView tvUserNickName, TextView tvVipInfo) {
    // The superclass receives the component, the root and the local field count before any field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.clAccountInfoRoot = clAccountInfoRoot;
    this.ivHeadIcon = ivHeadIcon;
    this.ivSetting = ivSetting;
    this.ivVipDesc = ivVipDesc;
    this.llUserInfoRoot = llUserInfoRoot;
    this.mineCustomItem1 = mineCustomItem1;
    this.mineCustomItem2 = mineCustomItem2;
    this.mineCustomItem3 = mineCustomItem3;
    this.mineCustomItem4 = mineCustomItem4;
    this.mineItemRoot = mineItemRoot;
    this.statusView = statusView;
    this.tvAmountCoin = tvAmountCoin;
    this.tvAwardAmountCoin = tvAwardAmountCoin;
    this.tvChargeCoin = tvChargeCoin;
    this.tvCoin = tvCoin;
    this.tvLoginStatus = tvLoginStatus;
    this.tvReward = tvReward;
    this.tvUserId = tvUserId;
    this.tvUserNickName = tvUserNickName;
    this.tvVipInfo = tvVipInfo;
  }

  @NonNull
  public static MineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged to the full overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MineFragmentLayoutBinding bind(@NonNull View view) {
    // The view must still carry this layout's root tag, or the mapper throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing mine_fragment_layout's id makes the mapper build MineFragmentLayoutBindingImpl.
    return ViewDataBinding.<MineFragmentLayoutBinding>inflateInternal(inflater, R.layout.mine_fragment_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached and without parent
    // layout params.
    return ViewDataBinding.<MineFragmentLayoutBinding>inflateInternal(inflater, R.layout.mine_fragment_layout, null, false, component);
  }

  @Deprecated
  public static MineFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding for mine_fragment_layout.
    return (MineFragmentLayoutBinding)bind(component, view, R.layout.mine_fragment_layout);
  }
}
