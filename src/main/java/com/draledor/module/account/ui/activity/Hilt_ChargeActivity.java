/*
 * Base activity that adds Hilt injection to a charge screen built on BaseActivity. A listener
 * registered in the constructor calls inject when the activity receives its context. inject then
 * fetches the component from a lazily built ActivityComponentManager, casts it to
 * ChargeActivityComponent and injects the concrete ChargeActivity. The same manager serves every
 * later generatedComponent call, and the default ViewModel factory is wrapped so Hilt can provide
 * ViewModels.
 */
package com.draledor.module.account.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quatetix.lib.common.base.ui.activity.BaseActivity;
import com.quatetix.lib.common.base.viewmodel.BaseViewModel;

import account.ChargeActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChargeActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked read in componentManager sees the manager only after it is fully
   * constructed.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  public Hilt_ChargeActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Deferring injection to this callback gives the component manager an activity that already
    // has a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first null check avoids locking on every call; the second, under the lock, keeps two
    // racing threads from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Guarded by the flag, so a second context callback does nothing. The cast requires this
    // object to be a ChargeActivity at runtime.
    if (!injected) {
      injected = true;
      ((ChargeActivityComponent) this.generatedComponent()).injectChargeActivity(UnsafeCasts.<ChargeActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
