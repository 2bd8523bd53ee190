/*
 * Gives typed access to the update tip dialog layout: the close icon, the version notes text and
 * the update button, all non-null. The static methods either inflate
 * R.layout.main_dialog_update_tip, optionally attached to a parent, or bind an existing root of
 * it. The plain overloads pass DataBindingUtil's default component to the deprecated ones, which
 * take the component explicitly. MainDialogUpdateTipBindingImpl supplies the views through the
 * constructor.
 */
package com.quatetix.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatetix.module.main.R;

public abstract class MainDialogUpdateTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvNewVersionContent;

  @NonNull
  public final android.widget.TextView tvUpdate;

  /**
   * The views arrive already looked up; _localFieldCount is passed through to the parent, and the
   * subclass gives 0.
   */
  public MainDialogUpdateTipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.TextView tvNewVersionContent, android.widget.TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvNewVersionContent = tvNewVersionContent;
    this.tvUpdate = tvUpdate;
  }

  @NonNull
  public static MainDialogUpdateTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout parameters
    // and returns a detached tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogUpdateTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainDialogUpdateTipBinding>inflateInternal(inflater, R.layout.main_dialog_update_tip, root, attachToRoot, component);
  }

  @NonNull
  public static MainDialogUpdateTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is detached and gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogUpdateTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainDialogUpdateTipBinding>inflateInternal(inflater, R.layout.main_dialog_update_tip, null, false, component);
  }

  public static MainDialogUpdateTipBinding bind(@NonNull View view) {
    // view must be the root of an inflated main_dialog_update_tip layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDialogUpdateTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainDialogUpdateTipBinding)bind(component, view, R.layout.main_dialog_update_tip);
  }
}
