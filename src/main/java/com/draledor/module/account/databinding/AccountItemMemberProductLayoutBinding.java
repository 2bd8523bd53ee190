/*
 * Exposes the four text views of a member product item (name, price, description and label) and
 * the static bind and inflate helpers for that layout. Each helper passes the layout id to
 * ViewDataBinding and casts the binding it gets back. The non-deprecated helpers supply
 * DataBindingUtil's default component.
 */
package com.draledor.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.module.account.R;

public abstract class AccountItemMemberProductLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductName;

  /**
   * Parameters arrive in field order, with the label first, whatever slots the subclass maps them
   * from.
   */
  public AccountItemMemberProductLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLabel, TextView tvPrice, TextView tvProductDesc,
      TextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
    this.tvPrice = tvPrice;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
  }

  public static AccountItemMemberProductLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout parameters; attachToRoot decides whether the new views are also added
   * to it.
   */
  @NonNull
  public static AccountItemMemberProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to views already inflated from account_item_member_product_layout instead of
   * inflating new ones.
   */
  @Deprecated
  public static AccountItemMemberProductLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccountItemMemberProductLayoutBinding)ViewDataBinding.bind(component, view, R.layout.account_item_member_product_layout);
  }

  @Deprecated
  @NonNull
  public static AccountItemMemberProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AccountItemMemberProductLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_item_member_product_layout, root, attachToRoot, component);
  }

  /**
   * Creates a detached item with no parent.
   */
  @NonNull
  public static AccountItemMemberProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like the one-argument inflate, but with an explicit component.
   */
  @Deprecated
  @NonNull
  public static AccountItemMemberProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AccountItemMemberProductLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_item_member_product_layout, null, false, component);
  }
}
