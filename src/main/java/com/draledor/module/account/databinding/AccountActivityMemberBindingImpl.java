/*
 * Builds the member screen binding from an inflated tree. mapBindings collects the views into
 * numbered slots, and the constructor casts them into the parent's fields. The dirty flag then
 * follows invalidateAll, then requestRebind, then executeBindings, which ends with the flag at 0.
 */
package com.draledor.module.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.module.account.R;

public class AccountActivityMemberBindingImpl extends AccountActivityMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the view order given here, 1 to 11. Slot 0 is taken by the root
        // RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_member_info_bg, 1);
        sViewsWithIds.put(R.id.iv_head_icon, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_member_desc, 4);
        sViewsWithIds.put(R.id.tv_member_privilege_title, 5);
        sViewsWithIds.put(R.id.ll_member_desc, 6);
        sViewsWithIds.put(R.id.tv_select_product_title, 7);
        sViewsWithIds.put(R.id.ry_product, 8);
        sViewsWithIds.put(R.id.tv_member_watch_title, 9);
        sViewsWithIds.put(R.id.ry_free_watch, 10);
        sViewsWithIds.put(R.id.tv_charge, 11);
    }
    /**
     * Reads as a pending rebind while nonzero. invalidateAll sets it to 1, and executeBindings
     * sets it back to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AccountActivityMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers slot 0 for the root and slots 1 to 11 for the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AccountActivityMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.iv_member_info_bg is at slot 1, so bindings[1] becomes ivMemberInfoBg,
        // the second view argument, while bindings[2] becomes ivHeadIcon.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag. setRootTag then records this binding on the root view.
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
            mDirtyFlags = 0;
        }
    }
}
