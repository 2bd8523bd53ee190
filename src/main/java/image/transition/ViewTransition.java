/*
 * Passes the target's View to a callback when the resource arrives, so the caller can run its own
 * view animation; it returns false whether or not a view exists.
 */
package image.transition;

import android.view.View;

public class ViewTransition<R> implements Transition<R> {
    //View回调接口
    public interface ViewCallback {
        void onViewReady(View view);
    }

    public final ViewCallback callback;

    public ViewTransition(ViewCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean transition(R current, Transition.Target adapter) {
        if (adapter.getView() != null) {
            callback.onViewReady(adapter.getView());
        }
        return false;
    }

}
