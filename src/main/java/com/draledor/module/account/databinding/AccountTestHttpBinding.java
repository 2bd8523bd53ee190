/*
 * Binding type for the account_test_http layout, holding its two buttons as final fields. bind and
 * inflate without a component use DataBindingUtil's default component. The forms that take a
 * component cast whatever ViewDataBinding.bind or inflateInternal returns for
 * R.layout.account_test_http. If that layout's binding is not this type, the cast throws
 * ClassCastException.
 */
package com.draledor.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.module.account.R;

public abstract class AccountTestHttpBinding extends ViewDataBinding {
  @NonNull
  public final Button testUserInfo;

  @NonNull
  public final Button testVisitLogin;

  /**
   * The root view, component and field count go to ViewDataBinding. The two buttons are stored
   * exactly as passed, with no lookup by id here.
   */
  public AccountTestHttpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button testUserInfo, Button testVisitLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.testUserInfo = testUserInfo;
    this.testVisitLogin = testVisitLogin;
  }

  public static AccountTestHttpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountTestHttpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountTestHttpBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountTestHttpBinding)ViewDataBinding.bind(component, view, R.layout.account_test_http);
  }

  @Deprecated
  @NonNull
  public static AccountTestHttpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AccountTestHttpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_test_http, root, attachToRoot, component);
  }
}
