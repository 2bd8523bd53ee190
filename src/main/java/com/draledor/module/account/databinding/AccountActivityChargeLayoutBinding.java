/*
 * Gives typed access to the fifteen views with ids in the account_activity_charge_layout resource:
 * the balance texts, a list, two divider views, the two pay-option rows with their icons and check
 * marks, and the charge button text. Callers get an instance only through the static inflate or
 * bind methods. Those hand the layout id to ViewDataBinding, which returns the concrete subclass
 * with every field already filled.
 */
package com.draledor.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.module.account.R;

public abstract class AccountActivityChargeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAliPayRoot;

  @NonNull
  public final ConstraintLayout clWxPayRoot;

  @NonNull
  public final View divideLine;

  @NonNull
  public final View divideLine2;

  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final ImageView ivAliPayChecked;

  @NonNull
  public final ImageView ivWxPay;

  @NonNull
  public final ImageView ivWxPayChecked;

  @NonNull
  public final LinearLayout llPayTypeSelectRoot;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvBalanceDetail;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvUserBalance;

  @NonNull
  public final TextView tvWxPay;

  /**
   * The parameter order here is fixed by the subclass constructor, which passes views cast from
   * their mapped slots in this exact order. Reordering parameters without changing that call would
   * put views in the wrong fields or fail the casts.
   */
  public AccountActivityChargeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAliPayRoot, ConstraintLayout clWxPayRoot,
      View divideLine, View divideLine2, ImageView ivAliPay, ImageView ivAliPayChecked,
      ImageView ivWxPay, ImageView ivWxPayChecked, LinearLayout llPayTypeSelectRoot,
      RecyclerView ry, TextView tvAliPay, TextView tvBalanceDetail, TextView tvCharge,
      TextView tvUserBalance, TextView tvWxPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAliPayRoot = clAliPayRoot;
    this.clWxPayRoot = clWxPayRoot;
    this.divideLine = divideLine;
    this.divideLine2 = divideLine2;
    this.ivAliPay = ivAliPay;
    this.ivAliPayChecked = ivAliPayChecked;
    this.ivWxPay = ivWxPay;
    this.ivWxPayChecked = ivWxPayChecked;
    this.llPayTypeSelectRoot = llPayTypeSelectRoot;
    this.ry = ry;
    this.tvAliPay = tvAliPay;
    this.tvBalanceDetail = tvBalanceDetail;
    this.tvCharge = tvCharge;
    this.tvUserBalance = tvUserBalance;
    this.tvWxPay = tvWxPay;
  }

  /**
   * Parent and attachToRoot are passed straight to the layout inflater. When attachToRoot is
   * false, the parent only supplies layout params for the root view.
   */
  @NonNull
  public static AccountActivityChargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated root has no parent and the caller must add it
   * somewhere.
   */
  @NonNull
  public static AccountActivityChargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component instead of the default. It is marked deprecated but is the path
   * the default overload above relies on.
   */
  @NonNull
  @Deprecated
  public static AccountActivityChargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountActivityChargeLayoutBinding>inflateInternal(inflater,
                R.layout.account_activity_charge_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AccountActivityChargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountActivityChargeLayoutBinding>inflateInternal(inflater, R.layout.account_activity_charge_layout, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view tree from this layout. The tree must come from
   * account_activity_charge_layout, because the result is cast to this type.
   */
  public static AccountActivityChargeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityChargeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccountActivityChargeLayoutBinding)bind(component, view, R.layout.account_activity_charge_layout);
  }
}
