/*
 * Exposes the ten views of the normal login dialog layout as final fields. It also offers static
 * ways to get a binding, either by inflating that layout or by attaching to views already inflated
 * from it. Each entry point hands the layout id to ViewDataBinding and casts the binding it
 * returns to this type. The overloads without a component pass DataBindingUtil's default one.
 */
package com.draledor.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.module.account.R;

public abstract class AccountDialogNormalLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbChecked;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivQuit;

  @NonNull
  public final LinearLayout llAccountInputRoot;

  @NonNull
  public final LinearLayout llAuthCodeInputRoot;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginTip;

  @NonNull
  public final TextView tvSendAuthCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views the subclass found in the inflated layout. _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  public AccountDialogNormalLoginLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbChecked, EditText etAuthCode, EditText etPhone,
      ImageView ivQuit, LinearLayout llAccountInputRoot, LinearLayout llAuthCodeInputRoot,
      TextView tvLogin, TextView tvLoginTip, TextView tvSendAuthCode, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbChecked = cbChecked;
    this.etAuthCode = etAuthCode;
    this.etPhone = etPhone;
    this.ivQuit = ivQuit;
    this.llAccountInputRoot = llAccountInputRoot;
    this.llAuthCodeInputRoot = llAuthCodeInputRoot;
    this.tvLogin = tvLogin;
    this.tvLoginTip = tvLoginTip;
    this.tvSendAuthCode = tvSendAuthCode;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds to a view already inflated from account_dialog_normal_login_layout. The cast assumes the
   * binding created for that layout is of this type.
   */
  public static AccountDialogNormalLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses root for the layout parameters; with attachToRoot true, the new views are also added to
   * root.
   */
  @NonNull
  public static AccountDialogNormalLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountDialogNormalLoginLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccountDialogNormalLoginLayoutBinding)ViewDataBinding.bind(component, view, R.layout.account_dialog_normal_login_layout);
  }

  /**
   * Uses the given component instead of the default one. root and attachToRoot work as in the
   * three-argument overload.
   */
  @Deprecated
  @NonNull
  public static AccountDialogNormalLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AccountDialogNormalLoginLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_dialog_normal_login_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the binding's root view
   * to a hierarchy itself.
   */
  @NonNull
  public static AccountDialogNormalLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountDialogNormalLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated views get no parent layout parameters.
    return (AccountDialogNormalLoginLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_dialog_normal_login_layout, null, false, component);
  }
}
