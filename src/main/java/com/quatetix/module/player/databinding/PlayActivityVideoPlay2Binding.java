package com.quatetix.module.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatetix.module.player.R;
import com.quatetix.module.player.widget.ListPlayerView;

/**
 * A view data binding.
 * <p>
 * Contains bindings to views in the play_activity_video_play_2 layout.
 * </p>
 */
public abstract class PlayActivityVideoPlay2Binding extends ViewDataBinding {

  /**
   * Creates an instance of the view data binding from the inflated view,
   * using the default DataBindingComponent.
   *
   * @param view The inflated view.
   * @return The view data binding associated with the view.
   */
  public static PlayActivityVideoPlay2Binding bind(@NonNull View view) {
    // Passing the default component makes this the same as the deprecated overload. The view must
    // be the root of a play_activity_video_play_2 inflation, because the binding is resolved by
    // that layout id.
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
  public static PlayActivityVideoPlay2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id argument, which ties the result to
    // play_activity_video_play_2.
    return (PlayActivityVideoPlay2Binding)ViewDataBinding.bind(component, view, R.layout.play_activity_video_play_2);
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
  public static PlayActivityVideoPlay2Binding inflate(@NonNull LayoutInflater inflater,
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
  public static PlayActivityVideoPlay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If a parent is given but attachToParent is false, the parent still supplies layout params
    // for the root, so pass it whenever it is known.
    return (PlayActivityVideoPlay2Binding)inflateInternal(inflater, R.layout.play_activity_video_play_2, parent, attachToParent, component);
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
  public static PlayActivityVideoPlay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes from the XML are ignored. The caller must
    // provide layout params when attaching the view.
    return (PlayActivityVideoPlay2Binding)inflateInternal(inflater, R.layout.play_activity_video_play_2, null, false, component);
  }

  /**
   * Creates a view data binding by inflating the layout without a parent,
   * using the default DataBindingComponent.
   *
   * @param inflater The LayoutInflater to inflate the view.
   * @return The view data binding associated with the inflated view.
   */
  @NonNull
  public static PlayActivityVideoPlay2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ListPlayerView listPlayerView;

  /**
   * statusView is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusView;

  /**
   * The subclass passes views in this order: back button, player view, status view. Reordering
   * these parameters requires the same change in that call. _localFieldCount is 0 from the
   * subclass.
   */
  public PlayActivityVideoPlay2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ListPlayerView listPlayerView, View statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.listPlayerView = listPlayerView;
    this.statusView = statusView;
  }
}
