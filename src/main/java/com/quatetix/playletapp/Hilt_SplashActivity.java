/*
 * Hilt base class for the splash activity that builds its dependency component lazily and injects
 * the activity once a context is available. The constructor registers a listener that calls
 * inject(), and inject() fetches the component through componentManager() and passes it the
 * activity. The injected flag limits injection to one run. ViewModels are created through Hilt's
 * activity factory, which wraps the default one.
 */
package com.quatetix.playletapp;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quatetix.lib.common.base.ui.activity.BaseActivity;
import com.quatetix.lib.common.base.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import splash.SplashActivityComponent;

public abstract class Hilt_SplashActivity<V extends ViewDataBinding, VM extends BaseViewModel>
    extends BaseActivity<V, VM> implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the double-checked locking in componentManager() hands other threads a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SplashActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The wrapping factory lets Hilt-bound ViewModels come from the component, with the default
    // factory as the fallback.
    return DefaultViewModelFactories
        .getActivityFactory(this,
            super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so any reentrant call during injection does nothing.
      injected = true;
      ((SplashActivityComponent)generatedComponent()).injectSplashActivity(((SplashActivity)UnsafeCasts.unsafeCast(this)));
    }
  }
}
