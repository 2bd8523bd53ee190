/*
 * Gives typed access to the five views with ids in the account_dialog_cancel_account resource: a
 * button, a tip container and tip text, a title, and a ConstraintLayout. Instances come only from
 * the static inflate and bind methods. These hand the layout id to ViewDataBinding and return the
 * concrete subclass it builds.
 */
package com.draledor.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.module.account.R;

public abstract class AccountDialogCancelAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btApplyCancelAccount;

  @NonNull
  public final LinearLayout cancelAccountTip;

  @NonNull
  public final TextView cancelAccountTitle;

  /**
   * A ConstraintLayout from the layout with its own id. It is a separate reference from the
   * getRoot() that ViewDataBinding provides.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTip;

  /**
   * Views are stored in the order received, and the parameter order must match the concrete
   * subclass's call.
   */
  public AccountDialogCancelAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btApplyCancelAccount, LinearLayout cancelAccountTip,
      TextView cancelAccountTitle, ConstraintLayout rootView, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btApplyCancelAccount = btApplyCancelAccount;
    this.cancelAccountTip = cancelAccountTip;
    this.cancelAccountTitle = cancelAccountTitle;
    this.rootView = rootView;
    this.tvTip = tvTip;
  }

  @NonNull
  public static AccountDialogCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment. The caller must attach the root, for example to
   * a dialog, before it is shown.
   */
  @NonNull
  public static AccountDialogCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountDialogCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountDialogCancelAccountBinding>inflateInternal(inflater,
                R.layout.account_dialog_cancel_account, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AccountDialogCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountDialogCancelAccountBinding>inflateInternal(inflater, R.layout.account_dialog_cancel_account, root, attachToRoot, component);
  }

  /**
   * Attaches a binding to a view tree that was already inflated from
   * account_dialog_cancel_account, using the default component.
   */
  public static AccountDialogCancelAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountDialogCancelAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccountDialogCancelAccountBinding)bind(component, view, R.layout.account_dialog_cancel_account);
  }
}
