/*
 * Binds the play_activity_video_play_2 layout, which has no data expressions. mapBindings fills a
 * four-slot array from the id table, slots 1 to 3 go to the superclass fields, and slot 0 is the
 * LinearLayout root. Rebinding only clears one dirty flag, so hasPendingBindings returns true from
 * construction until the first executeBindings run.
 */
package com.quatetix.module.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatetix.module.player.R;
import com.quatetix.module.player.widget.ListPlayerView;

public class PlayActivityVideoPlay2BindingImpl extends PlayActivityVideoPlay2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The highest slot is 3 for btn_back, so mapBindings gets size 4, with slot 0 kept for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.list_player_view, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public PlayActivityVideoPlay2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PlayActivityVideoPlay2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order: btnBack takes slot 3,
        // listPlayerView slot 2 and statusView slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ListPlayerView) bindings[2]
            , (View) bindings[1]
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag to zero is the whole binding pass, since no view has a bound
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
