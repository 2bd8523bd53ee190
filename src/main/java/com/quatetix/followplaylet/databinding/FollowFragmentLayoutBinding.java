/*
 * Typed access to the views of follow_fragment_layout: two lists, a status view and four text
 * views. Callers reach it through the static bind and inflate overloads, which hand the layout id
 * to the data binding library and cast the result back to this type. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.quatetix.followplaylet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatetix.followplaylet.R;

public abstract class FollowFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ryFollowList;

  @NonNull
  public final RecyclerView ryRecentWatch;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvFollowMore;

  @NonNull
  public final TextView tvFollowVideoTitle;

  @NonNull
  public final TextView tvRecentWatch;

  @NonNull
  public final TextView tvWatchMore;

  /**
   * Each argument is stored in the field of the same name; a subclass must pass the views in
   * exactly this order, because swapping two of the same type would still compile.
   */
  public FollowFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ryFollowList, RecyclerView ryRecentWatch, View statusView, TextView tvFollowMore,
      TextView tvFollowVideoTitle, TextView tvRecentWatch, TextView tvWatchMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ryFollowList = ryFollowList;
    this.ryRecentWatch = ryRecentWatch;
    this.statusView = statusView;
    this.tvFollowMore = tvFollowMore;
    this.tvFollowVideoTitle = tvFollowVideoTitle;
    this.tvRecentWatch = tvRecentWatch;
    this.tvWatchMore = tvWatchMore;
  }

  /**
   * Requires a view that is the root of follow_fragment_layout.
   */
  public static FollowFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is already inside root on return; with false the caller adds
    // it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FollowFragmentLayoutBinding)bind(component, view, R.layout.follow_fragment_layout);
  }

  @Deprecated
  @NonNull
  public static FollowFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FollowFragmentLayoutBinding)inflateInternal(inflater, R.layout.follow_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FollowFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot false, so the view comes back detached.
    return (FollowFragmentLayoutBinding)inflateInternal(inflater, R.layout.follow_fragment_layout, null, false, component);
  }
}
