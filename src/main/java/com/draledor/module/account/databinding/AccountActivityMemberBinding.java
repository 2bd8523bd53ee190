/*
 * Gives typed access to the eleven views with ids in the account_activity_member resource: header
 * image, name and description texts, section titles, two lists, and a charge text. Every static
 * factory passes R.layout.account_activity_member to ViewDataBinding, so the instance handed back
 * is the concrete subclass with every view field set.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.module.account.R;

public abstract class AccountActivityMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadIcon;

  @NonNull
  public final ImageView ivMemberInfoBg;

  @NonNull
  public final LinearLayout llMemberDesc;

  @NonNull
  public final RecyclerView ryFreeWatch;

  @NonNull
  public final RecyclerView ryProduct;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvMemberDesc;

  @NonNull
  public final TextView tvMemberPrivilegeTitle;

  @NonNull
  public final TextView tvMemberWatchTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectProductTitle;

  /**
   * The argument order must match the subclass call, which passes views cast from their slots.
   * ivHeadIcon is first here, yet it comes from slot 2, not slot 1.
   */
  public AccountActivityMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeadIcon, ImageView ivMemberInfoBg, LinearLayout llMemberDesc,
      RecyclerView ryFreeWatch, RecyclerView ryProduct, TextView tvCharge, TextView tvMemberDesc,
      TextView tvMemberPrivilegeTitle, TextView tvMemberWatchTitle, TextView tvName,
      TextView tvSelectProductTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadIcon = ivHeadIcon;
    this.ivMemberInfoBg = ivMemberInfoBg;
    this.llMemberDesc = llMemberDesc;
    this.ryFreeWatch = ryFreeWatch;
    this.ryProduct = ryProduct;
    this.tvCharge = tvCharge;
    this.tvMemberDesc = tvMemberDesc;
    this.tvMemberPrivilegeTitle = tvMemberPrivilegeTitle;
    this.tvMemberWatchTitle = tvMemberWatchTitle;
    this.tvName = tvName;
    this.tvSelectProductTitle = tvSelectProductTitle;
  }

  /**
   * When root is non-null and attachToRoot is false, root only supplies layout params, and the
   * caller still has to add the view.
   */
  @NonNull
  public static AccountActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so match_parent sizes on the layout root have no parent to apply to
   * until the view is added somewhere.
   */
  @NonNull
  public static AccountActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and always passes a null parent and false to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static AccountActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountActivityMemberBinding>inflateInternal(inflater,
                R.layout.account_activity_member, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AccountActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountActivityMemberBinding>inflateInternal(inflater, R.layout.account_activity_member, root, attachToRoot, component);
  }

  /**
   * Use for a tree that was inflated from account_activity_member without going through this
   * binding. The result is cast to this type.
   */
  public static AccountActivityMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountActivityMemberBinding)bind(component, view, R.layout.account_activity_member);
  }
}
