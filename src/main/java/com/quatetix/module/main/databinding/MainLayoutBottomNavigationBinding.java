/*
 * Gives typed access to one bottom navigation item: its icon and its label, both non-null.
 * MainActivity inflates one of these per tab straight into its navigation row. The static methods
 * either inflate R.layout.main_layout_bottom_navigation or bind an existing root of it. The simple
 * overloads route through the deprecated ones with DataBindingUtil's default component.
 * MainLayoutBottomNavigationBindingImpl supplies the two views through the constructor.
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

public abstract class MainLayoutBottomNavigationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView mainIvTab;

  @NonNull
  public final android.widget.TextView mainTvTab;

  /**
   * _localFieldCount is handed to the parent unchanged; the subclass passes 0 because it observes
   * nothing.
   */
  public MainLayoutBottomNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView mainIvTab, android.widget.TextView mainTvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainIvTab = mainIvTab;
    this.mainTvTab = mainTvTab;
  }

  @NonNull
  public static MainLayoutBottomNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // MainActivity calls this with attachToRoot true, so each item is added to the navigation row
    // as it is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainLayoutBottomNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainLayoutBottomNavigationBinding>inflateInternal(inflater, R.layout.main_layout_bottom_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static MainLayoutBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the item is detached and receives no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainLayoutBottomNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainLayoutBottomNavigationBinding>inflateInternal(inflater, R.layout.main_layout_bottom_navigation, null, false, component);
  }

  public static MainLayoutBottomNavigationBinding bind(@NonNull View view) {
    // view must be the root of an inflated main_layout_bottom_navigation layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainLayoutBottomNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainLayoutBottomNavigationBinding)bind(component, view, R.layout.main_layout_bottom_navigation);
  }
}
