/*
 * Concrete binding for the recycler-view layout, with no variables or expressions. Construction
 * locates the views and schedules a rebind. executeBindings only clears the dirty flag.
 */
package com.quatetix.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatetix.player.R;

public class LayoutListPlayerRecyclerviewBindingImpl extends LayoutListPlayerRecyclerviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the recycler view is found by its id (slot 2); the refresh and empty views take
        // slots 0 and 1 from the tags set on them in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_player_recyclerview, 2);
    }

    public LayoutListPlayerRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // 3 is the size of the bindings array that mapBindings fills from the root views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutListPlayerRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] is the top view; bindings[0] is the refresh layout, [1] the empty view and [2]
        // the recycler view.
        super(bindingComponent, root[0], 0
            , (com.quatetix.player.view.RecyclerViewEmptySupport) bindings[2]
            , (com.quatetix.player.view.AlivcSwipeRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // These tags only served to locate the views, so they are cleared.
        this.refreshView.setTag(null);
        this.rlEmptyView.setTag(null);
        // Stores this binding on the root views so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Replaces the initial all-ones flag with 1 and requests a rebind.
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
        // No variables exist, so nothing is stored, yet true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to evaluate; resetting the flag makes hasPendingBindings report false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
