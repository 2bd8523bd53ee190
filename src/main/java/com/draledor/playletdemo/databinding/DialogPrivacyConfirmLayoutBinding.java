/*
 * Typed data-binding access to the dialog_privacy_confirm_layout layout. It exposes the layout's
 * title, scroll view, privacy text and agree/disagree buttons as final fields. The static inflate
 * and bind methods create or attach a binding. Overloads without a component pass
 * DataBindingUtil's default component to the ones that take it, and those delegate to
 * ViewDataBinding with R.layout.dialog_privacy_confirm_layout.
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

public abstract class DialogPrivacyConfirmLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from the view the concrete binding found by id,
   * and never reassigned.
   */
  @NonNull
  public final android.widget.TextView btnAgree;

  @NonNull
  public final android.widget.TextView btnDisagree;

  /**
   * The ScrollView found under the scrollView id in the layout.
   */
  @NonNull
  public final android.widget.ScrollView scrollView;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The TextView found under the tv_privacy id, exposed under its camel-case name.
   */
  @NonNull
  public final android.widget.TextView tvPrivacy;

  /**
   * The view parameters arrive in field-name order (btnAgree, btnDisagree, scrollView, title,
   * tvPrivacy), not layout order, so callers must pass them in that sequence.
   */
  public DialogPrivacyConfirmLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnAgree, android.widget.TextView btnDisagree, android.widget.ScrollView scrollView, android.widget.TextView title, android.widget.TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.scrollView = scrollView;
    this.title = title;
    this.tvPrivacy = tvPrivacy;
  }

  @NonNull
  public static DialogPrivacyConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<DialogPrivacyConfirmLayoutBinding>inflateInternal(inflater, R.layout.dialog_privacy_confirm_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivacyConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false leave the inflated root detached, with no parent layout params.
    return ViewDataBinding.<DialogPrivacyConfirmLayoutBinding>inflateInternal(inflater, R.layout.dialog_privacy_confirm_layout, null, false, component);
  }

  public static DialogPrivacyConfirmLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyConfirmLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated dialog_privacy_confirm_layout layout.
    return (DialogPrivacyConfirmLayoutBinding)bind(component, view, R.layout.dialog_privacy_confirm_layout);
  }
}
