/*
 * Gives an abstract activity base its Dagger Hilt dependency-injection wiring. The constructor
 * registers a context-available listener that calls inject() once. inject() reaches the activity
 * component through generatedComponent(), which goes through componentManager().
 * componentManager() creates one ActivityComponentManager per instance under double-checked
 * locking. The default ViewModel factory is replaced by one that wraps the superclass factory.
 */
package com.quatetix.module.main.ui.activity;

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

import mainui.ActivityInjection;

public abstract class Hilt_MainActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread passing the unlocked null check in componentManager() sees a fully
     * built manager. It stays null until the first call.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Used only to serialize creation of componentManager.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Stays true after the first inject() call, so later context-available callbacks do nothing.
     * It is not synchronized.
     */
    private boolean injected = false;


    /**
     * Creates the {@link ActivityComponentManager} for this activity.
     */
    public ActivityComponentManager createComponentManager() {
        // componentManager() calls this hook at most once per instance, because the call sits
        // behind the second null check inside the lock.
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            // The second check inside the lock stops two threads that both saw null from each
            // creating a manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // The first call here also creates the component manager.
        return componentManager().generatedComponent();
    }

    private void _initHiltInternal() {
        // Inject as soon as a context becomes available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // A repeated callback is harmless because inject() returns early once injected is
                // true.
                inject();
            }
        });
    }

    public  Hilt_MainActivity() {
        // Registering in the constructor puts the listener in place before the activity's context
        // can become available.
        _initHiltInternal();
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback that the returned factory wraps.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory()
        );
    }

    /**
     * Injects the MainActivity's dependencies once.
     */
    public void inject() {
        if (!injected) {
            // The flag is set before the cast and injection, so if either throws, a later call
            // does not retry.
            injected = true;
            // The cast only works if the activity component implements
            // ActivityInjection; otherwise it throws ClassCastException.
            ActivityInjection injector = ((ActivityInjection) generatedComponent());
            // unsafeCast hands this over as the activity type that injectMainActivity expects,
            // without a checked cast.
            injector.injectMainActivity(UnsafeCasts.unsafeCast(this));
        }
    }


}
