/*
 * Reads app and device details from the platform on each call and caches nothing. appName and
 * versionName rely on BaseApplication.getContext(), while getDeviceId takes its own Context. The
 * methods that read the platform give an empty string instead of null.
 */
package app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.quatetix.lib.common.base.application.BaseApplication;

/** The app's name, version, channel and the device id, as sent to the server and shown in About. */
public final class AppInfoProvider {
    /** The distribution channel of this build. */
    public static final String CHANNEL = "official";

    private AppInfoProvider() {
    }

    public static String appName() {
        Context context = BaseApplication.getContext();
        // loadLabel falls back to the package name when the app has no label.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String versionName() {
        Context context = BaseApplication.getContext();
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package name gives an empty version instead of an exception.
            return "";
        }
    }

    public static String getVersion() {
        return versionName();
    }

    public static String getChannel() {
        return CHANNEL;
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
