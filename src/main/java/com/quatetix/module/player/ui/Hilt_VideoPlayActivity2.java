/*
 * Wires dependency injection into the second video-play activity. A listener added in the
 * constructor calls inject() when the Context becomes available. inject() then asks the lazily
 * built ActivityComponentManager for the VideoPlay2Component and passes the activity to
 * injectVideoPlayActivity2. The default view model factory is replaced by a Hilt-aware one.
 */
package com.quatetix.module.player.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import videoplay.VideoPlay2Component;

import com.quatetix.lib.common.base.ui.activity.BaseActivity;
import com.quatetix.lib.common.base.viewmodel.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_VideoPlayActivity2<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_VideoPlayActivity2() {
        _initHiltInternal();
    }

    /**
     * The callback fires as ComponentActivity.onCreate begins, so injected members are ready
     * before any subclass body in onCreate runs.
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
     * This is not final, but its result is created only once and then reused by
     * componentManager().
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
        // Wraps the factory from super so Hilt view models are created by Hilt and all others by
        // the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Setting the flag first means a later or nested call returns without injecting twice.
        if (!injected) {
            injected = true;
            ((VideoPlay2Component) generatedComponent()).injectVideoPlayActivity2((VideoPlayActivity2) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Uses the lock only while the manager is null; volatile plus the inner re-check ensures
        // every thread sees a single manager instance.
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
