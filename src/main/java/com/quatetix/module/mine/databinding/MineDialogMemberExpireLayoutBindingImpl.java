/*
 * Concrete binding for the member-expire dialog layout, which has no variables or expressions. The
 * public constructor maps the view tree into a five-slot array. The private constructor hands the
 * four child views to the superclass, clears the root's layout tag, sets the root tag and
 * invalidates. Dirty flags only track whether a rebind is pending, and executeBindings simply
 * clears them because nothing is bound.
 */
package com.quatetix.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatetix.module.mine.R;

public class MineDialogMemberExpireLayoutBindingImpl extends MineDialogMemberExpireLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no nested layouts, so no include table is needed.
        sIncludes = null;
        // The keys are view ids and the values are slots in the bindings array. Slot 0 is kept for
        // the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.tv_end_time, 3);
        sViewsWithIds.put(R.id.iv_btn, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public MineDialogMemberExpireLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers the root in slot 0 plus the four id'd views in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineDialogMemberExpireLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow sViewsWithIds: 2 becomes ivBg, 4 becomes ivBtn, 1 becomes ivClose and 3
        // becomes tvEndTime, in the superclass parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the "layout/..._0" tag that the mapper checked, before setRootTag tags the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind as the last step of construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables.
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
        // Returns true for any variableId without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces that with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
