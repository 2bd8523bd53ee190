/*
 * Abstract binding for layout_list_player_view, giving access to the player's FrameLayout
 * container and the TextureView it holds. The static helpers pass this layout id to
 * ViewDataBinding.bind or inflateInternal and cast the result. Calls without a component use
 * DataBindingUtil.getDefaultComponent(), and the mapper returns LayoutListPlayerViewBindingImpl as
 * the concrete instance.
 */
package com.quatetix.player.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatetix.player.R;

public abstract class LayoutListPlayerViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout framePlayerContainer;

  @NonNull
  public final TextureView listPlayerTextureView;

  /**
   * Subclasses locate both views before calling; _localFieldCount sets how many observable fields
   * are tracked.
   */
  public LayoutListPlayerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout framePlayerContainer, TextureView listPlayerTextureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framePlayerContainer = framePlayerContainer;
    this.listPlayerTextureView = listPlayerTextureView;
  }

  /**
   * Fails with IllegalArgumentException in the mapper if the view's tag is not this layout's tag.
   */
  public static LayoutListPlayerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutListPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller must add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListPlayerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutListPlayerViewBinding)bind(component, view, R.layout.layout_list_player_view);
  }

  @Deprecated
  @NonNull
  public static LayoutListPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutListPlayerViewBinding)inflateInternal(inflater, R.layout.layout_list_player_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null root without attaching, so XML layout params on the container are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutListPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but the component is supplied by the caller as Object.
    return (LayoutListPlayerViewBinding)inflateInternal(inflater, R.layout.layout_list_player_view, null, false, component);
  }
}
