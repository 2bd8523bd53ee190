/*
 * Sets up dependency injection for the video-play activity. The constructor registers a listener
 * so inject() runs once a Context is available. inject() gets the activity component through a
 * lazily created ActivityComponentManager and hands the activity to injectVideoPlayActivity. The
 * default ViewModel factory is also wrapped so Hilt can supply view models.
 */
package com.quatetix.module.player.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import videoplay.VideoPlayComponent;

import com.quatetix.lib.common.base.ui.activity.BaseActivity;
import com.quatetix.lib.common.base.viewmodel.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_VideoPlayActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_VideoPlayActivity() {
        _initHiltInternal();
    }

    /**
     * Injection waits for the context-available callback, which ComponentActivity dispatches at
     * the start of onCreate, so fields are set before subclass onCreate code reads them.
     */
    private void _initHiltInternal() {

            this.addOnContextAvailableListener(
                    new OnContextAvailableListener() {
                        @Override
                        public void onContextAvailable(Context context) {
                            inject();
                        }
                    });
    }

    /**
     * componentManager() calls this at most once, under its lock, and caches the result.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-aware view models are built by Hilt; any other view model falls back to the factory
        // from super.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the component call, so a repeated or re-entrant call does
        // nothing.
        if (!injected) {
            injected = true;
            ((VideoPlayComponent) generatedComponent()).injectVideoPlayActivity((VideoPlayActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field publishes the finished manager, and the
        // second null check inside the lock stops two threads from each creating one.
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
