/*
 * Links an inflated charge layout tree to the fields of its abstract parent and keeps the dirty
 * state the binding runtime uses to schedule rebinds. No variables or observable fields are bound,
 * so executeBindings does nothing but clear the flag.
 */
package com.draledor.module.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.module.account.R;

public class AccountActivityChargeLayoutBindingImpl extends AccountActivityChargeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 15 follow the order of the puts. Slot 0 is left for the root, which is stored
        // in mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_balance, 1);
        sViewsWithIds.put(R.id.tv_balance_detail, 2);
        sViewsWithIds.put(R.id.divide_line, 3);
        sViewsWithIds.put(R.id.ry, 4);
        sViewsWithIds.put(R.id.divide_line2, 5);
        sViewsWithIds.put(R.id.ll_pay_type_select_root, 6);
        sViewsWithIds.put(R.id.cl_ali_pay_root, 7);
        sViewsWithIds.put(R.id.iv_ali_pay, 8);
        sViewsWithIds.put(R.id.tv_ali_pay, 9);
        sViewsWithIds.put(R.id.iv_ali_pay_checked, 10);
        sViewsWithIds.put(R.id.cl_wx_pay_root, 11);
        sViewsWithIds.put(R.id.iv_wx_pay, 12);
        sViewsWithIds.put(R.id.tv_wx_pay, 13);
        sViewsWithIds.put(R.id.iv_wx_pay_checked, 14);
        sViewsWithIds.put(R.id.tv_charge, 15);
    }
    /**
     * Nonzero means a rebind is pending. The constructor's invalidateAll sets it to 0x1 before any
     * caller can read it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AccountActivityChargeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus fifteen mapped views. Adding an id to sViewsWithIds means raising
        // this count to the new highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AccountActivityChargeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given to that id above. For example, R.id.tv_charge is put at
        // 15, so bindings[15] is cast to TextView and becomes tvCharge, the thirteenth view
        // argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root view, so
        // the root can later be traced back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the runtime to schedule executeBindings instead of running it inline.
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
}
