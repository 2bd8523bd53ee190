/*
 * Concrete binding for the settings main-screen layout. mapBindings collects six views with ids
 * plus the root in one pass over the tree, and the constructor passes them to the base class. A
 * dirty-flag word starts with every bit set and is set to one pending bit at construction.
 * executeBindings clears it without writing to any view, because no variables or observed fields
 * exist for this layout.
 */
package com.draledor.module.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draledor.module.setting.R;

public class SettingActivityMainLayoutBindingImpl extends SettingActivityMainLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 hold the views with ids and slot 0 holds the root, so mapBindings is given
        // a size of 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_clear_cache, 1);
        sViewsWithIds.put(R.id.tv_cache_size, 2);
        sViewsWithIds.put(R.id.rl_private_root, 3);
        sViewsWithIds.put(R.id.rl_about_root, 4);
        sViewsWithIds.put(R.id.rl_account_manage_root, 5);
        sViewsWithIds.put(R.id.tv_switch_login, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingActivityMainLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings does one pass over the tree. It returns views indexed by the slots set up in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SettingActivityMainLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor. rlAboutRoot is slot 4 and goes first,
        // and tvClearCache is slot 1 and goes fifth. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared after matching. setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 1 and requests a rebind, so the binding reports pending work until
        // executeBindings clears it.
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
            // Clearing the flags is all a rebind does here, because there is nothing to copy into
            // the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
