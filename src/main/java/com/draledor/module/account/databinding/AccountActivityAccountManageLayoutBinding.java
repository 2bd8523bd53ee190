/*
 * Gives typed access to the two views with ids in the account_activity_account_manage_layout
 * resource, plus static factories that build or attach a binding for it. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind, so callers receive this abstract type while the library picks the concrete
 * subclass.
 */
package com.draledor.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.module.account.R;

public abstract class AccountActivityAccountManageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlCancelAccount;

  @NonNull
  public final TextView tvUserId;

  /**
   * Stores each view reference once. The fields are final, so a binding never switches to another
   * view tree. _localFieldCount tells the base class how many observable fields it tracks.
   */
  public AccountActivityAccountManageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlCancelAccount, TextView tvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCancelAccount = rlCancelAccount;
    this.tvUserId = tvUserId;
  }

  @NonNull
  public static AccountActivityAccountManageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() into a container
   * or set it as content itself.
   */
  @NonNull
  public static AccountActivityAccountManageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityAccountManageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AccountActivityAccountManageLayoutBinding>inflateInternal(inflater,
                R.layout.account_activity_account_manage_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AccountActivityAccountManageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AccountActivityAccountManageLayoutBinding>inflateInternal(inflater,
                R.layout.account_activity_account_manage_layout, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout. It uses the default component from
   * DataBindingUtil, just as the inflate overloads above do.
   */
  public static AccountActivityAccountManageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityAccountManageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccountActivityAccountManageLayoutBinding)bind(component, view, R.layout.account_activity_account_manage_layout);
  }
}
