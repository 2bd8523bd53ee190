/*
 * Binds play_item_video_list_layout, a LinearLayout root with five id-mapped views. mapBindings
 * runs once over the inflated tree into a six-slot array. The private constructor casts slots 1 to
 * 5 to FrameLayout, ImageView, RelativeLayout, View and TextView before passing them to the
 * parent. The binding reads no data, so its dirty flag only tracks whether a rebind is pending.
 */
package com.quatetix.module.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatetix.module.player.R;

public class PlayItemVideoListLayoutBindingImpl extends PlayItemVideoListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the parent's constructor order, and each is read back as bindings[n]
        // with the matching cast; reordering them here without reordering the casts would throw
        // ClassCastException.
        sViewsWithIds.put(R.id.fl_current_play, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.rl_lock, 3);
        sViewsWithIds.put(R.id.space_view, 4);
        sViewsWithIds.put(R.id.tV_video_name, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public PlayItemVideoListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0 plus the five views mapped above, the highest index being
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PlayItemVideoListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag with nothing to write to the views, since no variables exist to read
            // from.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
