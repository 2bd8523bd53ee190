/*
 * Declares the binding type for the settings main-screen layout. It exposes six views with ids,
 * three rows and three text views, as public final fields. The static bind and inflate overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The deprecated overloads pass
 * R.layout.setting_activity_main_layout to ViewDataBinding's bind or inflateInternal and cast what
 * the mapper returns to this type.
 */
package com.draledor.module.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.module.setting.R;

public abstract class SettingActivityMainLayoutBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout rlAboutRoot;

  @NonNull
  public final RelativeLayout rlAccountManageRoot;

  @NonNull
  public final RelativeLayout rlPrivateRoot;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvSwitchLogin;

  /**
   * Each view parameter is stored as given. The order matters because the implementation passes
   * its mapped views in exactly this order. _localFieldCount goes to ViewDataBinding to size
   * observable-field tracking.
   */
  public SettingActivityMainLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlAboutRoot, RelativeLayout rlAccountManageRoot,
      RelativeLayout rlPrivateRoot, TextView tvCacheSize, TextView tvClearCache,
      TextView tvSwitchLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAboutRoot = rlAboutRoot;
    this.rlAccountManageRoot = rlAccountManageRoot;
    this.rlPrivateRoot = rlPrivateRoot;
    this.tvCacheSize = tvCacheSize;
    this.tvClearCache = tvClearCache;
    this.tvSwitchLogin = tvSwitchLogin;
  }

  public static SettingActivityMainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload does the binding. The cast holds only when the view's tag matches this layout,
   * otherwise the mapper throws.
   */
  @Deprecated
  public static SettingActivityMainLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SettingActivityMainLayoutBinding)bind(component, view, R.layout.setting_activity_main_layout);
  }

  @NonNull
  public static SettingActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach inflateInternal unchanged, together with this layout's id.
    return (SettingActivityMainLayoutBinding)inflateInternal(inflater, R.layout.setting_activity_main_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SettingActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot set to false, so the caller must attach the
    // returned root view itself.
    return (SettingActivityMainLayoutBinding)inflateInternal(inflater, R.layout.setting_activity_main_layout, null, false, component);
  }
}
