/*
 * Abstract binding for the common item layout. It holds the icon, root LinearLayout and label
 * views and offers static inflate and bind factories. Each factory resolves through
 * ViewDataBinding with R.layout.mine_layout_mine_common_item. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.quatetix.module.mine.databinding;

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

import com.quatetix.module.mine.R;

public abstract class MineLayoutMineCommonItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivType;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvType;

    /**
     * _localFieldCount sizes the superclass's tracking of observed fields; the concrete binding
     * passes 0.
     */
    public MineLayoutMineCommonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivType, LinearLayout root, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivType = ivType;
        this.root = root;
        this.tvType = tvType;
    }

    @NonNull
    public static MineLayoutMineCommonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineLayoutMineCommonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot behaves as in LayoutInflater: when it is false, root is used only for
        // layout params and the caller adds the view.
        return ViewDataBinding.<MineLayoutMineCommonItemBinding>inflateInternal(inflater, R.layout.mine_layout_mine_common_item, root, attachToRoot, component);
    }

    @NonNull
    public static MineLayoutMineCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineLayoutMineCommonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The view is inflated with no parent and not attached, so the caller must add
        // binding.getRoot() to a container.
        return ViewDataBinding.<MineLayoutMineCommonItemBinding>inflateInternal(inflater, R.layout.mine_layout_mine_common_item, null, false, component);
    }

    public static MineLayoutMineCommonItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineLayoutMineCommonItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists; the view's tag must match this layout's generated tag,
        // or the mapper throws.
        return (MineLayoutMineCommonItemBinding)bind(component, view, R.layout.mine_layout_mine_common_item);
    }
}
