/*
 * Declares the binding type for the privacy-agreement layout. It exposes two rows, the privacy
 * policy row and the user agreement row, as public final fields. Its static bind and inflate
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The deprecated
 * overloads send R.layout.setting_activity_privacy_agreement to ViewDataBinding's bind or
 * inflateInternal and cast the mapper's result to this type.
 */
package com.draledor.module.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SettingActivityPrivacyAgreementBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout rlPrivacyPolicyRoot;

  @NonNull
  public final RelativeLayout rlUserAgreementRoot;

  /**
   * The two rows are stored in parameter order, which the implementation must follow when passing
   * its mapped views.
   */
  public SettingActivityPrivacyAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlPrivacyPolicyRoot, RelativeLayout rlUserAgreementRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlPrivacyPolicyRoot = rlPrivacyPolicyRoot;
    this.rlUserAgreementRoot = rlUserAgreementRoot;
  }

  public static SettingActivityPrivacyAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid only if the view carries this layout's tag. Otherwise the mapper throws
   * rather than returning another binding type.
   */
  @Deprecated
  public static SettingActivityPrivacyAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SettingActivityPrivacyAgreementBinding)bind(component, view, com.draledor.module.setting.R.layout.setting_activity_privacy_agreement);
  }

  @NonNull
  public static SettingActivityPrivacyAgreementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and calls the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActivityPrivacyAgreementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates under root, attaching only if attachToRoot is true, and returns the binding the
    // mapper builds for this layout id.
    return (SettingActivityPrivacyAgreementBinding)inflateInternal(inflater, com.draledor.module.setting.R.layout.setting_activity_privacy_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static SettingActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment mean the caller adds the returned root view to a hierarchy.
    return (SettingActivityPrivacyAgreementBinding)inflateInternal(inflater, com.draledor.module.setting.R.layout.setting_activity_privacy_agreement, null, false, component);
  }
}
