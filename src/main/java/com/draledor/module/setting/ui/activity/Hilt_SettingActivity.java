/*
 * Hooks Hilt field injection into a BaseActivity subclass. The constructor registers a
 * context-available listener, so inject runs once the activity has a context. inject takes the
 * activity component from a lazily created ActivityComponentManager and passes the SettingActivity
 * instance to SettingActivityEntryPoint for member injection. The default ViewModel factory is
 * wrapped so that Hilt-aware view models can be created.
 */
package com.draledor.module.setting.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quatetix.lib.common.base.ui.activity.BaseActivity;
import com.quatetix.lib.common.base.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.setting.di.SettingActivityEntryPoint;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SettingActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_SettingActivity() {
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SettingActivity.this.inject();
            }
        });
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            // This is double-checked locking: the volatile field publishes the manager to other
            // threads, and the second null check under the lock ensures only one manager is
            // created.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public void inject() {
        // The flag turns repeat calls into no-ops, so injection happens at most once per instance
        // even if the listener fires again.
        if (!this.injected) {
            this.injected = true;
            ((SettingActivityEntryPoint) this.generatedComponent()).inject((SettingActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the superclass factory for view models that Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
