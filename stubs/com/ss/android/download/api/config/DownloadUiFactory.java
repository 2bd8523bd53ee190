// Stand-in for the CSJ download library (com.ss.android.download.api), which no registry serves: the UI that the
// host app supplies for download prompts.
package com.ss.android.download.api.config;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.DownloadAlertDialogInfo;

public interface DownloadUiFactory {
    void showToast(int type, Context context, DownloadModel model, String text, Drawable icon, int titleResId);
    Dialog showAlertDialog(DownloadAlertDialogInfo info);
}
