/*
 * Abstract binding for layout_list_player_recyclerview, exposing the recycler view, the
 * swipe-refresh layout and the empty-state layout. Every static bind and inflate helper ends in
 * ViewDataBinding.bind or inflateInternal with this layout id, and casts the result to this type.
 * The concrete object comes from the mapper's getDataBinder. Helpers without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.quatetix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatetix.player.R;
import com.quatetix.player.view.AlivcSwipeRefreshLayout;
import com.quatetix.player.view.RecyclerViewEmptySupport;

public abstract class LayoutListPlayerRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewEmptySupport listPlayerRecyclerview;

  @NonNull
  public final AlivcSwipeRefreshLayout refreshView;

  @NonNull
  public final RelativeLayout rlEmptyView;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the views are already
   * located by the subclass before this runs.
   */
  public LayoutListPlayerRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewEmptySupport listPlayerRecyclerview,
      AlivcSwipeRefreshLayout refreshView, RelativeLayout rlEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listPlayerRecyclerview = listPlayerRecyclerview;
    this.refreshView = refreshView;
    this.rlEmptyView = rlEmptyView;
  }

  /**
   * Goes through the mapper, so the view's tag must match this layout or an
   * IllegalArgumentException is thrown.
   */
  public static LayoutListPlayerRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the inflated tree is added to root; with false,
   * root only supplies layout params.
   */
  @NonNull
  public static LayoutListPlayerRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListPlayerRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Takes the component as Object; the non-deprecated overload above supplies the default
    // component.
    return (LayoutListPlayerRecyclerviewBinding)bind(component, view, R.layout.layout_list_player_recyclerview);
  }

  @Deprecated
  @NonNull
  public static LayoutListPlayerRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutListPlayerRecyclerviewBinding)inflateInternal(inflater, R.layout.layout_list_player_recyclerview, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the XML root's layout params are not applied until the view
   * is added to a parent.
   */
  @NonNull
  public static LayoutListPlayerRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutListPlayerRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutListPlayerRecyclerviewBinding)inflateInternal(inflater, R.layout.layout_list_player_recyclerview, null, false, component);
  }
}
