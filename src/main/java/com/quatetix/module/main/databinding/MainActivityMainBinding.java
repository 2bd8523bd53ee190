/*
 * Gives typed access to the main activity layout. Its fields expose the navigation row and the
 * fragment container as non-null views. The static methods either inflate
 * R.layout.main_activity_main or bind an already inflated root of it. Each non-deprecated overload
 * forwards to its deprecated counterpart with DataBindingUtil's default component.
 * MainActivityMainBindingImpl fills the fields through the constructor.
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

public abstract class MainActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout easyNavigation;

  @NonNull
  public final android.widget.FrameLayout mainFlContainer;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0.
   */
  public MainActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout easyNavigation, android.widget.FrameLayout mainFlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.easyNavigation = easyNavigation;
    this.mainFlContainer = mainFlContainer;
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new views are added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container supplies layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, null, false, component);
  }

  public static MainActivityMainBinding bind(@NonNull View view) {
    // view must be the root of an inflated main_activity_main layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainActivityMainBinding)bind(component, view, R.layout.main_activity_main);
  }
}
