package com.quatetix.module.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatetix.module.player.R;
import com.quatetix.player.view.ScrollableSeekBar;

/**
 * A view data binding.
 * <p>
 * Contains bindings to views in the list_player_info_view layout.
 * </p>
 */
public abstract class ListPlayerInfoViewBinding extends ViewDataBinding {

  /**
   * Creates an instance of the view data binding from the inflated view,
   * using the default DataBindingComponent.
   *
   * @param view The inflated view.
   * @return The view data binding associated with the view.
   */
  public static ListPlayerInfoViewBinding bind(@NonNull View view) {
    // Passing the default component makes this the same as the deprecated overload. The view must
    // be the root of a list_player_info_view inflation, because the binding is resolved by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates an instance of the view data binding from the inflated view.
   *
   * @param view The inflated view.
   * @param component The DataBindingComponent to use.
   * @return The view data binding associated with the view.
   */
  @Deprecated
  public static ListPlayerInfoViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id argument, which ties the result to list_player_info_view.
    return (ListPlayerInfoViewBinding)ViewDataBinding.bind(component, view, R.layout.list_player_info_view);
  }

  /**
   * Creates a view data binding by inflating the layout and setting the parent if the parent
   * is not null (root). A parent must be provided if attachToParent is true.
   *
   * @param inflater The LayoutInflater to inflate the view.
   * @param parent The ViewGroup that the view will be attached to.
   * @param attachToParent True to attach the inflated view to the parent, false otherwise.
   * @return The view data binding associated with the inflated view.
   */
  @NonNull
  public static ListPlayerInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates a view data binding by inflating the layout.
   * A parent must be provided if attachToParent is true.
   *
   * @param inflater The LayoutInflater to inflate the view.
   * @param parent The ViewGroup that the view will be attached to.
   * @param attachToParent True to attach the inflated view to the parent, false otherwise.
   * @param component The DataBindingComponent to use.
   * @return The view data binding associated with the inflated view.
   */
  @Deprecated
  @NonNull
  public static ListPlayerInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If a parent is given but attachToParent is false, the parent still supplies layout params
    // for the root, so pass it whenever it is known.
    return (ListPlayerInfoViewBinding)inflateInternal(inflater, R.layout.list_player_info_view, parent, attachToParent, component);
  }

  /**
   * Creates a view data binding by inflating the layout without a parent.
   *
   * @param inflater The LayoutInflater to inflate the view.
   * @param component The DataBindingComponent to use.
   * @return The view data binding associated with the inflated view.
   */
  @Deprecated
  @NonNull
  public static ListPlayerInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes from the XML are not applied. The caller must
    // set layout params when it attaches the view.
    return (ListPlayerInfoViewBinding)inflateInternal(inflater, R.layout.list_player_info_view, null, false, component);
  }

  /**
   * Creates a view data binding by inflating the layout without a parent,
   * using the default DataBindingComponent.
   *
   * @param inflater The LayoutInflater to inflate the view.
   * @return The view data binding associated with the inflated view.
   */
  @NonNull
  public static ListPlayerInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view fields are final and set only in the constructor, so they stay fixed for the life of
   * the binding.
   */
  @NonNull
  public final ImageView cbFavourite;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final LinearLayout llSelectVideo;

  @NonNull
  public final ScrollableSeekBar seekbar;

  @NonNull
  public final TextView tvFavouriteCount;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvVideoCount;

  @NonNull
  public final TextView tvVideoDesc;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * The subclass passes its mapped views in this parameter order. Reordering the parameters
   * without changing that call would put views into the wrong fields. _localFieldCount is the
   * number of observed fields, and the subclass passes 0.
   */
  public ListPlayerInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbFavourite, ImageView ivFollow, LinearLayout llSelectVideo,
      ScrollableSeekBar seekbar, TextView tvFavouriteCount, TextView tvFollow, TextView tvVideoCount,
      TextView tvVideoDesc, TextView tvVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFavourite = cbFavourite;
    this.ivFollow = ivFollow;
    this.llSelectVideo = llSelectVideo;
    this.seekbar = seekbar;
    this.tvFavouriteCount = tvFavouriteCount;
    this.tvFollow = tvFollow;
    this.tvVideoCount = tvVideoCount;
    this.tvVideoDesc = tvVideoDesc;
    this.tvVideoTitle = tvVideoTitle;
  }
}
