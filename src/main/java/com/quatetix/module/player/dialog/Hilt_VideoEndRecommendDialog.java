/*
 * Injects the VideoEndRecommendDialog subclass when it attaches, through a fragment component that
 * a lazily created FragmentComponentManager builds. The component is cast to PageFragmentInjector
 * to reach the injection method. View models come from Hilt's factory wrapped around the parent's
 * default.
 */
package com.quatetix.module.player.dialog;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quatetix.lib.common.base.ui.BaseDialog;
import com.quatetix.lib.common.base.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pagefragment.PageFragmentInjector;

/**
 * Base for VideoEndRecommendDialog. It builds the dialog's fragment component from its Hilt host
 * activity and injects the dialog once attached; its view models come from Hilt's factory.
 */
public abstract class Hilt_VideoEndRecommendDialog<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseDialog<V, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked null check in componentManager() never sees a half-built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Checked again under the lock, so threads racing past the first check create only one
          // manager.
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector call, so later onAttach calls skip injection, even if this call
      // throws.
      injected = true;
      ((PageFragmentInjector) this.generatedComponent()).injectVideoEndRecommendDialog(UnsafeCasts.<VideoEndRecommendDialog>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
