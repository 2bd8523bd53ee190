/*
 * Concrete binding for the charge dialog layout. The public constructor has mapBindings collect
 * the root plus eight id-tagged views into a nine-slot array. The private constructor casts slots
 * 1 to 8 to the parent's fields in declaration order and keeps the root LinearLayout private. Work
 * is tracked by one dirty bit that invalidateAll raises and executeBindings lowers, without
 * setting any view property.
 */
package com.quatetix.module.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatetix.module.player.R;

public class PlayDialogChargeLayoutBindingImpl extends PlayDialogChargeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the cast order in the private constructor; for example,
        // slot 3 is cast to ImageView for ivAliPayChecked.
        sViewsWithIds.put(R.id.cl_ali_pay_root, 1);
        sViewsWithIds.put(R.id.cl_wx_pay_root, 2);
        sViewsWithIds.put(R.id.iv_ali_pay_checked, 3);
        sViewsWithIds.put(R.id.iv_wx_pay_checked, 4);
        sViewsWithIds.put(R.id.ry, 5);
        sViewsWithIds.put(R.id.tv_charge, 6);
        sViewsWithIds.put(R.id.tv_charge_desc, 7);
        sViewsWithIds.put(R.id.tv_watch_reward_video, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public PlayDialogChargeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is root slot 0 plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PlayDialogChargeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; hasPendingBindings reports true until executeBindings
                // zeroes it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ignores every field change, so nothing here makes the binding dirty again.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
