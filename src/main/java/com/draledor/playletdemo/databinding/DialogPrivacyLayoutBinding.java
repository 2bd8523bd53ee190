/*
 * Typed data-binding access to the dialog_privacy_layout layout. It exposes the privacy text and
 * the agree/disagree buttons as final TextView fields. The static inflate and bind methods create
 * or attach a DialogPrivacyLayoutBinding. Overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one, and those delegate to ViewDataBinding with
 * R.layout.dialog_privacy_layout.
 */
package com.draledor.playletdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.playletdemo.R;

public abstract class DialogPrivacyLayoutBinding extends ViewDataBinding {
  /**
   * Like the other view fields, this is assigned once in the constructor from the view a concrete
   * binding located, and never changes.
   */
  @NonNull
  public final android.widget.TextView btnAgree;

  @NonNull
  public final android.widget.TextView btnDisagree;

  /**
   * The TextView found under the tv_privacy id, exposed under its camel-case name.
   */
  @NonNull
  public final android.widget.TextView tvPrivacy;

  /**
   * Views are taken in field-name order (btnAgree, btnDisagree, tvPrivacy), so a concrete binding
   * must pass its found views in that sequence.
   */
  public DialogPrivacyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnAgree, android.widget.TextView btnDisagree, android.widget.TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.tvPrivacy = tvPrivacy;
  }

  @NonNull
  public static DialogPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<DialogPrivacyLayoutBinding>inflateInternal(inflater, R.layout.dialog_privacy_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false mean the inflated root is not attached and gets no parent layout
    // params.
    return ViewDataBinding.<DialogPrivacyLayoutBinding>inflateInternal(inflater, R.layout.dialog_privacy_layout, null, false, component);
  }

  public static DialogPrivacyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view is expected to be the root of an inflated dialog_privacy_layout layout.
    return (DialogPrivacyLayoutBinding)bind(component, view, R.layout.dialog_privacy_layout);
  }
}
