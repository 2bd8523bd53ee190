/*
 * Binds the mine fragment layout. The static tables tell mapBindings which view goes into which of
 * 22 slots, and the private constructor passes those slots to the superclass. Four included item
 * bindings are nested under slot 1. No variables are bound, so executeBindings only clears the
 * dirty mask and then runs each included binding. When an included binding reports a change, its
 * bit is set in mDirtyFlags, and hasPendingBindings and invalidateAll act on that mask and on the
 * children.
 */
package com.quatetix.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.library.baseAdapters.BR;

public class MineFragmentLayoutBindingImpl extends MineFragmentLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 22 equals the number of binding slots, 0 through 21, that mapBindings
        // fills for this layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The four includes of the same item layout hang under the view in slot 1 and land in
        // slots 2, 3, 4 and 5, in array order.
        sIncludes.setIncludes(1,
            new String[] {"mine_layout_mine_common_item", "mine_layout_mine_common_item", "mine_layout_mine_common_item", "mine_layout_mine_common_item"},
            new int[] {2, 3, 4, 5},
            new int[] {com.quatetix.module.mine.R.layout.mine_layout_mine_common_item, com.quatetix.module.mine.R.layout.mine_layout_mine_common_item, com.quatetix.module.mine.R.layout.mine_layout_mine_common_item, com.quatetix.module.mine.R.layout.mine_layout_mine_common_item});
        // Views that have an id but no expression get fixed slots 6 to 21, so that the constructor
        // can fetch each one by index and cast it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quatetix.module.mine.R.id.status_view, 6);
        sViewsWithIds.put(com.quatetix.module.mine.R.id.iv_head_icon, 7);
        sViewsWithIds.put(com.quatetix.module.mine.R.id.tv_login_status, 8);
        sViewsWithIds.put(com.quatetix.module.mine.R.id.ll_user_info_root, 9);
        sViewsWithIds.put(com.quatetix.module.mine.R.id.tv_user_nick_name, 10);
        sViewsWithIds.put(com.quatetix.module.mine.R.id.tv_user_id, 11);
        sViewsWithIds.put(com.quatetix.module.mine.R.id.iv_setting, 12);
        sViewsWithIds.put(com.quatetix.module.mine.R.id.cl_account_info_root, 13);
        sViewsWithIds.put(com.quatetix.module.mine.R.id.tv_coin, 14);
        sViewsWithIds.put(com.quatetix.module.mine.R.id.tv_amount_coin, 15);
        sViewsWithIds.put(com.quatetix.module.mine.R.id.tv_reward, 16);
        sViewsWithIds.put(com.quatetix.module.mine.R.id.tv_award_amount_coin, 17);
        sViewsWithIds.put(com.quatetix.module.mine.R.id.tv_charge_coin, 18);
        sViewsWithIds.put(com.quatetix.module.mine.R.id.iv_vip_desc, 19);
        sViewsWithIds.put(com.quatetix.module.mine.R.id.tv_vip_info, 20);
        sViewsWithIds.put(com.quatetix.module.mine.R.id.ad_container, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and fills a 22-entry array from sIncludes and
     * sViewsWithIds; the private constructor then reads views out of that array.
     */
    public MineFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MineFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one per included binding, matching onFieldChange cases 0
        // to 3. The casts must follow the superclass constructor's parameter order, or a slot
        // reaches the wrong field and fails with ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (com.quatetix.module.mine.databinding.MineLayoutMineCommonItemBinding) bindings[2]
            , (com.quatetix.module.mine.databinding.MineLayoutMineCommonItemBinding) bindings[3]
            , (com.quatetix.module.mine.databinding.MineLayoutMineCommonItemBinding) bindings[4]
            , (com.quatetix.module.mine.databinding.MineLayoutMineCommonItemBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            );
        // Slot 0 always holds the root ConstraintLayout of the layout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering each included binding as contained ties its rebinds to this parent, which
        // executeBindings relies on when it calls executeBindingsOn.
        setContainedBinding(this.mineCustomItem1);
        setContainedBinding(this.mineCustomItem2);
        setContainedBinding(this.mineCustomItem3);
        setContainedBinding(this.mineCustomItem4);
        this.mineItemRoot.setTag(null);
        // Stores this binding on the root view, so that later lookups from the view return this
        // instance.
        setRootTag(root);
        // Forces the first full bind even though no variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the full-rebind flag that belongs to no child. The child bits
                // 0x1 to 0x8 are cleared because each child is invalidated directly below.
                mDirtyFlags = 0x10L;
        }
        mineCustomItem1.invalidateAll();
        mineCustomItem2.invalidateAll();
        mineCustomItem3.invalidateAll();
        mineCustomItem4.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations collapse
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own mask is checked under the same lock that writers use. The children are then
        // asked one by one, and the first pending one ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mineCustomItem1.hasPendingBindings()) {
            return true;
        }
        if (mineCustomItem2.hasPendingBindings()) {
            return true;
        }
        if (mineCustomItem3.hasPendingBindings()) {
            return true;
        }
        if (mineCustomItem4.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * The layout declares no variables, so the id and value are ignored and true is returned for
     * any input.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner to every child keeps observers in the included layouts on the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mineCustomItem1.setLifecycleOwner(lifecycleOwner);
        mineCustomItem2.setLifecycleOwner(lifecycleOwner);
        mineCustomItem3.setLifecycleOwner(lifecycleOwner);
        mineCustomItem4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are not in item order: 0 is item3, 1 is item4, 2 is item1 and 3 is
        // item2. For example, a change on item1 arrives as id 2 and sets 0x4. Unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeMineCustomItem3((com.quatetix.module.mine.databinding.MineLayoutMineCommonItemBinding) object, fieldId);
            case 1 :
                return onChangeMineCustomItem4((com.quatetix.module.mine.databinding.MineLayoutMineCommonItemBinding) object, fieldId);
            case 2 :
                return onChangeMineCustomItem1((com.quatetix.module.mine.databinding.MineLayoutMineCommonItemBinding) object, fieldId);
            case 3 :
                return onChangeMineCustomItem2((com.quatetix.module.mine.databinding.MineLayoutMineCommonItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineCustomItem3(com.quatetix.module.mine.databinding.MineLayoutMineCommonItemBinding MineCustomItem3, int fieldId) {
        // Only a whole-binding change (BR._all) marks this binding dirty; any other field id
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineCustomItem4(com.quatetix.module.mine.databinding.MineLayoutMineCommonItemBinding MineCustomItem4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineCustomItem1(com.quatetix.module.mine.databinding.MineLayoutMineCommonItemBinding MineCustomItem1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineCustomItem2(com.quatetix.module.mine.databinding.MineLayoutMineCommonItemBinding MineCustomItem2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is cleared before the children run, so a change reported during their execution
        // sets a new bit instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mineCustomItem1);
        executeBindingsOn(mineCustomItem2);
        executeBindingsOn(mineCustomItem3);
        executeBindingsOn(mineCustomItem4);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineCustomItem3
        flag 1 (0x2L): mineCustomItem4
        flag 2 (0x4L): mineCustomItem1
        flag 3 (0x8L): mineCustomItem2
        flag 4 (0x10L): null
    flag mapping end*/
}
