/*
 * Sums the bytes under the app's internal and external cache folders and formats the total for
 * display, or empties both folders while leaving the folders in place. Both public methods walk
 * the folders recursively through private helpers and share no state; a null external cache folder
 * counts as zero and is skipped when clearing.
 */
package util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/** The size of the app's cache folders, and clearing them. */
public final class CacheSizeCalculator {
    private CacheSizeCalculator() {
    }

    /** e.g. "0.0B", "12.5KB", "3.2MB". */
    public static String calculateSize(Context context) {
        long bytes = size(context.getCacheDir()) + size(context.getExternalCacheDir());
        String[] units = {"B", "KB", "MB", "GB"};
        double value = bytes;
        int unit = 0;
        // Divides by 1024 until the value is under 1024 or the unit reaches GB, so 12800 bytes
        // gives 12.5 and "KB", and anything larger than that range stays in GB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps the decimal point a dot whatever the device locale.
        return String.format(Locale.US, "%.1f%s", value, units[unit]);
    }

    public static void clearCache(Context context) {
        delete(context.getCacheDir());
        delete(context.getExternalCacheDir());
    }

    private static long size(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) for (File child : children) total += size(child);
        return total;
    }

    /** Empties a folder, keeping the folder itself. */
    private static void delete(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // A folder's contents are deleted first because File.delete fails on a non-empty
            // folder; a failed delete is ignored.
            if (child.isDirectory()) delete(child);
            child.delete();
        }
    }
}
