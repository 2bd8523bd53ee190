/*
 * Callback for a result code or a named event, each carrying a popAuthPage flag.
 */
package app.auth;

import android.os.Bundle;

public interface AuthResultCallback {
    void notifyResult(String code, Bundle ext, String msg, boolean popAuthPage);
    void notifyEvent(Bundle params, String event, boolean popAuthPage);
}
