/*
 * Declares the binding type for the about-screen layout. It exposes the four views that have ids
 * as public final fields. It also offers static bind and inflate entry points. The short overloads
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those hand the
 * setting_activity_about layout id to ViewDataBinding's bind or inflateInternal and cast the
 * result to this type.
 */
package com.draledor.module.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SettingActivityAboutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final RelativeLayout rlQqRoot;

  @NonNull
  public final RelativeLayout rlVersionRoot;

  @NonNull
  public final TextView tvVersion;

  /**
   * Views arrive already resolved, in field order. _localFieldCount is passed straight to
   * ViewDataBinding and sets how many observable fields the subclass tracks.
   */
  public SettingActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAppIcon, RelativeLayout rlQqRoot, RelativeLayout rlVersionRoot, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppIcon = ivAppIcon;
    this.rlQqRoot = rlQqRoot;
    this.rlVersionRoot = rlVersionRoot;
    this.tvVersion = tvVersion;
  }

  public static SettingActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casting is valid only if the mapper builds a SettingActivityAboutBindingImpl for this layout
   * id. A view whose tag does not match makes the mapper throw.
   */
  @Deprecated
  public static SettingActivityAboutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SettingActivityAboutBinding)bind(component, view, com.draledor.module.setting.R.layout.setting_activity_about);
  }

  @NonNull
  public static SettingActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot and root are passed unchanged, so a null root with true still inflates under
    // the layout id given here.
    return (SettingActivityAboutBinding)inflateInternal(inflater, com.draledor.module.setting.R.layout.setting_activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static SettingActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return (SettingActivityAboutBinding)inflateInternal(inflater, com.draledor.module.setting.R.layout.setting_activity_about, null, false, component);
  }
}
