/*
 * Concrete binding for root_layout that places a FrameLayout root, two ViewStubs, the error view
 * and an included loading layout into the abstract fields. It also drives binding passes for the
 * nested bindings. The include table tells mapBindings to bind the common_loading_layout child as
 * its own binding in slot 2, while the id table puts the other views in slots 1, 3 and 4.
 * executeBindings runs the loading binding and each stub binding that exists, so one pass on this
 * object refreshes the whole tree.
 */
package com.quatetix.lib.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatetix.lib.common.R;

import androidx.databinding.library.baseAdapters.BR;

public class RootLayoutBindingImpl extends RootLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // 5 is the slot count, matching the count passed to mapBindings below.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    // Index 0 is the root FrameLayout that contains the include, and slot 2 receives a
    // CommonLoadingLayoutBinding rather than a View.
    sIncludes.setIncludes(0
        , new String[] {"common_loading_layout"}
        , new int[] {2}
        , new int[] {R.layout.common_loading_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.error_layout, 1);
    sViewsWithIds.put(R.id.simple_title, 3);
    sViewsWithIds.put(R.id.content_layout, 4);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout rootLayout;

  public RootLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RootLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is tracked: the nested loading binding, observed as local field 0.
    super(bindingComponent, root, 1
        , (androidx.databinding.ViewStubProxy) new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
        , (android.view.View) bindings[1]
        , (com.quatetix.lib.common.databinding.CommonLoadingLayoutBinding) bindings[2]
        , (androidx.databinding.ViewStubProxy) new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
        );
    // The containing binding is set on each ViewStubProxy so that the binding created when its
    // stub inflates uses this binding's component.
    this.contentLayout.setContainingBinding(this);
    // This registers loadingLayout as observed local field 0, which routes its change notices into
    // onFieldChange.
    setContainedBinding(this.loadingLayout);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.simpleTitle.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks this binding itself dirty; 0x1 is set only when loadingLayout reports a
        // change.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so the next pass rebinds both.
    loadingLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending child counts as pending here even when this binding's own flags are clear.
    if (loadingLayout.hasPendingBindings()) {
        return true;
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
    switch (localFieldId) {
      case 0 :
        return onChangeLoadingLayout((com.quatetix.lib.common.databinding.CommonLoadingLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoadingLayout(com.quatetix.lib.common.databinding.CommonLoadingLayoutBinding LoadingLayout, int fieldId) {
    // Only BR._all, meaning all of the child's fields changed, sets 0x1. Any other field id is
    // ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner, so both observe the same lifecycle.
    loadingLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // loadingLayout is always present, so it runs unconditionally; the stub bindings may be null,
    // for example before their stubs are inflated.
    executeBindingsOn(loadingLayout);
    if (contentLayout.getBinding() != null) {
      executeBindingsOn(contentLayout.getBinding());
    }
    if (simpleTitle.getBinding() != null) {
      executeBindingsOn(simpleTitle.getBinding());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
