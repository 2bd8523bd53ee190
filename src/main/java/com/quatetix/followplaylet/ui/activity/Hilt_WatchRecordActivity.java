package com.quatetix.followplaylet.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import follow.WatchRecordActivityComponent;

import com.quatetix.lib.common.base.ui.activity.BaseActivity;
import com.quatetix.lib.common.base.viewmodel.BaseViewModel;

import app.component.ComponentHost;
import app.component.TypeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base for WatchRecordActivity that owns its Hilt component and injects it once a context is attached.
 */
public abstract class Hilt_WatchRecordActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> implements ComponentHost {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_WatchRecordActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
            this.addOnContextAvailableListener(
                    new OnContextAvailableListener() {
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((WatchRecordActivityComponent) generatedComponent()).injectWatchRecordActivity((WatchRecordActivity) TypeCasts.cast(this));
        }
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
}
