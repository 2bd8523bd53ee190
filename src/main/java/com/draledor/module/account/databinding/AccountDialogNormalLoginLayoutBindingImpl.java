/*
 * Binds the normal login dialog layout. mapBindings walks the inflated tree into an 11-slot array:
 * slot 0 holds the RelativeLayout root and slots 1 to 10 hold the views listed in sViewsWithIds.
 * The constructor hands slots 1 to 10 to the superclass, keeps the root privately and schedules
 * one bind pass. That pass only clears the dirty flag, since no variable or observed field is
 * bound.
 */
package com.draledor.module.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draledor.module.account.R;

public class AccountDialogNormalLoginLayoutBindingImpl extends AccountDialogNormalLoginLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order in which ids are registered here. Changing one means
        // changing the matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_quit, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_account_input_root, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.ll_auth_code_input_root, 5);
        sViewsWithIds.put(R.id.et_auth_code, 6);
        sViewsWithIds.put(R.id.tv_send_auth_code, 7);
        sViewsWithIds.put(R.id.tv_login, 8);
        sViewsWithIds.put(R.id.cb_checked, 9);
        sViewsWithIds.put(R.id.tv_login_tip, 10);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    public AccountDialogNormalLoginLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AccountDialogNormalLoginLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, which differs from slot order:
        // cbChecked takes slot 9 and etPhone takes slot 4.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root, so the view can
        // later be mapped back to it.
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
            return mDirtyFlags != 0;
        }
    }
    /**
     * Stores nothing and reports true for any variableId.
     */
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
            // Runs under the same lock as hasPendingBindings, so a caller never sees a
            // half-cleared flag.
            mDirtyFlags = 0;
        }
    }
}
