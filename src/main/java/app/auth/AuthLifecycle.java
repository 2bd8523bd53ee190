/*
 * Pause, resume and release hooks, implemented by AuthPageView below.
 */
package app.auth;

public interface AuthLifecycle {
    void onPause();

    void onResume();

    void release();
}
