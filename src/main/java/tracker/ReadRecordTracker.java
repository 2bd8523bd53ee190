package tracker;

import android.content.Context;
import android.util.Log;

/**
 * Reports that the user followed the drama being played (also imported as t4.ReadRecordTracker). There is no
 * analytics backend in the app, so, like AdTrackReporter, the report goes to the log.
 */
public final class ReadRecordTracker {
    private ReadRecordTracker() {
    }

    public static void onFollowed(Context context) {
        Log.i("ReadRecordTracker", "followed by " + context.getPackageName());
    }
}
