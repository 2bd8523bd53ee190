/*
 * Concrete binding for follow_fragment_layout that maps each view with an id to a fixed slot and
 * hands those views to the abstract parent's fields. The constructor scans the inflated tree once,
 * stores the binding on the root, then marks everything dirty. A single flag word, guarded by this
 * object's lock, tracks pending work. There are no variables or observed fields, so
 * executeBindings has only that flag to clear.
 */
package com.quatetix.followplaylet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatetix.followplaylet.R;

public class FollowFragmentLayoutBindingImpl extends FollowFragmentLayoutBinding {

    /**
     * Null, so mapBindings finds no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids, values are slots in the bindings array; slot 0 is kept for the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id ry_follow_list lands in slot 7, and the constructor below
        // casts bindings[7] to a RecyclerView for ryFollowList.
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.tv_recent_watch, 2);
        sViewsWithIds.put(R.id.tv_watch_more, 3);
        sViewsWithIds.put(R.id.ry_recent_watch, 4);
        sViewsWithIds.put(R.id.tv_follow_video_title, 5);
        sViewsWithIds.put(R.id.tv_follow_more, 6);
        sViewsWithIds.put(R.id.ry_follow_list, 7);
    }
    /**
     * The top-level NestedScrollView, taken from slot 0.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FollowFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven ids mapped above at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FollowFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since no observable fields are tracked; the casts must
        // match both the slot map and the parent's argument order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag after mapping, before setRootTag below stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; its starting value has all bits set, so it counts
                // as pending before this first call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
