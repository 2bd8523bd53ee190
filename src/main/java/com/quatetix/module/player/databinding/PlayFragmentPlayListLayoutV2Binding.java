/*
 * Exposes the RecyclerView ry of play_fragment_play_list_layout_v2 and creates bindings for that
 * layout. Each inflate overload ends in inflateInternal with this layout id, and each bind
 * overload attaches to a view already inflated from it. Overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent(). The constructor only stores the view that a
 * subclass has already found.
 */
package com.quatetix.module.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatetix.module.player.R;

/**
 * A view data binding.
 * <p>
 * Contains bindings to views in the play_fragment_play_list_layout_v2 layout.
 * </p>
 */
public abstract class PlayFragmentPlayListLayoutV2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ry;

  protected PlayFragmentPlayListLayoutV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ry = ry;
  }

  @NonNull
  public static PlayFragmentPlayListLayoutV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayFragmentPlayListLayoutV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayFragmentPlayListLayoutV2Binding>inflateInternal(inflater, R.layout.play_fragment_play_list_layout_v2, root, attachToRoot, component);
  }

  @NonNull
  public static PlayFragmentPlayListLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayFragmentPlayListLayoutV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.<PlayFragmentPlayListLayoutV2Binding>inflateInternal(inflater, R.layout.play_fragment_play_list_layout_v2, null, false, component);
  }

  public static PlayFragmentPlayListLayoutV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayFragmentPlayListLayoutV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from play_fragment_play_list_layout_v2, and the result is cast
    // to this type.
    return (PlayFragmentPlayListLayoutV2Binding)bind(component, view, R.layout.play_fragment_play_list_layout_v2);
  }
}
