/*
 * Binds the cancel-account dialog layout. The constructor collects the root and four id-tagged
 * views into one array, passes them to the superclass and schedules a single bind pass. No
 * variable or observed field is bound, so the dirty flag only records whether that pass has run.
 */
package com.draledor.module.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draledor.module.account.R;

public class AccountDialogCancelAccountBindingImpl extends AccountDialogCancelAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so mapBindings
        // is sized 5: the root plus four ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel_account_title, 1);
        sViewsWithIds.put(R.id.cancel_account_tip, 2);
        sViewsWithIds.put(R.id.tv_tip, 3);
        sViewsWithIds.put(R.id.bt_apply_cancel_account, 4);
    }

    /**
     * Starts at -1L, so the binding counts as pending even before invalidateAll runs;
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;
    public AccountDialogCancelAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AccountDialogCancelAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the superclass in its parameter order, not in slot order: the button from
        // slot 4 comes first and the root ConstraintLayout from slot 0 is fourth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings, which until then leaves hasPendingBindings returning true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
