/*
 * Application base class that owns the root dependency component and injects the application into
 * it at startup. The component manager gets the component from the supplier, which passes this
 * application into ApplicationContextModule. onCreate calls inject() before the base class's
 * onCreate runs, and the applicationInjected flag turns later inject() calls into no-ops.
 */
package com.quatetix.playletapp.application;

import androidx.annotation.CallSuper;

import com.quatetix.lib.common.base.application.BaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import appcomponent.PlayletApplicationComponent;

public abstract class Hilt_PlayletApplication extends BaseApplication implements GeneratedComponentManagerHolder {
  public final ApplicationComponentManager applicationComponentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerAppComponent.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_PlayletApplication.this)).build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return applicationComponentManager;
  }

  // Guards against injecting more than once
  public boolean applicationInjected = false;

  public void inject() {
    if (!applicationInjected) {
      // Set before injecting, so a reentrant call during injection does nothing.
      applicationInjected = true;
      ((PlayletApplicationComponent) this.generatedComponent()).injectPlayletApplication((PlayletApplication) UnsafeCasts.unsafeCast(this));
    }
  }
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Inject before the base class runs its own onCreate
    inject();
    super.onCreate();
  }
}
