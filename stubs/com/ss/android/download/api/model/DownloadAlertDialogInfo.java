// Stand-in for the CSJ download library (com.ss.android.download.api): what a download prompt shows, and its
// listener.
package com.ss.android.download.api.model;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

public class DownloadAlertDialogInfo {
    public Context context;
    public String title, message, positiveBtnText, negativeBtnText;
    public boolean isCanceledOnTouchOutside;
    public Drawable icon;
    public OnDialogStatusChangedListener dialogStatusChangedListener;

    public interface OnDialogStatusChangedListener {
        void onPositiveBtnClick(DialogInterface dialog);
        void onNegativeBtnClick(DialogInterface dialog);
        void onCancel(DialogInterface dialog);
    }
}
