/*
 * Only builds the toast; callers must call show(). The application context keeps the toast from
 * holding an activity.
 */
package toast;

import android.content.Context;
import android.widget.Toast;

/** The app's toasts. */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context.getApplicationContext(), text, duration);
    }
}
