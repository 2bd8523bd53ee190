/*
 * Base for ad wrappers that ties teardown and resume to the host screen's lifecycle. When given an
 * AppCompatActivity it registers itself as a lifecycle observer, so ON_DESTROY calls destroy() and
 * ON_RESUME calls resume(). destroy() unregisters and drops the context, after which
 * isActivityFinishing() reports true. Subclasses such as GDTBannerSelfRenderAd release their own
 * resources, then call super.destroy() last.
 */
package com.alsano.admanger;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/** * 广告基类，子类要重写什么广告就重写什么方法。 */
public abstract class AbsAd implements IAd, LifecycleObserver {

    public Context mContext;

    private final String TAG = this.getClass().getSimpleName();

    public AbsAd(Context context) {
        mContext = context;
        // Any other context type gets no lifecycle hooks, so its owner has to call destroy() and
        // resume() itself.
        if (mContext instanceof AppCompatActivity) {
            // context为activity时，注册Lifecycle
            ((AppCompatActivity) mContext).getLifecycle().addObserver(this);
        }
    }

    @Override
    public void destroy() {
        if (mContext instanceof AppCompatActivity) {
            ((AppCompatActivity) mContext).getLifecycle().removeObserver(this);
            // Only an AppCompatActivity context is cleared; any other context stays set after
            // destroy().
            mContext = null;
        }
        Log.e(TAG,"广告已销毁");
    }

    @Override
    public void resume() {

    }

    /**     * Activity是否结束。     */
    public boolean isActivityFinishing() {
        // Also true once destroy() has cleared the context, so subclass callbacks that check this
        // drop events arriving after teardown.
        return mContext == null || (mContext instanceof Activity && ((Activity) mContext).isFinishing());
    }

    /**     * 界面销毁，广告销毁     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        destroy();
    }

    /** * 界面可见，广告resume */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        resume();
    }

    /** * 界面暂停 */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
    }

}
