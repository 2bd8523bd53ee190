/*
 * Binds a list row laid out in a ConstraintLayout with one image and five text views. It declares
 * no variables and observes no fields. Unlike the other bindings here, the root itself is handed
 * to the superclass as a field instead of being kept in a local member. Construction marks a
 * rebind as pending, and executeBindings only clears that mark.
 */
package com.quatetix.followplaylet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatetix.followplaylet.R;

public class FollowItemMyFollowLayoutBindingImpl extends FollowItemMyFollowLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The six ids take slots 1 to 6, and slot 0 is the root, which gives the count of 7.
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_book_name, 2);
        sViewsWithIds.put(R.id.tv_follow, 3);
        sViewsWithIds.put(R.id.tv_intro, 4);
        sViewsWithIds.put(R.id.tv_last_read, 5);
        sViewsWithIds.put(R.id.tv_update, 6);
    }

    public FollowItemMyFollowLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FollowItemMyFollowLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes second, between the image at slot 1 and the text views at slots 2
        // to 6. Each cast has to fit its slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // this.root is the inherited field filled from slot 0, not the root parameter. Its tag is
        // cleared before setRootTag attaches this binding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this line the dirty value is exactly 0x1, whatever it was before.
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
        // Holds no variables, and answers true for every id.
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
            // Resetting to 0 is all that binding does. It makes hasPendingBindings false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
