/*
 * Abstract data-binding class for mine_dialog_member_expire_layout. It holds four child views from
 * that layout as final fields and offers static inflate and bind factories. Each overload without
 * a component forwards to a deprecated overload with DataBindingUtil's default component. The
 * deprecated overloads call ViewDataBinding.inflateInternal or bind with this layout's id, and the
 * data-binding mapper then chooses the concrete class from the root view's tag.
 */
package com.quatetix.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatetix.module.mine.R;

public abstract class MineDialogMemberExpireLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvEndTime;

  /**
   * Three parameters share the ImageView type, so passing them out of order compiles but wires the
   * wrong views. _localFieldCount goes straight to ViewDataBinding.
   */
  public MineDialogMemberExpireLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, ImageView ivBtn, ImageView ivClose, TextView tvEndTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivBtn = ivBtn;
    this.ivClose = ivClose;
    this.tvEndTime = tvEndTime;
  }

  @NonNull
  public static MineDialogMemberExpireLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through to the full overload together with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineDialogMemberExpireLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MineDialogMemberExpireLayoutBinding bind(@NonNull View view) {
    // The view must be the root of this layout with its layout tag still set, or the mapper
    // throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineDialogMemberExpireLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing this layout's id makes inflateInternal resolve the binding for
    // mine_dialog_member_expire_layout.
    return ViewDataBinding.<MineDialogMemberExpireLayoutBinding>inflateInternal(inflater, R.layout.mine_dialog_member_expire_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineDialogMemberExpireLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means the inflated root has no parent and gets
    // no layout params from one.
    return ViewDataBinding.<MineDialogMemberExpireLayoutBinding>inflateInternal(inflater, R.layout.mine_dialog_member_expire_layout, null, false, component);
  }

  @Deprecated
  public static MineDialogMemberExpireLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds MineDialogMemberExpireLayoutBindingImpl for this
    // layout id after its tag check.
    return (MineDialogMemberExpireLayoutBinding)bind(component, view, R.layout.mine_dialog_member_expire_layout);
  }
}
