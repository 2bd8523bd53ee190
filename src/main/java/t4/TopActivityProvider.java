/*
 * Keeps weak references to activities, ordered so the last entry is the most recently created or
 * resumed one; the lifecycle callbacks maintain the list and getTopActivity walks it from the end.
 * Weak references let an activity be collected even while still listed, and remove() prunes the
 * cleared ones. The list has no locking; the lifecycle callbacks that change it run on the main
 * thread.
 */
package t4;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** Tracks the started activities (registered by BaseApplication): the top one, and closing them all. */
public final class TopActivityProvider implements Application.ActivityLifecycleCallbacks {
    public static final TopActivityProvider instance = new TopActivityProvider();

    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    private TopActivityProvider() {
    }

    public static TopActivityProvider getInstance() {
        return instance;
    }

    public static TopActivityProvider get() {
        return instance;
    }

    /** The most recently created activity that is still alive, or null. */
    public Activity getTopActivity() {
        // Walks from newest to oldest and skips collected or finishing activities, so once the top
        // activity calls finish() the one under it is returned.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i).get();
            if (activity != null && !activity.isFinishing()) return activity;
        }
        return null;
    }

    public Activity currentActivity() {
        return getTopActivity();
    }

    public Activity provideTopActivity() {
        return getTopActivity();
    }

    /** Finishes every activity, which ends the app's screens. */
    public void exitApp() {
        // Newest first, so the top screen is finished before the ones under it; clear() then drops
        // all references, collected ones included.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i).get();
            if (activity != null) activity.finish();
        }
        activities.clear();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Added on creation, so an activity is tracked before it is first resumed.
        activities.add(new WeakReference<>(activity));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Removing before re-adding moves a resumed activity to the end, so a list [A, B] becomes
        // [B, A] when A resumes and A is top again.
        remove(activity);
        activities.add(new WeakReference<>(activity));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        remove(activity);
    }

    /**
     * Drops every entry for this activity and any reference already cleared; walking backwards
     * keeps removals from shifting the indices still to visit.
     */
    private void remove(Activity activity) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a == null || a == activity) activities.remove(i);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
