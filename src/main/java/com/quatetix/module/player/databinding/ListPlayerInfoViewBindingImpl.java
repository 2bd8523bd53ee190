/*
 * Binds the list_player_info_view layout, which has no data expressions. The static id table tells
 * mapBindings which view goes in which slot of a ten-element array. The private constructor hands
 * slots 1 to 9 to the superclass fields and keeps slot 0 as the FrameLayout root. With no
 * variables or observable fields, a rebind only sets and clears a single dirty flag.
 */
package com.quatetix.module.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatetix.module.player.R;
import com.quatetix.player.view.ScrollableSeekBar;

public class ListPlayerInfoViewBindingImpl extends ListPlayerInfoViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the array mapBindings fills. Slot 0 is
        // left for the root, so the array size passed to mapBindings must be the highest index
        // plus one, here 9 + 1 = 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_favourite, 1);
        sViewsWithIds.put(R.id.tv_favourite_count, 2);
        sViewsWithIds.put(R.id.iv_follow, 3);
        sViewsWithIds.put(R.id.tv_follow, 4);
        sViewsWithIds.put(R.id.tv_video_title, 5);
        sViewsWithIds.put(R.id.tv_video_desc, 6);
        sViewsWithIds.put(R.id.ll_select_video, 7);
        sViewsWithIds.put(R.id.tv_video_count, 8);
        sViewsWithIds.put(R.id.seekbar, 9);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ListPlayerInfoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListPlayerInfoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is bound. Each cast must match the
        // view type at its slot, for example slot 9 is the seekbar id and so a ScrollableSeekBar.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[7]
            , (ScrollableSeekBar) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag once the view has been mapped into the bindings array.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses, and requestRebind then schedules
                // executeBindings.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
