/*
 * Holds the background and close images of the open-member success dialog and offers static bind
 * and inflate entry points for that layout. Each entry point resolves through ViewDataBinding with
 * the layout id and casts the result to this type. It uses DataBindingUtil's default component
 * unless a component is passed.
 */
package com.draledor.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.module.account.R;

public abstract class AccountDialogOpenMemberSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  /**
   * Receives the two image views located by the subclass and forwards the root and the observable
   * field count to ViewDataBinding.
   */
  public AccountDialogOpenMemberSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivClose = ivClose;
  }

  public static AccountDialogOpenMemberSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated views are added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static AccountDialogOpenMemberSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to an existing view tree from account_dialog_open_member_success, taking the component
   * explicitly.
   */
  @Deprecated
  public static AccountDialogOpenMemberSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccountDialogOpenMemberSuccessBinding)ViewDataBinding.bind(component, view, R.layout.account_dialog_open_member_success);
  }

  @Deprecated
  @NonNull
  public static AccountDialogOpenMemberSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AccountDialogOpenMemberSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_dialog_open_member_success, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller places getRoot() in a hierarchy.
   */
  @NonNull
  public static AccountDialogOpenMemberSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountDialogOpenMemberSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no layout parameters come from a parent.
    return (AccountDialogOpenMemberSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_dialog_open_member_success, null, false, component);
  }
}
