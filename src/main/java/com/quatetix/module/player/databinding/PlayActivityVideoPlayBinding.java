package com.quatetix.module.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.aliyunlistplayer.view.AliyunListPlayerView;
import com.quatetix.module.player.R;

/**
 * A view data binding.
 * <p>
 * Contains bindings to views in the play_activity_video_play layout.
 * </p>
 */
public abstract class PlayActivityVideoPlayBinding extends ViewDataBinding {

  /**
   * Creates an instance of the view data binding from the inflated view,
   * using the default DataBindingComponent.
   *
   * @param view The inflated view.
   * @return The view data binding associated with the view.
   */
  public static PlayActivityVideoPlayBinding bind(@NonNull View view) {
    // Passing the default component makes this the same as the deprecated overload. The view must
    // be the root of a play_activity_video_play inflation, because the binding is resolved by that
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
  public static PlayActivityVideoPlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id argument, which ties the result to
    // play_activity_video_play.
    return (PlayActivityVideoPlayBinding)ViewDataBinding.bind(component, view, R.layout.play_activity_video_play);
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
  public static PlayActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given but attachToParent is false, the parent still supplies layout params
    // for the root, so pass it whenever it is known.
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
  public static PlayActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here with the same layout id. Only the parent, the attach flag
    // and the component differ.
    return (PlayActivityVideoPlayBinding)inflateInternal(inflater, R.layout.play_activity_video_play, parent, attachToParent, component);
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
  public static PlayActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes from the XML are not applied, so layout params
    // must be set when the view is attached.
    return (PlayActivityVideoPlayBinding)inflateInternal(inflater, R.layout.play_activity_video_play, null, false, component);
  }

  /**
   * Creates a view data binding by inflating the layout without a parent,
   * using the default DataBindingComponent.
   *
   * @param inflater The LayoutInflater to inflate the view.
   * @return The view data binding associated with the inflated view.
   */
  @NonNull
  public static PlayActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public final ImageView ivBack;

  /**
   * Unlike play_activity_video_play_2, this layout holds an AliyunListPlayerView, so the two
   * player bindings are not interchangeable.
   */
  @NonNull
  public final AliyunListPlayerView listPlayerView;

  /**
   * Subclasses pass the back button first and the player view second. Reordering these parameters
   * requires the same change in every subclass constructor call.
   */
  public PlayActivityVideoPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, AliyunListPlayerView listPlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.listPlayerView = listPlayerView;
  }
}
