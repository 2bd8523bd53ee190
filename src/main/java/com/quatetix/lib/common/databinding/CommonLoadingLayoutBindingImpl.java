/*
 * Concrete binding for common_loading_layout, built by walking an inflated view tree once and
 * placing its views in the abstract class's fields. The static id table maps each view id to a
 * slot in the array that mapBindings fills, and slot 0 holds the RelativeLayout root. The layout
 * has no variables or observables, so the dirty flag only records that a rebind was requested.
 * invalidateAll sets the flag, hasPendingBindings reports it, and executeBindings clears it
 * without touching any view.
 */
package com.quatetix.lib.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatetix.lib.common.R;

public class CommonLoadingLayoutBindingImpl extends CommonLoadingLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 3 must match the casts in the private constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rl_progress, 1);
    sViewsWithIds.put(R.id.spin_kit, 2);
    sViewsWithIds.put(R.id.tv_loading, 3);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public CommonLoadingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array length: index 0 for the root plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CommonLoadingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (com.github.ybq.android.spinkit.SpinKitView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // The root's tag is cleared first, then setRootTag stores this binding on root so that later
    // lookups from the view return it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding uses, and any non-zero value means a pass is pending.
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
