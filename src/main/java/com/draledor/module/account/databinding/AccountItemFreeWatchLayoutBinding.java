/*
 * Holds the cover image and book-name text of the free-watch item layout and provides static bind
 * and inflate routes for that layout. Each route is resolved by ViewDataBinding from the layout id
 * and cast to this type. Overloads without a component use DataBindingUtil's default.
 */
package com.draledor.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.module.account.R;

public abstract class AccountItemFreeWatchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvBookName;

  /**
   * Keeps the two views found by the subclass; the root view and the local field count go to
   * ViewDataBinding.
   */
  public AccountItemFreeWatchLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, TextView tvBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvBookName = tvBookName;
  }

  public static AccountItemFreeWatchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent with attachToRoot false gives the views that parent's layout parameters
   * without adding them to it.
   */
  @NonNull
  public static AccountItemFreeWatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from account_item_free_watch_layout instead of inflating a new
   * one.
   */
  @Deprecated
  public static AccountItemFreeWatchLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccountItemFreeWatchLayoutBinding)ViewDataBinding.bind(component, view, R.layout.account_item_free_watch_layout);
  }

  @Deprecated
  @NonNull
  public static AccountItemFreeWatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AccountItemFreeWatchLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_item_free_watch_layout, root, attachToRoot, component);
  }

  /**
   * Has no parent, so the returned binding's root is detached until the caller adds it somewhere.
   */
  @NonNull
  public static AccountItemFreeWatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, using the given component.
   */
  @Deprecated
  @NonNull
  public static AccountItemFreeWatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AccountItemFreeWatchLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.account_item_free_watch_layout, null, false, component);
  }
}
